/*
 * Lets the user pick a trip address or a boarding/drop-off site, and hands the choice back to
 * other screens as a ResponsePickAddressEvent on EventBus. Launch extras set the pick type, the
 * business type and, for site picks, a ZxRequestSite. initData starts a one-shot AMap fix, whose
 * callback sets currentCity and calls loadData. loadData then fetches either a paged site list or
 * the saved and history addresses, and the view-model LiveData observers draw the results. Typed
 * text runs AMap input tips into the search list. Tapping a result either selects it directly
 * (after a confirm dialog or a service-area check for some pick types) or, for site picks, asks
 * the server for sites near it. City changes and home/company address edits come back through
 * EventBus subscribers.
 */
package com.milarel.passenger.module.settings.address;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.common.event.PassengerEvents.ResponsePickAddressEvent;
import com.milarel.passenger.common.event.PassengerEvents.ResponsePickCityEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdatePickCommonAddressEvent;
import com.milarel.passenger.common.flexibleadapter.PickAddressItem;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.entity.ServiceByAreaBean;
import com.milarel.passenger.data.entity.ServiceByAreaItemBean;
import com.milarel.passenger.data.entity.SiteListBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.data.source.http.PagingApiResult;
import com.milarel.passenger.databinding.PickAddressBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.dortanor.amap.LocationHelper;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.SpanTextBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickAddressActivity extends BaseActivity<PickAddressBinding, PickAddressActivityViewModel> {

    /**
     * Wraps rvSite, so the empty-state callback covers the site list area; it switches between the
     * real content and SenaryCallback.
     */
    private LoadService loadService;

    /**
     * Built on first use and then reused; only its message is replaced on each later selection.
     */
    private ConfirmDialog selectDialog;
    //修改终点弹窗确认时使用的地址
    private SearchAddressItemBean changeEndAddress;

    /**
     * From the "TYPEOFBUSINESS" extra. Values 6 and 8 enable the site adapter, and the
     * service-area check compares it with each item's getBigTypeId.
     */
    private int businessType;
    //搜索的坐标点
    private LatLonPoint currentLatLng;
    /**
     * Null until the first location fix or a city pick. loadData and the keyword search do nothing
     * while it is empty.
     */
    private CitysBean currentCity;
    /**
     * From the "TYPE" extra. It chooses the hint text, site versus address flow, the end-change
     * dialog (14) and which types need a service-area check.
     */
    private int pickType;
    /**
     * Set only when the user picks a city. getCoordinate then uses the city's coordinates instead
     * of those carried by siteRequest.
     */
    private boolean cityPicked;
    /**
     * Search result last tapped during a site pick. showSiteList ignores server answers while it
     * is empty.
     */
    private SearchAddressItemBean selectedAddress;
    /**
     * Exists only for business types 6 and 8. showSites and the site item clicks call it, so the
     * site flows depend on those types.
     */
    private FlexibleAdapter<AbstractFlexibleItem> commonAdapter;
    /**
     * Backing lists for the two adapters. They are cleared and refilled in place and then passed
     * back to updateDataSet.
     */
    private ArrayList<AbstractFlexibleItem> commonItems = new ArrayList<>();
    private ArrayList<AbstractFlexibleItem> searchItems = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> searchAdapter;
    /**
     * Read only for site pick types. Every site path (loadData, getCoordinate, loadSitesByAddress)
     * dereferences or forwards it, so those paths must run only for those types.
     */
    private ZxRequestSite siteRequest;
    private AMapLocationClient locationClient;
    /**
     * True once a non-empty keyword has been searched, so that clearing the box afterwards reloads
     * the default list. Click handlers reset it before calling setText(""), which stops their own
     * clearing from triggering a reload.
     */
    private boolean inputChanged;
    /**
     * Receives the single fix requested in initLocation and uses it to seed currentCity and
     * trigger the first loadData(true).
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 is AMap's success value; failed fixes are dropped and leave currentCity
            // unset.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                //保存高德定位信息
                LocationHelper.getInstance().updateLocation(aMapLocation);
                // Re-read on each fix so the configured city is compared with the located one.
                currentCity = AppApplication.getInstance().getCurrentCity();
                //未配置城市，或配置城市名称 = 定位名称，使用定位地址
                if (ObjectUtils.isEmpty(currentCity)
                        || aMapLocation.getCity().equals(currentCity.getAreaName())) {
                    // Built from the fix, so the search centre is the device's real position
                    // rather than the configured city's. If the configured city has a different
                    // name, it is kept with its own coordinates.
                    currentCity = new CitysBean(aMapLocation.getAdCode(), aMapLocation.getCity(), aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
                // Must run before loadData so currentLatLng is set when new items compute their
                // distance.
                updateCityUi();
                loadData(true);
            }
        }
    };

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        pickType = bundle.getInt("TYPE");
        businessType = bundle.getInt("TYPEOFBUSINESS");
        if (isSiteTypeA() || isSiteTypeB()) {
            siteRequest = bundle.getParcelable("VALUE");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the business type before any request is made.
        viewModel.setAddressType(businessType);
        //设置地址提示语
        binding.etSearch.setHint(getHintText(pickType));
        // The order matters: LoadSir needs rvSite, the location client must exist before
        // startLocation, and both adapters must be ready before the asynchronous fix arrives and
        // calls loadData.
        initLoadSir();
        initLocation();
        initRecyclerViews();
        locationClient.startLocation();
        //执行OnClick事件
        o();
        updateCommonVisibility(pickType);
        // Opens the screen with the search box focused and the keyboard shown.
        focusEditText(binding.etSearch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so no event posted during setup is missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // The same slide animation is applied on close as on open.
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client and its listener so no late fix reaches a
        // destroyed activity.
        if (null != locationClient) {
            locationClient.stopLocation();//停止定位
            locationClient.unRegisterLocationListener(locationListener);//销毁定位监听
            locationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务
            locationClient = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void o() {
        // Pull-to-refresh and load-more both go through loadData; only the site list requests use
        // the isRefresh flag for paging.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        binding.layoutPickCity.setOnClickListener(view -> {
            // Opens the city picker with from-type 1; onResponsePickCityEvent only accepts events
            // with that from-type.
            PickCityActivity.start(B(), 1, businessType);
        });
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        binding.etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including the programmatic setText("") calls in the item
                // click handlers.
                String keyword = s.toString();
                // Hides any "not a site" tip from an earlier site lookup, since a new search
                // replaces its context.
                binding.tvSiteTip.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(keyword)) {
                    //拦截置空
                    if (ObjectUtils.isEmpty(currentCity)) {
                        ToastUtils.show("暂时获取不到您的位置，请打开定位权限再重试！");
                        return;
                    }
                    inputChanged = true;
                    LogUtils.e("城市编号： " + currentCity.getAreaId());
                    // Asks AMap for tips limited to currentCity's area code, with the city's
                    // coordinates as the reference point.
                    PoiSearchUtils.requestInputTips(PickAddressActivity.this, keyword, currentCity.getAreaId(), new LatLonPoint(currentCity.getLatitude(), currentCity.getLongitude()), false, new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> list, int errorCode) {
                            // Cleared first so each answer replaces the previous list, even when
                            // the answer is an error.
                            searchItems.clear();
                            // 1000 is AMap's success code. Any other code, or an empty list, shows
                            // the empty view instead.
                            if (errorCode == 1000 && ObjectUtils.isNotEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    Tip tip = list.get(i);
                                    // A tip is kept only when it has a point with positive
                                    // latitude and longitude plus an adcode. Tips failing any
                                    // check are skipped, so the shown list can be shorter than the
                                    // returned one, or even empty.
                                    if (ObjectUtils.isNotEmpty(tip.getPoint()) && tip.getPoint().getLatitude() > 0 && tip.getPoint().getLongitude() > 0 && ObjectUtils.isNotEmpty(tip.getAdcode())) {
                                        SearchAddressItemBean addressBean = new SearchAddressItemBean();
                                        addressBean.setAreaId(tip.getAdcode());
                                        addressBean.setSimpleAddress(tip.getName());
                                        addressBean.setDetailAddress(tip.getAddress());
                                        addressBean.setLatitude(tip.getPoint().getLatitude());
                                        addressBean.setLongitude(tip.getPoint().getLongitude());
                                        PickAddressItem addressItem = new PickAddressItem(addressBean, currentLatLng);
                                        searchItems.add(addressItem);
                                    }
                                }
                                searchAdapter.updateDataSet(searchItems);
                                binding.rvSearchAddress.setVisibility(View.VISIBLE);
                                // Clears any empty state left on the site area by an earlier
                                // failed search.
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(SenaryCallback.class);
                            }
                        }
                    });
                } else if (inputChanged) {
                    // 输入清空后重新加载
                    loadData(true);
                }
            }
        });
        //设置家庭地址的点击事件
        binding.layoutHomeAddress.setOnClickListener(view -> {
            // Saved addresses belong to a member, so users who are not logged in are sent to the
            // login screen first.
            if (ObjectUtils.isEmpty(viewModel.getUserInfo().getMemberId())) {
                startActivity(LoginInInputPhoneActivity.class);
                return;
            }
            //如果显示的是地址则直接获取实体
            if (ObjectUtils.isNotEmpty(binding.getHomeAddress())) {
                SearchAddressItemBean bean = binding.getHomeAddress();
                selectAddress(bean);
                return;
            }
            PickCommonAddressActivity.launch(B(), 1);
        }); //设置点击事件
        //设置公司地址的点击事件
        binding.layoutCompanyAddress.setOnClickListener(view -> {
            // Same flow as the home entry, but it edits type 2 and reads the company address.
            if (ObjectUtils.isEmpty(viewModel.getUserInfo().getMemberId())) {
                startActivity(LoginInInputPhoneActivity.class);
                return;
            }
            //如果显示的是地址则直接获取实体
            if (ObjectUtils.isNotEmpty(binding.getCompanyAddress())) {
                SearchAddressItemBean bean = binding.getCompanyAddress();
                selectAddress(bean);
                return;
            }
            PickCommonAddressActivity.launch(B(), 2);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends whichever spinner is active: true ends a refresh, false ends a load-more.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        //获取数据之后更新
        viewModel.searchAddressResult.observe(this, new Observer<ApiResult<SearchAddressListBean>>() {
            @Override
            public void onChanged(ApiResult<SearchAddressListBean> result) {
                // Passes the payload on without a null check, so the data is assumed present.
                showSearchResult(result.getData());
            }
        });
        viewModel.siteListResult.observe(this, new Observer<PagingApiResult<SiteListBean>>() {
            @Override
            public void onChanged(PagingApiResult<SiteListBean> result) {
                // The tip stays only while appending a further page to a list that already shows
                // it; a refresh hides it.
                boolean showTip = !result.isRefresh() && binding.tvSiteTip.getVisibility() == View.VISIBLE;
                showSites(result.getData(), showTip, result.isRefresh());
            }
        });
        viewModel.nearbySiteListResult.observe(this, new Observer<PagingApiResult<SiteListBean>>() {
            @Override
            public void onChanged(PagingApiResult<SiteListBean> result) {
                // Same rule as the plain site list, for the coordinate-based nearby search.
                boolean showTip = !result.isRefresh() && binding.tvSiteTip.getVisibility() == View.VISIBLE;
                showSites(result.getData(), showTip, result.isRefresh());
            }
        });
        // Answer to loadSitesByAddress: either a direct site or nearby alternatives, handled by
        // showSiteList.
        viewModel.siteResult.observe(this, new Observer<ApiResult<SiteListBean>>() {
            @Override
            public void onChanged(ApiResult<SiteListBean> result) {
                showSiteList(result.getData());
            }
        });
    }

    private void initLoadSir() {
        // The reload listener is empty, so tapping the empty view does nothing.
        loadService = LoadSir.getDefault().register(binding.rvSite, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        // Lays out the empty view: a 150dp square image 60dp below the top, centred horizontally,
        // with the text centred under it. The cast requires the callback's root view to be a
        // ConstraintLayout.
        loadService.setCallBack(SenaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(150.0F));
                constraintSet.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(150.0F));
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConvertUtils.dp2px(60.0F));
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                constraintSet.constrainWidth(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.constrainHeight(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.TOP, R.id.iv_emtpy, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                constraintSet.applyTo((ConstraintLayout) view);
            }
        });
        // Starts in the content state so the lists are visible before any data arrives.
        loadService.showSuccess();
    }

    private void initRecyclerViews() {

        // The site adapter is created only for business types 6 and 8, the types that list
        // stations.
        if (businessType == 6
                || businessType == 8) {
            commonAdapter = new FlexibleAdapter<>(commonItems);
            commonAdapter.addListener(new FlexibleAdapter.OnItemClickListener() {
                @Override
                public boolean onItemClick(View view, int position) {
                    IFlexible item = commonAdapter.getItem(position);
                    if (item instanceof PickAddressItem) {
                        PickAddressItem addressItem = (PickAddressItem) item;
                        // Address type 1 marks a site row; the box is cleared with inputChanged
                        // already false so the clear does not reload the list.
                        if (addressItem.getAddressType() == 1) {
                            inputChanged = false;
                            binding.etSearch.setText("");
                            selectSite(addressItem.getSiteItem());
                        }
                    }
                    // Returning false leaves selection state in the adapter unchanged.
                    return false;
                }
            });
            binding.rvSite.setLayoutManager(new LinearLayoutManager(this));
            binding.rvSite.setAdapter(commonAdapter);
            binding.rvSite.setHasFixedSize(true);
        }

        searchAdapter = new FlexibleAdapter<>(searchItems);
        searchAdapter.addListener(new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                IFlexible item = searchAdapter.getItem(position);
                if (item instanceof PickAddressItem) {
                    PickAddressItem addressItem = (PickAddressItem) item;
                    // Address type 0 marks a search or history row; other types in this list are
                    // ignored.
                    if (addressItem.getAddressType() == 0) {
                        inputChanged = false;
                        binding.etSearch.setText("");
                        selectedAddress = addressItem.getSearchAddress();
                        // A site pick cannot accept a free address. The server is asked for sites
                        // near it, and siteResult routes the answer to showSiteList.
                        if (isPickingSite()) {
                            viewModel.loadSitesByAddress(selectedAddress, siteRequest);
                            return false;
                        }
                        selectAddress(selectedAddress);
                    }
                }
                return false;
            }
        });
        binding.rvSearchAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchAddress.setAdapter(searchAdapter);
        binding.rvSearchAddress.setHasFixedSize(true);
    }

    private void initLocation() {
        //初始化定位
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        clientOption.setOnceLocation(true);
        //设置定位回调监听
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Loads the default content for the current pick type; isRefresh selects whether to restart or
     * append pages.
     */
    private void loadData(boolean isRefresh) {
        // With no city yet there is nothing to query, but the spinner must still be stopped or it
        // would spin forever.
        if (ObjectUtils.isEmpty(currentCity)) {
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        if (isSiteTypeA()) {
            // Orders marked free up-and-down search nearby sites by coordinates; other orders list
            // the sites of the request's line. Type 0 sends an empty start special area id.
            if (AppApplication.getInstance().getCurrentOrder().isFreeUpAndDown()) {
                viewModel.loadNearbySites(getCoordinate(false), getCoordinate(true),
                        siteRequest.getType(), siteRequest.getType() == 0 ? "" : siteRequest.getStartSpecialAreaId(),
                        currentCity.getAreaId(), siteRequest.getEndSpecialAreaId(), isRefresh);
            } else {
                viewModel.loadSiteList(siteRequest.getLineId(), currentCity.getLongitude(), currentCity.getLatitude(),
                        siteRequest.getType(), siteRequest.getType() == 0 ? "" : siteRequest.getStartSpecialAreaId(), isRefresh);
            }
        } else if (isSiteTypeB()) {
            viewModel.loadSiteList(siteRequest.getLineId(), currentCity.getLongitude(), currentCity.getLatitude(),
                    siteRequest.getType(), siteRequest.getType() == 0 ? "" : siteRequest.getStartSpecialAreaId(), isRefresh);
        } else {
            // Plain address picks show the home/company block and fetch saved and history
            // addresses for the city; isRefresh is not used here.
            binding.layoutCommonAddress.setVisibility(View.VISIBLE);
            viewModel.searchAddress(currentCity.getAreaId());
        }
    }

    private void showSearchResult(SearchAddressListBean result) {
        searchItems.clear();
        // Common entries with type 1 fill the home slot; any other type fills the company slot, so
        // a later entry replaces an earlier one of the same kind.
        for (SearchAddressItemBean item : result.getCommonAddressList()) {
            if(item.getType()==1){
                binding.setHomeAddress(item);
            }else{
                binding.setCompanyAddress(item);
            }
        }
        // History entries are marked as saved before wrapping, which separates them from live POI
        // results built by searchPoi.
        for (SearchAddressItemBean item : result.getSearchAddressList()) {
            item.setSavedAddress(true);
            PickAddressItem headerItem = new PickAddressItem(item, currentLatLng);
            searchItems.add(headerItem);
        }
        if (searchItems.size() > 0) {
            searchAdapter.updateDataSet(searchItems);
            binding.rvSearchAddress.setVisibility(View.VISIBLE);
        } else {
            //没有历史地址时按分类关键词搜索周边
            String keyword = "餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所";
            // With no history, a category search around currentLatLng fills the list instead.
            searchPoi(keyword, currentLatLng, null);
        }
    }

    private void searchPoi(String keyword, LatLonPoint latLonPoint, PoiSearch.SearchBound searchBound) {
        // Results replace searchItems whatever the outcome. On a non-1000 code or no POIs the list
        // is emptied but still shown.
        PoiSearchUtils.searchPoi(this, 0L, keyword, false, 1, 20, latLonPoint, null, new PoiSearchUtils.PoiSearchCallback() {
            @Override
            public void onPoiResult(PoiResult poiResult, int i, long l) {
                LogUtils.i("errorCode:" + i);
                searchItems.clear();
                if (i == 1000) {
                    if (poiResult != null && ObjectUtils.isNotEmpty(poiResult.getPois())) {
                        for (PoiItem item : poiResult.getPois()) {
                            SearchAddressItemBean addressBean = new SearchAddressItemBean();
                            addressBean.setAreaId(item.getAdCode());
                            addressBean.setSimpleAddress(item.getTitle());
                            addressBean.setDetailAddress(item.getSnippet());
                            addressBean.setLatitude(item.getLatLonPoint().getLatitude());
                            addressBean.setLongitude(item.getLatLonPoint().getLongitude());
                            addressBean.setAreaName(item.getCityName());
                            addressBean.setSavedAddress(false);
                            // The search centre passed in is used as each item's reference point.
                            PickAddressItem addressItem = new PickAddressItem(addressBean, latLonPoint);
                            searchItems.add(addressItem);
                        }
                    }
                }
                searchAdapter.updateDataSet(searchItems);
                binding.rvSearchAddress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResult(RegeocodeResult regeocodeResult, PoiItem poiItem, int i, long l) {

            }
        });
    }

    /**
     * Three outcomes. Pick type 14 needs confirmation before changing the destination. Pick types
     * 1, 4, 5 and 17 first check the area's service. All others save to history and post the event
     * at once.
     */
    private void selectAddress(SearchAddressItemBean bean) {
        if (pickType == 14) {
            changeEndAddress = bean;
            // The listener reads changeEndAddress rather than bean, so the single reused dialog
            // always confirms the latest selection.
            if (selectDialog == null) {
                selectDialog = HomePageDialogs.createTwoButtonDialog(B(),
                        "", "本次行程将按照实际里程计费，修改后请提醒司机打开软件以便更新导航", "取消", "确认修改", new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        viewModel.saveSearchAddress2(changeEndAddress.getLongitude(), changeEndAddress.getLatitude(), changeEndAddress.getSimpleAddress(), changeEndAddress.getDetailAddress(), changeEndAddress.getAreaId());
                        EventBus.getDefault().post(new ResponsePickAddressEvent(businessType, pickType, changeEndAddress));
                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }
                });
            }
            selectDialog.setMessage(String.format("修改终点为：%s", bean.getSimpleAddress()));
            // Dismissed and shown again so the new message is displayed even if the dialog was
            // already open.
            if (selectDialog.isShowing()) {
                selectDialog.dismiss();
            }
            selectDialog.show();
        } else {
            if (isNeedsServiceCheck()) {
                LogUtils.e("需要判断选择地址是否开通");
                //判断城市是否开通
                viewModel.serviceAreaResult.removeObservers(this);
                viewModel.loadServiceByArea(bean.getAreaId());
                viewModel.serviceAreaResult.observe(this, new Observer<ApiResult<ServiceByAreaBean>>() {

                    @Override
                    public void onChanged(ApiResult<ServiceByAreaBean> result) {
                        // Only code 200 is handled; other codes neither post nor warn.
                        if (result.getCode() == 200) {
                            List<ServiceByAreaItemBean> hasAreaList = result.getData().getShowList();
                            boolean hasOpened = false;
                            for (ServiceByAreaItemBean item : hasAreaList) {
                                // The area counts as open when any listed item's big type equals
                                // businessType. For example, with businessType 6 and items of
                                // types 3 and 6, the loop stops at 6 and the address is accepted.
                                if (item.getBigTypeId() == businessType) {
                                    hasOpened = true;
                                    break;
                                }
                            }
                            if (hasOpened) {
                                viewModel.saveSearchAddress2(bean.getLongitude(), bean.getLatitude(), bean.getSimpleAddress(), bean.getDetailAddress(), bean.getAreaId());
                                EventBus.getDefault().post(new ResponsePickAddressEvent(businessType, pickType, bean));
                            } else {
                                // Nothing is posted, so the user stays on the screen and can
                                // choose again.
                                ToastUtils.show("当前城市未开通" + ResourceUtils2.getBigTypeName(businessType) + "服务");
                            }
                        }
                    }
                });
                return;
            }
            LogUtils.e("不需要判断选择地址是否开通");
            // The address is saved to history and handed on by event; this method does not close
            // the screen.
            viewModel.saveSearchAddress2(bean.getLongitude(), bean.getLatitude(), bean.getSimpleAddress(), bean.getDetailAddress(), bean.getAreaId());
            EventBus.getDefault().post(new ResponsePickAddressEvent(businessType, pickType, bean));
        }
    }

    /**
     * Handles the server's answer for a tapped address during a site pick.
     */
    private void showSiteList(SiteListBean result) {
        if (ObjectUtils.isEmpty(selectedAddress)) {
            return;
        }

        // "Y" means the address itself can be used as a site. A site item is built from the
        // selected address and the direct ids, posted, and the screen closes. Business type 6 adds
        // the special area and start area; type 8 adds the parcel area; any other type posts an
        // item with none of these fields set.
        if (result.getIsDirectChoose().equals("Y")) {
            SiteListItemBean siteListItemBean = new SiteListItemBean();
            if (businessType == 6) {
                siteListItemBean.setAreaSiteId(String.valueOf(result.getDirectAreaSiteId()));
                siteListItemBean.setSpecialAreaId(result.getDirectSpecialAreaId());
                siteListItemBean.setSiteName(selectedAddress.getSimpleAddress());
                siteListItemBean.setAddress(selectedAddress.getDetailAddress());
                siteListItemBean.setLongitude(selectedAddress.getLongitude());
                siteListItemBean.setLatitude(selectedAddress.getLatitude());
                siteListItemBean.setStartAreaId(selectedAddress.getAreaId());
            } else if (businessType == 8) {
                siteListItemBean.setAreaSiteId(String.valueOf(result.getDirectAreaSiteId()));
                siteListItemBean.setParcelAreaId(result.getDirectParcelAreaId());
                siteListItemBean.setSiteName(selectedAddress.getSimpleAddress());
                siteListItemBean.setAddress(selectedAddress.getDetailAddress());
                siteListItemBean.setLongitude(selectedAddress.getLongitude());
                siteListItemBean.setLatitude(selectedAddress.getLatitude());
            }
            EventBus.getDefault().post(new ResponsePickAddressEvent(businessType, pickType, siteListItemBean));
            finish();
        } else {
            // Otherwise a tip explains that the address is not a site and lists nearby ones. For
            // type 6, pick types 11 and 13 are worded as drop-off and the rest as boarding; for
            // other types, 19 names the sender and 20 the receiver, and any other type gets no
            // suffix.
            if (businessType == 6) {
                String stateText = "";
                if (pickType == 11 ||
                        pickType == 13) {
                    stateText = "下车";
                } else {
                    stateText = "上车";
                }
                binding.tvSiteTip.setText(new SpanTextBuilder.Builder()
                        .text("您选择的地址为： ")
                        .size(14).color(getResources().getColor(R.color.color_AAADBB))
                        .text(selectedAddress.getSimpleAddress())
                        .size(14).color(getResources().getColor(R.color.color_AAADBB))
                        .text("，该地址不是" + stateText + "站点，已为您推荐该地址附近的站点")
                        .size(14).color(getResources().getColor(R.color.color_AAADBB))
                        .build());
            } else {
                String end = "";
                if (pickType == 19) {
                    end = "寄件";
                } else if (pickType == 20) {
                    end = "收件";
                }
                binding.tvSiteTip.setText(new SpanTextBuilder.Builder()
                        .text("您选择的地址：  " + selectedAddress.getSimpleAddress() + " 超出站点范围，请重新输入或选择就近站点" + end)
                        .size(14)
                        .color(ResourceUtils2.getColor(R.color.color_AAADBB))
                        .build());
            }
            binding.tvSiteTip.setVisibility(View.VISIBLE);
            // A refresh with tips replaces the site list with the recommended sites and keeps the
            // tip visible.
            showSites(result, true, true);
        }
    }

    private void selectSite(SiteListItemBean siteItem) {
        // The site's start area is taken from the city currently searched, not from the site's own
        // data.
        siteItem.setStartAreaId(currentCity.getAreaId());
        EventBus.getDefault().post(new ResponsePickAddressEvent(businessType, pickType, siteItem));
        finish();
    }


    /**
     * Switches the screen to the site list by hiding search results. A refresh clears the old rows
     * first, while load-more appends.
     */
    private void showSites(SiteListBean result, boolean showTips, boolean isRefresh) {
        binding.rvSearchAddress.setVisibility(View.GONE);
        binding.tvSiteTip.setVisibility(showTips ? View.VISIBLE : View.GONE);
        if (isRefresh) {
            commonItems.clear();
        }
        List<SiteListItemBean> siteList = result.getSiteList();
        for (SiteListItemBean item : siteList) {
            PickAddressItem addressItem = new PickAddressItem(item, currentLatLng);
            commonItems.add(addressItem);
        }
        commonAdapter.updateDataSet(commonItems);
        // The empty view appears only when a refresh returns no sites; an empty extra page keeps
        // the rows already shown.
        if (isRefresh && ObjectUtils.isEmpty(siteList)) {
            loadService.showCallback(SenaryCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickCityEvent(ResponsePickCityEvent event) {
        // Only answers to this screen's own city-picker launch (from-type 1) are handled.
        if (event.getFromType() == 1) {
            cityPicked = true;
            currentCity = event.getValue();
            AMapLocation aMapLocation = LocationHelper.getInstance().getLocation();
            // If the picked city is the one last located, the device's coordinates replace the
            // city's so results are centred on the user. For example, picking the same city as the
            // fix keeps the fix's latitude and longitude.
            if (TextUtils.equals(currentCity.getAreaName(), aMapLocation.getCity())) {
                currentCity.setLatitude(aMapLocation.getLatitude());
                currentCity.setLongitude(aMapLocation.getLongitude());
            }
            updateCityUi();
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePickCommonAddressEvent(UpdatePickCommonAddressEvent event) {
        // Type 1 updates the home slot; any other type updates the company slot.
        SearchAddressItemBean address = event.getAddress();
        if (address.getType() == 1) {
            binding.setHomeAddress(address);
        } else {
            binding.setCompanyAddress(address);
        }
    }

    /**
     * True for every pick type that must end with a site rather than a free address.
     */
    private boolean isPickingSite() {
        return isSiteTypeA() || isSiteTypeB();
    }

    private boolean isSiteTypeA() {
        return pickType == 10
                || pickType == 11
                || pickType == 12
                || pickType == 13;
    }

    private boolean isSiteTypeB() {
        return pickType == 19 ||
                pickType == 20;
    }

    private boolean isNeedsServiceCheck() {
        // Pick types 1, 4, 5 and 17 require the business to be open in the chosen area before an
        // address is accepted.
        return pickType == 1 || pickType == 4 || pickType == 5 || pickType == 17 || pickType == 17;
    }

    /**
     * Request type 0 always uses the city's coordinates. Other types use the city's coordinates
     * only after the user picks a city, and otherwise those carried in siteRequest. For example,
     * type 1 with no city picked returns siteRequest's latitude.
     */
    private double getCoordinate(boolean isLatitude) {
        if (isLatitude) {
            if (siteRequest.getType() == 0) {
                return currentCity.getLatitude();
            }
            return cityPicked ? currentCity.getLatitude() :
                    siteRequest.getLatitude();
        }
        if (siteRequest.getType() == 0) {
            return currentCity.getLongitude();
        }
        return cityPicked ? currentCity.getLongitude() :
                siteRequest.getLongitude();
    }

    private void updateCityUi() {
        // This point is the reference for every item built afterwards, and the centre of the
        // fallback POI search.
        currentLatLng = new LatLonPoint(currentCity.getLatitude(), currentCity.getLongitude());
        binding.tvCityName.setText(currentCity.getAreaName());
    }

    private void updateCommonVisibility(int pickType) {
        // Pick types 10 and 11 hide the company entry. The parameter shadows the field but holds
        // the same value when called from initData.
        if (pickType == 10
                || pickType == 11) {
            binding.layoutCompanyAddress.setVisibility(View.GONE);
        } else {
            binding.layoutCompanyAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_settings_address_act_pickaddress;
    }

    /**
     * 聚焦输入框
     */
    public void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Forces the keyboard open so the user can type straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    private String getHintText(int pickType) {
        // Start-point pick types share one hint, 15 asks for a boarding place, 19 and 20 ask for
        // the sender's and receiver's address, and every other type is treated as choosing a
        // destination.
        switch (pickType) {
            case 1:
            case 4:
            case 5:
            case 7:
            case 10:
            case 12:
            case 17:
                return "请输入您的起点";
            case 15:
                return "请输入上车地点";
            case 19:
                return "请输入寄件人地址";
            case 20:
                return "请输入收件人地址";
            default:
                return "您要去哪儿";
        }
    }
}
