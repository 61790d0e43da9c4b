/*
 * Lets the user search for and pick a home or company address, then saves it through the view
 * model. On resume, and whenever the search box is cleared, the server's address list for the
 * current city is requested. If that reply is not code 200 or holds no addresses, a POI search
 * around the city centre fills the list instead. Typing a keyword asks the AMap SDK for input tips
 * within the current city. The city starts as the app-wide current city and can be changed through
 * the city picker, whose reply arrives as an EventBus event. Tapping a row saves it.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.PickAddressItem;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.databinding.PickCommonAddressBinding;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑常用地址
 */
public class PickCommonAddressActivity extends BaseActivity<PickCommonAddressBinding, PickCommonAddressActivityViewModel> implements FlexibleAdapter.OnItemClickListener {
    /**
     * A value of 1 selects the home-address hint; any other value selects the company hint. It is
     * passed unchanged to saveCommonAddress.
     */
    private int addressType;//地址类型
    /**
     * Built over addressItems, the same list that each result handler clears and refills before
     * calling updateDataSet.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ArrayList<AbstractFlexibleItem> addressItems = new ArrayList<>();
    /**
     * Scratch list of map results, cleared in every tips or POI callback before being turned into
     * rows.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private CitysBean currentCity;
    /**
     * Reference point given to each row built from server results or input tips. showCurrentArea
     * sets it from the current city's centre.
     */
    private LatLonPoint currentLocation;//当前中心点经纬度

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickCommonAddressActivity.class);
        Bundle bundle = new Bundle();
        // The request code is stored under "TYPE", the key that b reads back into addressType.
        bundle.putInt("TYPE", requestCode);
        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        // Registered before super.onCreate so the subscription exists before anything the base
        // class triggers; it is removed in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The close uses the same transition pair as the open.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the server list each time the screen comes back to the front. It needs
        // currentCity, which is set during initData.
        viewModel.searchAddress(currentCity.getAreaId());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_settings_address_act_pickcommonaddress;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Reads the same key that launch writes.
        addressType = savedInstanceState.getInt("TYPE");
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        //加载当前城市数据
        loadCurrentCity();
        // Listeners are attached after the adapter exists, because the text callbacks call
        // adapter.updateDataSet.
        o();

        if (addressType == 1) {
            binding.searchEditText.setHint("请输入家的地址");
        } else {
            binding.searchEditText.setHint("请输入公司地址");
        }
        currentCity = AppApplication.getInstance().getCurrentCity();
    }

    @Override
    public void o() {
        binding.clPickCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 2 passed here is the from-type that onResponsePickCityEvent checks, so only
                // replies to this request change the city.
                PickCityActivity.start(B(), 2, 0);
            }
        });

        binding.searchEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // With no city there is no area to search in, so text changes are ignored.
                if (currentCity == null) {
                    return;
                }
                if (!TextUtils.isEmpty(keyword)) {
                    LogUtils.e("城市编号： " + currentCity.getAreaId());
                    PoiSearchUtils.requestInputTips(PickCommonAddressActivity.this, keyword, currentCity.getAreaId(),
                            new LatLonPoint(currentCity.getLatitude(), currentCity.getLongitude()), false, new Inputtips.InputtipsListener() {
                                @Override
                                public void onGetInputtips(List<Tip> tipList, int rCode) {
                                    // Both lists are cleared before the result is checked, so a
                                    // failed or empty response empties the list on screen.
                                    poiItems.clear();
                                    addressItems.clear();
                                    if (rCode == AMapException.CODE_AMAP_SUCCESS && ObjectUtils.isNotEmpty(tipList)) {//正确返回
                                        for (int i = 0; i < tipList.size(); i++) {
                                            Tip tip = tipList.get(i);
                                            // Tips without coordinates are dropped, because each
                                            // row needs a latitude and longitude. For example, 5
                                            // tips with 2 lacking a point give 3 rows.
                                            if (tip.getPoint() == null) {
                                                continue;
                                            }
                                            PoiItem poiItem = new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress());
                                            poiItem.setAdCode(tip.getAdcode());
                                            poiItems.add(poiItem);
                                        }
                                        for (PoiItem poiItem : poiItems) {
                                            SearchAddressItemBean searchAddressItemBean = new SearchAddressItemBean();
                                            searchAddressItemBean.setAreaId(poiItem.getAdCode());
                                            searchAddressItemBean.setSimpleAddress(poiItem.getTitle());
                                            searchAddressItemBean.setDetailAddress(poiItem.getSnippet());
                                            searchAddressItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                            searchAddressItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                                            searchAddressItemBean.setAreaName(poiItem.getCityName());
                                            // These rows keep currentLocation, the city centre, as
                                            // their reference point.
                                            PickAddressItem addressItem = new PickAddressItem(searchAddressItemBean, currentLocation);
                                            addressItems.add(addressItem);
                                        }
                                    }
                                    adapter.updateDataSet(addressItems);
                                }
                            });
                } else {
                    // Clearing the box returns to the server's list for the city.
                    viewModel.searchAddress(currentCity.getAreaId());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // searchResult is filled by viewModel.searchAddress. The value arrives untyped and is cast
        // back to the API result.
        viewModel.searchResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object stringApiResult) {
                handleResult((ApiResult<SearchAddressListBean>) stringApiResult);
            }

            public void handleResult(ApiResult<SearchAddressListBean> result) {
                // A code of 200 with at least one address shows the server list. A 200 with no
                // addresses, or any other code, falls back to an unbounded POI search around the
                // city centre using a "|"-separated list of category keywords.
                if (result.getCode() == 200) {
                    addressItems.clear();
                    for (SearchAddressItemBean itemBean : result.getData().getSearchAddressList()) {
                        PickAddressItem addressItem = new PickAddressItem(itemBean, currentLocation);
                        addressItems.add(addressItem);
                    }
                    if (addressItems.size() > 0) {
                        adapter.updateDataSet(addressItems);
                    } else {
                        searchPoi("餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所",
                                currentLocation, null);
                    }
                } else {
                    searchPoi("餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所",
                            currentLocation, null);
                }
            }
        });
    }

    /**
     * Built once over addressItems; later results change that list and pass it to updateDataSet.
     */
    private void initAdapter() {
        adapter = new FlexibleAdapter<>(addressItems, this);
        adapter.setAnimationOnForwardScrolling(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * 加载当前城市数据
     */
    private void loadCurrentCity() {
        // Both the city and its centre must be set before onResume, which searches by the city's
        // area id.
        currentCity = AppApplication.getInstance().getCurrentCity();
        showCurrentArea();
    }

    /**
     * 显示当前城市
     */
    private void showCurrentArea() {
        // Also becomes the centre and reference point for later tips and POI searches; calling
        // this does not by itself refresh the list.
        currentLocation = new LatLonPoint(currentCity.getLatitude(), currentCity.getLongitude());
        binding.tvCityName.setText(currentCity.getAreaName());
    }

    /**
     * @param keyWord      搜索关键字，多个以 "|" 分割
     * @param searchCenter 以searchCenter为中心进行搜索
     * @param bound        搜索范围，可为null
     */
    private void searchPoi(String keyWord, LatLonPoint searchCenter, PoiSearch.SearchBound bound) {
        PoiSearchUtils.searchPoi(PickCommonAddressActivity.this, 0, keyWord, false, 1, 20, searchCenter, bound, new PoiSearchUtils.PoiSearchCallback() {
            @Override
            public void onPoiResult(PoiResult result, int errorCode, long searchId) {
                LogUtils.i("errorCode:" + errorCode);
                poiItems.clear();
                addressItems.clear();
                // An error code, a null result or a result with no POIs all leave the list empty.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    if (ObjectUtils.isNotEmpty(result.getPois())) {
                        poiItems.addAll(result.getPois());
                        for (PoiItem poiItem : poiItems) {
                            SearchAddressItemBean searchAddressItemBean = new SearchAddressItemBean();
                            searchAddressItemBean.setAreaId(poiItem.getAdCode());
                            searchAddressItemBean.setSimpleAddress(poiItem.getTitle());
                            searchAddressItemBean.setDetailAddress(poiItem.getSnippet());
                            searchAddressItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                            searchAddressItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                            searchAddressItemBean.setAreaName(poiItem.getCityName());
                            // Rows here measure from searchCenter, which the callers in this class
                            // pass as currentLocation.
                            PickAddressItem addressItem = new PickAddressItem(searchAddressItemBean, searchCenter);
                            addressItems.add(addressItem);
                        }
                    }
                }
                adapter.updateDataSet(addressItems);
            }

            // Reverse-geocode replies are not used on this screen.
            @Override
            public void onResult(RegeocodeResult result, PoiItem poiItem, int errorCode, long searchId) {

            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Only address rows are saved; after a successful save the view model closes the screen.
        if (item instanceof PickAddressItem) {
            SearchAddressItemBean bean = ((PickAddressItem) item).getSearchAddress();
            // Longitude goes before latitude, matching the parameter order of saveCommonAddress.
            viewModel.saveCommonAddress(addressType, bean.getSimpleAddress(), bean.getDetailAddress(), bean.getLongitude(),
                    bean.getLatitude(), bean.getAreaId(), bean.getAreaName());
        }
        return false;
    }

    /**
     * Delivered on the main thread, so the city label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickCityEvent(PassengerEvents.ResponsePickCityEvent rpcEvent) {
        // Only replies to the picker opened from this screen with from-type 2 are taken. The list
        // itself is not reloaded here; it refreshes on the next text change or onResume.
        if (rpcEvent.getFromType() == 2) {
            currentCity = rpcEvent.getValue();
            showCurrentArea();
        }
    }
}
