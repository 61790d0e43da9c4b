/*
 * Drives the passenger home page by keeping the chosen city, the product list, the pickup panel
 * and the current location, and hands most UI changes to the fragment as one-shot SingleLiveEvent
 * values. A located point goes through searchNearbyPoi, which fills the pickup entity, can reload
 * the city's products through loadServiceByArea, and loads nearby drivers. Picking a product in
 * selectServiceIndex rebuilds the panel through loadTopAds and updateLayout. Order state lives in
 * the application singleton (current order, selected tab, big type id), and refreshOrderStatus
 * maps it to a tab through dispatchOrderStatus and openOrderTab. EventBus and IM registrations
 * made in the constructor are undone in onCleared, along with the ticker and the location client.
 */
package com.milarel.passenger.module.homepage.main;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.MessageEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.flyco.dialog.a.b_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.AdvertiseItem;
import com.milarel.passenger.common.flexibleadapter.homepage.czc.CZCPanelItem;
import com.milarel.passenger.common.flexibleadapter.homepage.dj.DJPanelItem;
import com.milarel.passenger.common.flexibleadapter.homepage.kc.KCPanelItem;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.FindMemberIndexOrderBean;
import com.milarel.passenger.data.entity.FindMemberIndexOrderItemBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.NearByDriverItemBean;
import com.milarel.passenger.data.entity.PanelItemEntity;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.ServiceByAreaBean;
import com.milarel.passenger.data.entity.ServiceByAreaItemBean;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.im.bean.IMDriverToPassengersBean;
import com.milarel.passenger.module.journey.ChangePassengerActivity;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.msg.details.MsgDetailsActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.amap.LocationHelper;
import com.dortanor.amap.MapUtils;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.BarUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.fenvatia.cydjsj.im.callback.ResultCallback;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Uses DataRepository as its model for every server call; most calls are registered with
 * addSubscribe and their results are reported through the event fields below.
 */
public class HomePageFragmentViewModel extends BaseViewModel<DataRepository> {
    /**
     * Starts empty, and loadServiceByArea ignores an empty code, so no products load until a POI
     * search, a picked start address, a synced start point or setCityCode supplies one.
     */
    private String cityCode = ""; // 城市编码
    /**
     * All three panel fields are replaced by addTopPanel each time loadTopAds finishes for their
     * big type, and all of them wrap the same pickupEntity, so an edit made through any one of
     * them changes the shared entity.
     */
    private CZCPanelItem czcPanelItem; // 专车接机面板
    private KCPanelItem kcPanelItem; // 快车面板
    private DJPanelItem djPanelItem; // 代驾面板
    /**
     * Replaced by the server's show list in loadServiceByArea; selectServiceIndex reads items from
     * it by index and returns early while it is empty.
     */
    private List<ServiceByAreaItemBean> serviceItems = new ArrayList<>(); // 产品集合

    /**
     * While true, the first service load whose list contains the stored big type calls
     * selectServiceIndex; later loads only emit bigTypeEvent for that match.
     */
    private boolean firstSelection = true; //第一次选择
    /**
     * Remembered so that openOrderTab with tab 0 can re-select the product chosen before an order
     * tab was opened.
     */
    private int selectedIndex; // 选中的picker index
    private boolean autoLocate = true; // 是否自动定位
    private LatLng currentLatLng, endLatLng; //当前位置， 目的地
    /**
     * Single entity shared by every top panel; type 0 goes with an empty appointment time and
     * departure time 0, type 1 with a formatted appointment time set in onPickerSelected.
     */
    private PanelItemEntity pickupEntity = new PanelItemEntity("请选择出发时间"); // 上车面板的实体类
    /**
     * loadTopAds clears this list and puts the top panel first, then the ad items; the
     * pick-address handlers rely on that order when they replace index 0.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> panelItems = new ArrayList<>(); // 上车面板的item集合
    /**
     * Keyed by big type id; updateLayout returns without doing anything for any key missing here,
     * so only types 1, 2 and 3 get a layout.
     */
    private HashMap<Integer, Integer> panelHeights = new HashMap<>();   // 上车面板的高度
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * While true, the next selectServiceIndex for a type other than 6, 7 or 8 runs a POI search
     * instead of loading drivers directly, then clears the flag.
     */
    private boolean firstLocate = true;
    /**
     * Each event is created in the constructor except permissionEvent and resetPopupsEvent, which
     * are initialised at their declaration.
     */
    public SingleLiveEvent<List<NearByDriverItemBean>> nearByDrivers;  //附近司机缓存
    public SingleLiveEvent<Object> dismissLoadingEvent;
    public SingleLiveEvent<List<AdListItemBean>> adListEvent; // 广告
    public SingleLiveEvent<FindMemberIndexOrderItemBean> memberOrderEvent; // 订单
    public SingleLiveEvent<String> areaNameEvent; //当前位置的城市名称
    public SingleLiveEvent<Integer> selectedIndexEvent; //默认选中的picker index
    public SingleLiveEvent<List<ServiceByAreaItemBean>> serviceItemsEvent; // 产品集合
    public SingleLiveEvent<Object> defaultCityEvent; //所在城市不支持服务，加载默认城市列表
    public SingleLiveEvent<Integer> arriveMinEvent; //通知ui更新预计时间
    public SingleLiveEvent<Object> refreshNearbyEvent; //刷新附近司机
    public SingleLiveEvent<List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>> panelItemsEvent; // 上车面板集合
    public SingleLiveEvent<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> panelItemEvent; // 更新上车面板的item
    public SingleLiveEvent<Integer> serviceTypeEvent; // picker的服务类型
    public SingleLiveEvent<Boolean> appointmentVisibleEvent; // 预约用车是否显示
    public SingleLiveEvent<Integer> bottomPaddingEvent; // 底部面板弹起，更新地图padding
    public SingleLiveEvent<Object> pickCityDoneEvent; //选择城市完成
    public SingleLiveEvent<Boolean> moveMapEvent; // 地图移动到上车点
    public SingleLiveEvent<Bundle> pickTimeEvent; // 预约时间选择器
    public SingleLiveEvent<QueryDetailBean> unpaidOrderEvent; // 超时未支付的订单
    public SingleLiveEvent<QueryDetailBean> inProgressOrderEvent; //未完成的订单
    public SingleLiveEvent<Boolean> serviceVisibleEvent; //产品列表是否可见
    public SingleLiveEvent<Boolean> orderInfoVisibleEvent; // 订单选择UI
    public SingleLiveEvent<Boolean> bottomVisibleEvent; // 底部面板是否可见
    public SingleLiveEvent<Object> resetEvent; // 重置选中状态
    public SingleLiveEvent<Bundle> orderNavigateEvent; // UI跳转
    public SingleLiveEvent<Integer> locationTopEvent; //定位按钮的位置
    public SingleLiveEvent<Bundle> pickAddressEvent; // 选择地址
    public SingleLiveEvent<Object> pickCityEvent; // 获取定位信息后，更新UI显示
    public SingleLiveEvent<Boolean> cityLoadErrorEvent; // 当前城市数据加载失败，显示重试view
    public SingleLiveEvent<Integer> bigTypeEvent; // 打开指定tab
    public SingleLiveEvent<Boolean> redDotEvent; // 消息红点
    public SingleLiveEvent<TripRemarkListBean> tripRemarkEvent; // 订单备注数据
    public SingleLiveEvent<CYBaseLiveData<Object>> cancelOrderEvent; // 取消订单
    public SingleLiveEvent<CYBaseLiveData<CreateOrderBean>> createOrderEvent; // 创建订单
    public SingleLiveEvent<Boolean> tickEvent; // 订单轮询
    public SingleLiveEvent<Boolean> permissionEvent = new SingleLiveEvent<>(); // 请求定位权限
    public SingleLiveEvent<Boolean> resetPopupsEvent = new SingleLiveEvent<>(); // 关闭无法处理当前订单的弹窗

    /**
     * Static, so one Handler is shared by all instances; tickRunnable reposts itself on it until
     * stopTicker removes it.
     */
    private static Handler handler = new Handler();

    /**
     * Seeds the panel heights, creates the event fields, then registers with EventBus and the IM
     * receiver; both registrations are undone in onCleared.
     */
    public HomePageFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
        // Types 1 and 3 share a 154dp panel height and type 2 uses 215dp, each converted to pixels
        // once here.
        panelHeights.put(1, ConvertUtils.dp2px(154));
        panelHeights.put(2, ConvertUtils.dp2px(215 ));
        panelHeights.put(3, ConvertUtils.dp2px(154));
        nearByDrivers = new SingleLiveEvent<>();
        dismissLoadingEvent = new SingleLiveEvent<>();
        adListEvent = new SingleLiveEvent<>();
        memberOrderEvent = new SingleLiveEvent<>();
        areaNameEvent = new SingleLiveEvent<>();
        selectedIndexEvent = new SingleLiveEvent<>();
        serviceItemsEvent = new SingleLiveEvent<>();
        defaultCityEvent = new SingleLiveEvent<>();
        arriveMinEvent = new SingleLiveEvent<>();
        refreshNearbyEvent = new SingleLiveEvent<>();
        panelItemsEvent = new SingleLiveEvent<>();
        panelItemEvent = new SingleLiveEvent<>();
        serviceTypeEvent = new SingleLiveEvent<>();
        appointmentVisibleEvent = new SingleLiveEvent<>();
        bottomPaddingEvent = new SingleLiveEvent<>();
        pickCityDoneEvent = new SingleLiveEvent<>();
        moveMapEvent = new SingleLiveEvent<>();
        pickTimeEvent = new SingleLiveEvent<>();
        unpaidOrderEvent = new SingleLiveEvent<>();
        inProgressOrderEvent = new SingleLiveEvent<>();
        serviceVisibleEvent = new SingleLiveEvent<>();
        orderInfoVisibleEvent = new SingleLiveEvent<>();
        bottomVisibleEvent = new SingleLiveEvent<>();
        resetEvent = new SingleLiveEvent<>();
        orderNavigateEvent = new SingleLiveEvent<>();
        locationTopEvent = new SingleLiveEvent<>();
        pickAddressEvent = new SingleLiveEvent<>();
        pickCityEvent = new SingleLiveEvent<>();
        cityLoadErrorEvent = new SingleLiveEvent<>();
        bigTypeEvent = new SingleLiveEvent<>();
        redDotEvent = new SingleLiveEvent<>();
        tripRemarkEvent = new SingleLiveEvent<>();
        cancelOrderEvent = new SingleLiveEvent<>();
        createOrderEvent = new SingleLiveEvent<>();
        tickEvent = new SingleLiveEvent<>();

        // The two onEventMainThread methods have no @Subscribe annotation, so they are not
        // EventBus subscribers; the receiver registration on the next line is the only other
        // registration made here.
        EventBus.getDefault().register(HomePageFragmentViewModel.this);
        JMessageManager.getInstance().registerReceiver(HomePageFragmentViewModel.this);
    }

    /**
     * 设置cityCode
     *
     * @param cityCode
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 获取cityCode
     *
     * @return
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 获取产品列表
     *
     * @return
     */
    public List<ServiceByAreaItemBean> getServiceItems() {
        return serviceItems;
    }

    /**
     * 设置是否自动定位
     *
     * @param autoLocate
     */
    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    /**
     * 获取当前是否自动定位
     *
     * @return
     */
    public boolean isAutoLocate() {
        return autoLocate;
    }

    /**
     * 设置当前位置
     *
     * @param currentLatLng 当前位置经纬度
     */
    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    /**
     * 获取当前位置
     *
     * @return 当前位置经纬度
     */
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * 设置目的地经纬度
     *
     * @param endLatLng 目的地经纬度
     */
    public void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    /**
     * 获取目的地经纬度
     *
     * @return
     */
    public LatLng getEndLatLng() {
        return endLatLng;
    }

    /**
     * 初始化：请求定位权限，授权后定位
     */
    public void initData() {
        // Only asks the fragment for the location permission; no location work starts here, and
        // startLocation must be called separately.
        permissionEvent.setValue(true);
    }

    public boolean isFirstLocate() {
        return firstLocate;
    }

    public void setFirstLocate(boolean firstLocate) {
        this.firstLocate = firstLocate;
    }

    /**
     * 以指定位置加载附近司机
     *
     * @param latLng
     */
    public void loadNearbyDrivers(LatLng latLng) {
        // A null point is ignored; longitude is passed before latitude, matching how every caller
        // here passes them to loadNearByDriver, with pay type "3" as used throughout.
        if (latLng == null) return;
        loadNearByDriver(latLng.longitude, latLng.latitude, cityCode, AppApplication.getInstance().getBigTypeId2(), "3");
    }

    /**
     * 跳转到WebView
     *
     * @param url
     */
    public void openWebPage(final String title, final String url) {
        // Opens the page only when the login check succeeds; a failed check sends the user to
        // login, while a network error is left to the base callback.
        addSubscribe(model.isLogin()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> data) {
                        super.onSuccess(data);
                        CommonWebViewActivity.start(url, title, 0);
                    }

                    @Override
                    public void onFail(ApiResult<Object> data) {
                        super.onFail(data);
                        AppApplication.getInstance().gotoLogin();
                    }
                }, false, false) {
                }));
    }

    /**
     * 查询是否有未读的消息
     */
    public void checkUnreadNotice() {
        addSubscribe(model.isUnreadNotice()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>() {
                    @Override
                    public void onSuccess(ApiResult<UnreadNoticeBean> data) {
                        super.onSuccess(data);
                        // Stores three unread flags in the model and then posts
                        // UpdateHomePageMsgRedDotEvent, which this class handles itself in
                        // onUpdateHomePageMsgRedDotEvent by ORing the flags into redDotEvent.
                        UnreadNoticeBean unreadNoticeBean = data.getData();
                        boolean hasUnreadActivityNotice = ResourceUtils2.isYesFlag(unreadNoticeBean.getIsUnreadActivityNotice());
                        boolean hasUnreadSystemNotice = ResourceUtils2.isYesFlag(unreadNoticeBean.getIsUnreadSysNotice());
                        HomePageFragmentViewModel.this.model.setHasUnreadActivityNotice(hasUnreadActivityNotice);
                        HomePageFragmentViewModel.this.model.setHasUnreadSystemNotice(hasUnreadSystemNotice);
                        HomePageFragmentViewModel.this.model.setHasUnreadDialogueNotice(ResourceUtils2.hasUnreadConversation());
                        EventBus.getDefault().post(new PassengerEvents.UpdateHomePageMsgRedDotEvent());

                        // TextUtils.equals treats a null flag as not equal, so the
                        // unfinished-order event carries true only for exactly "Y".
                        EventBus.getDefault().post(new PassengerEvents.HasUnFinishJourneyOrderEvent(TextUtils.equals(unreadNoticeBean.getIsUnfinishedOrder(), "Y")));
                    }
                }, false, false) {
                }));
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param reason
     */
    public void cancelOrder(String orderId, String reason) {
        // The subscriber reports the outcome to the fragment through cancelOrderEvent, passing
        // this view model along.
        model.cancelOrder(orderId, reason).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(cancelOrderEvent, this) {
        });
    }

    public void createOrder(String memberId, double startLatitude, double startLongitude, double endLatitude,
                            double endLongitude, String startaddressSimple, String startaddressDetailed,
                            String endaddressSimple, String endaddressDetailed, double distance, double money,
                            double cost, int bigType, String isAppointmentStr, String remark,
                            long departureTime, String passengerName, String passengerPhone, String startAreaId,
                            String linesId, String orderPayTypeString) {
        // Forwards every argument unchanged; the outcome reaches the fragment through
        // createOrderEvent.
        model.createOrder(memberId, startLatitude, startLongitude, endLatitude,
                endLongitude, startaddressSimple, startaddressDetailed,
                endaddressSimple, endaddressDetailed, distance, money,
                cost, bigType, isAppointmentStr, remark,
                departureTime, passengerName, passengerPhone, startAreaId,
                linesId, orderPayTypeString)
                .subscribe(new CYBaseSubscriber<CreateOrderBean, ApiResult<CreateOrderBean>, BaseViewModel>(createOrderEvent) {
                });

    }

    /**
     * 获取广告数据
     *
     * @param areaId
     * @param adType
     * @param bigTypeId
     */
    public void requestAdList(String areaId, String adType, int bigTypeId) {
        // An empty ad list, a failure or an error all fall back to loadMemberOrder, so the
        // member's current order is only queried when no ads are shown.
        addSubscribe(model.getAdList(areaId, adType, bigTypeId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AdListBean, ApiResult<AdListBean>, BaseViewModel>(this, new SimpleHttpCallBack<AdListBean, ApiResult<AdListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AdListBean> data) {
                        super.onSuccess(data);
                        List<AdListItemBean> adListItemBeans = data.getData().getAdList();
                        if (ObjectUtils.isEmpty(adListItemBeans)) {
                            loadMemberOrder();
                            return;
                        }
                        adListEvent.setValue(adListItemBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadMemberOrder();
                    }

                    @Override
                    public void onFail(ApiResult<AdListBean> data) {
                        super.onFail(data);
                        loadMemberOrder();
                    }
                }, true, true) {
                }));
    }

    /**
     * 查询正在执行的订单
     */
    public void loadMemberOrder() {
        addSubscribe(model.findMemberIndexOrder()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<FindMemberIndexOrderBean, ApiResult<FindMemberIndexOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<FindMemberIndexOrderBean, ApiResult<FindMemberIndexOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<FindMemberIndexOrderBean> data) {
                        super.onSuccess(data);
                        FindMemberIndexOrderItemBean memberIndexOrderItemBean = data.getData().getOrder();
                        // An empty order is dropped silently, so memberOrderEvent fires only when
                        // the server returns one.
                        if (ObjectUtils.isEmpty(memberIndexOrderItemBean)) return;
                        memberOrderEvent.setValue(memberIndexOrderItemBean);
                    }

                    @Override
                    public void onFail(ApiResult<FindMemberIndexOrderBean> data) {
                        super.onFail(data);
                        ToastUtils.show(data.getMsg());
                    }
                }, true, true) {
                }));
    }

    /**
     * 进入订单详情
     *
     * @param orderId
     */
    public void enterOrderDetail(final String orderId) {
        addSubscribe(model.queryDetail(orderId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<QueryDetailBean, ApiResult<QueryDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<QueryDetailBean, ApiResult<QueryDetailBean>>() {
                    @Override
                    public void onSuccess(ApiResult<QueryDetailBean> data) {
                        super.onSuccess(data);
                        QueryDetailOrderBean orderBean = data.getData().getOrder();

                        // Routing by big type: 5 does nothing; 8 opens CommonjourneyActivity; 7
                        // opens it too unless the line type is 1 and the order is past the unpaid
                        // case; any other type posts EnterFragmentEvent with 10.
                        int bigTypeId = orderBean.getBigTypeId();
                        switch (bigTypeId) {
                            case 5:
                                // 不处理
                                break;
                            case 7:

                                if (orderBean.getLineType() == 1) {

                                    // For line type 1, status 1 with pay status 0 or -1 opens the
                                    // journey screen; for example status 1 with pay status 1 falls
                                    // to the else branch and posts EnterFragmentEvent instead.
                                    if (orderBean.getOrderStatus() == 1 && (orderBean.getPayStatus() == 0 || orderBean.getPayStatus() == -1)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("PARM_ORDER_ID", String.valueOf(orderBean.getOrderId()));
                                        bundle.putInt("PARM_BIG_TYPE_ID", 7);
                                        HomePageFragmentViewModel.this.startActivity(CommonjourneyActivity.class, bundle);
                                    } else {

                                        EventBus.getDefault().post(new PassengerEvents.EnterFragmentEvent(10, data.getData()));
                                    }

                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PARM_ORDER_ID", String.valueOf(orderBean.getOrderId()));
                                    bundle.putInt("PARM_BIG_TYPE_ID", 7);
                                    HomePageFragmentViewModel.this.startActivity(CommonjourneyActivity.class, bundle);
                                }
                                break;
                            case 8:
                                Bundle bundle = new Bundle();
                                bundle.putString("PARM_ORDER_ID", String.valueOf(orderBean.getOrderId()));
                                bundle.putInt("PARM_BIG_TYPE_ID", 8);
                                HomePageFragmentViewModel.this.startActivity(CommonjourneyActivity.class, bundle);
                                break;
                            default:
                                EventBus.getDefault().post(new PassengerEvents.EnterFragmentEvent(10, data.getData()));
                                break;
                        }

                    }
                }, true, true) {
                }));
    }

    /**
     * 根据城市编码拉取距离不同的产品信息
     *
     * @param areaCode
     */
    public void loadServiceByArea(String areaCode) {
        // An empty code returns at once without any request or event.
        if (ObjectUtils.isEmpty(areaCode)) return;
        addSubscribe(model.getServiceByArea(areaCode)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ServiceByAreaBean, ApiResult<ServiceByAreaBean>, BaseViewModel>(this, new SimpleHttpCallBack<ServiceByAreaBean, ApiResult<ServiceByAreaBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ServiceByAreaBean> data) {
                        super.onSuccess(data);

                        final ServiceByAreaBean serviceByAreaBean = data.getData();

                        /**
                         * 当前城市无产品信息，重置城市地址
                         */
                        if (ObjectUtils.isEmpty(serviceByAreaBean.getShowList())) {
                            // A city with no products switches to a fixed fallback code, reloads
                            // with it and emits defaultCityEvent; the current city and the list
                            // stay as they were until that reload succeeds.
                            cityCode = "445100";
                            loadServiceByArea(cityCode);
                            defaultCityEvent.call();
                            return;
                        }

                        // 隐藏错误提示
                        cityLoadErrorEvent.setValue(false);

                        // 设置当前城市
                        areaNameEvent.setValue(serviceByAreaBean.getAreaName());

                        // 保存当前城市
                        AppApplication.getInstance().setCurrentCity(new CitysBean(serviceByAreaBean.getAreaId(), serviceByAreaBean.getAreaName(), serviceByAreaBean.getLatitude(), serviceByAreaBean.getLongitude()));

                        // 进行picker滚动
                        serviceItems = serviceByAreaBean.getShowList();

                        // Searches the new list for the big type stored in the application; for
                        // example types [1, 2, 3] with stored type 3 emit index 2, and only the
                        // first such match ever calls selectServiceIndex.
                        boolean next = true;
                        int currentBigTypeId = AppApplication.getInstance().getBigTypeId2();
                        for (int index = 0; index < serviceItems.size(); index++) {
                            ServiceByAreaItemBean item = serviceItems.get(index);
                            int bigTypeId = item.getBigTypeId();
                            if (bigTypeId == currentBigTypeId) {
                                serviceItemsEvent.setValue(serviceItems);
                                selectedIndexEvent.setValue(Integer.valueOf(index));

                                if (firstSelection) {
                                    firstSelection = !firstSelection;
                                    selectServiceIndex(index);
                                } else {
                                    bigTypeEvent.setValue(item.getBigTypeId());
                                }
                                next = false;
                                break;
                            }
                        }

                        // No item matched the stored type, so the first product is selected, which
                        // also stores its type as the new big type.
                        if (next) {
                            serviceItemsEvent.setValue(serviceItems);
                            selectedIndexEvent.setValue(0);
                            selectServiceIndex(0);
                        }
                    }

                    @Override
                    public void onFail(ApiResult<ServiceByAreaBean> data) {
                        super.onFail(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a transport error shows the retry view; a server-side failure
                        // leaves the UI as it is.
                        cityLoadErrorEvent.setValue(true);
                    }
                }, true, true) {
                }));
    }

    /**
     * 获取附近司机列表和接驾时间
     *
     * @param currentLocation
     * @param cityCode
     * @param currentBigType
     */
    public void loadNearByDriver(double currentLocation, double currentLocation2, String cityCode, int currentBigType, String payType) {
        // The first coordinate is sent as the first location argument; every caller here passes
        // longitude there and latitude second.
        addSubscribe(model.nearByDriver(String.valueOf(currentLocation), String.valueOf(currentLocation2), cityCode, String.valueOf(currentBigType), payType)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<NearByDriverBean, ApiResult<NearByDriverBean>, BaseViewModel>(this, new SimpleHttpCallBack<NearByDriverBean, ApiResult<NearByDriverBean>>() {
                    @Override
                    public void onSuccess(ApiResult<NearByDriverBean> data) {
                        super.onSuccess(data);
                        NearByDriverBean nearByDriverBean = data.getData();
                        // An empty answer or arriveMin of -1 stores -1 in the current order and
                        // notifies the UI, leaving nearByDrivers unchanged; the failure path below
                        // does the same.
                        if (ObjectUtils.isEmpty(nearByDriverBean) || nearByDriverBean.getArriveMin() == -1) {
                            dismissLoadingEvent.call();
                            AppApplication.getInstance().getCurrentOrder().setArriveMin(-1);
                            arriveMinEvent.setValue(-1); // 通知ui更新预计时间
                            return;
                        }
                        dismissLoadingEvent.call();
                        AppApplication.getInstance().getCurrentOrder().setArriveMin(nearByDriverBean.getArriveMin());
                        nearByDrivers.setValue(nearByDriverBean.getDriverList());
                        arriveMinEvent.setValue(nearByDriverBean.getArriveMin()); // 通知ui更新预计时间
                    }

                    @Override
                    public void onFail(ApiResult<NearByDriverBean> data) {
                        super.onFail(data);
                        dismissLoadingEvent.call();
                        AppApplication.getInstance().getCurrentOrder().setArriveMin(-1);
                        arriveMinEvent.setValue(-1); // 通知ui更新预计时间
                    }
                }, false, false) {
                }));
    }

    /**
     * 根据orderStatus, bigTypeId 开启选中的tab
     *
     * @param orderStatus
     * @param bigTypeId
     */
    public void dispatchOrderStatus(int orderStatus, int bigTypeId, int payStatus, String responsibilityFlag) {
        // Maps order status to a tab: 1 gives 3 when paid (pay status 1) else 2; 11 to 51 or 81
        // gives 3; 61 gives 4; 71 or 72 gives 7; 91 to 100 gives 6 or 5; 101 or 102 gives 6. Any
        // other status, such as 60, opens no tab.
        if (orderStatus == 1) {
            if (payStatus == 1) {
                openOrderTab(bigTypeId, 3);
            } else {
                openOrderTab(bigTypeId, 2);
            }
        } else if (orderStatus >= 11 && orderStatus <= 51 || orderStatus == 81) {
            // Status 51 is the one value in that range split by type: big type 7 with status 51
            // opens tab 7, while big type 1 with status 51 opens tab 3.
            if ((bigTypeId == 6 || bigTypeId == 7 || bigTypeId == 8) && orderStatus == 51) {
                openOrderTab(bigTypeId, 7);
            } else {
                openOrderTab(bigTypeId, 3);
            }
        } else if (orderStatus == 61) {
            openOrderTab(bigTypeId, 4);
        } else if (orderStatus == 71 || orderStatus == 72) {
            openOrderTab(bigTypeId, 7);
        } else if (orderStatus >= 91 && orderStatus < 101) {
            // The responsibility flag is read only when pay status is neither 1 nor 2; for example
            // status 95, pay status 0 and flag "Y" opens tab 5, while flag "N" opens tab 6.
            if (payStatus == 1 || payStatus == 2 || responsibilityFlag.equals("N")) {
                openOrderTab(bigTypeId, 6);
            } else {
                openOrderTab(bigTypeId, 5);
            }
        } else if (orderStatus == 101 || orderStatus == 102) {
            openOrderTab(bigTypeId, 6);
        }
    }

    /**
     * 开启选中的tab
     *
     * @param selectedTab
     */
    public void openOrderTab(final int bigTypeId, int selectedTab) {
        // Stores the tab first; tab 0 restores the home product UI and clears the current order,
        // and any other tab stamps the big type on the current order, hides the home UI and asks
        // the fragment to navigate.
        AppApplication.getInstance().setSelectedTab(selectedTab);
        if (selectedTab == 0) {
            serviceVisibleEvent.setValue(true); //显示产品列表
            AppApplication.getInstance().clearCurrentOrder();
            orderInfoVisibleEvent.setValue(true); //恢复底部ui
            bottomVisibleEvent.setValue(true); //恢复底部UI
            resetEvent.call(); // 重置UI
            // Re-selecting the remembered index reloads ads and nearby drivers for that product,
            // since selectServiceIndex does both.
            selectServiceIndex(selectedIndex); //选择上次的产品
        } else {
            /**
             * 跳转到独立fragment tab
             */
            AppApplication.getInstance().getCurrentOrder().setBigTypeId(bigTypeId);
            orderInfoVisibleEvent.setValue(false);  //隐藏快车系底部ui
            bottomVisibleEvent.setValue(false); //隐藏底部UI
            // -1 is the same service type that selectServiceIndex emits for big types 1 to 3.
            serviceTypeEvent.setValue(-1);
            appointmentVisibleEvent.setValue(false); // 隐藏底部预约用车
            serviceVisibleEvent.setValue(false); // 隐藏快车产品列表
            resetPopupsEvent.setValue(false); // 关闭无法处理此订单状态的弹窗
            Bundle bundle = new Bundle();
            bundle.putInt("PARM_TYPEOFBUSINESS", bigTypeId);
            bundle.putInt("PARM_TYPE", selectedTab);
            orderNavigateEvent.setValue(bundle);
        }
    }

    /**
     * 选中产品列表中的某一项
     *
     * @param index
     */
    public void selectServiceIndex(int index) {
        // Appointment state is reset before the empty-list check, so even an empty list clears the
        // departure time and sets the appointment flag to "N". The index must lie within
        // serviceItems.
        selectedIndex = index;
        dismissLoadingEvent.call();
        pickupEntity.setType(0);
        // 默认值为0
        AppApplication.getInstance().getCurrentOrder().setDepartureTime(0);
        AppApplication.getInstance().getCurrentOrder().setIsAppointment("N");
        pickupEntity.setAppointmentTime("");
        if (serviceItems.size() <= 0) return;
        final ServiceByAreaItemBean item = serviceItems.get(index);
        int currentBigType = item.getBigTypeId();
        AppApplication.getInstance().setBigTypeId2(currentBigType);
        AppApplication.getInstance().setLastStatus(currentBigType);
        // Types 1 to 3 emit service type -1 and load their top panel; 5, 6, 7 and 8 emit 2, 0, 1
        // and 3 without a panel; any other type emits nothing.
        switch (currentBigType) {
            case 1:
                serviceTypeEvent.setValue(-1);
                loadTopAds(1);
                break;
            case 2:
                serviceTypeEvent.setValue(-1);
                loadTopAds(2);
                break;
            case 3:
                serviceTypeEvent.setValue(-1);
                loadTopAds(3);
                break;
            case 5:
                serviceTypeEvent.setValue(2);
                break;
            case 6:
                serviceTypeEvent.setValue(0);
                break;
            case 7:
                serviceTypeEvent.setValue(1);
                break;
            case 8:
                serviceTypeEvent.setValue(3);
                break;
        }
        // Types 6, 7 and 8 stop here without location or driver work; type 5 and the panel types
        // continue.
        if (currentBigType == 6 || currentBigType == 7 || currentBigType == 8) {
            return;
        }
        // The first pass resolves the pickup point through a POI search, which loads drivers
        // itself; later passes read currentLatLng directly, so it must already be set.
        if (firstLocate) {
            firstLocate = false;
            searchNearbyPoi(MapUtils.toLatLonPoint(currentLatLng));
        } else {
            refreshNearbyEvent.call();
            // 加载附近司机
            loadNearByDriver(currentLatLng.longitude, currentLatLng.latitude, cityCode, AppApplication.getInstance().getBigTypeId2(), "3");
        }
    }

    /**
     * 检索定位的POI
     *
     * @param latLngPoint 经纬度获取周边地址
     */
    public void searchNearbyPoi(LatLonPoint latLngPoint) {
        // A null point is ignored; only the first POI of the result is used.
        if (ObjectUtils.isEmpty(latLngPoint)) return;
        LogUtils.e("检索POI，以经纬度：" + latLngPoint.toString());
        PoiSearchUtils.searchPoi(getApplication().getApplicationContext(), 1L, "餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所", false, 1, 1, latLngPoint, null, new PoiSearchUtils.PoiSearchCallback() {

            @Override
            public void onPoiResult(PoiResult poiResult, int code, long queryId) {
                // No POI found: the pickup shows a placeholder address with no coordinates, which
                // onPickAddressEvent later uses to block choosing a destination.
                if (ObjectUtils.isEmpty(poiResult) || ObjectUtils.isEmpty(poiResult.getPois())) {
                    arriveMinEvent.setValue(-1);
                    pickupEntity.setUpAddress("当前位置");
                    pickupEntity.setUpLatLng(null);
                    panelItemsEvent.setValue(panelItems);
                    return;
                }
                PoiItem poiItem = poiResult.getPois().get(0);
                LogUtils.e("检索到POI, 经纬度：" + poiItem.getLatLonPoint().toString() + ",地址：" + poiItem.getTitle());

                // The map's current point snaps to the POI's coordinates rather than staying at
                // the raw located point.
                currentLatLng = MapUtils.toLatLng(poiItem.getLatLonPoint());
                pickupEntity.setUpAddress(poiItem.getTitle());
                pickupEntity.setUpLatLng(MapUtils.toLatLng(poiItem.getLatLonPoint()));

                // 切换城市，再获取附近产品
                if (AppApplication.getInstance().getSelectedTab() == 0) {
                    // On the home tab, a POI in another area reloads products for the POI's code;
                    // cityCode is updated after the request is issued, since the request takes the
                    // code as its argument.
                    if (!TextUtils.equals(poiItem.getAdCode(), cityCode)) {
                        LogUtils.e("城市code更改，重新getServiceByArea");
                        loadServiceByArea(poiItem.getAdCode());
                        cityCode = poiItem.getAdCode();
                    }
                }

                // 加载附近司机
                if (AppApplication.getInstance().getSelectedTab() == 0 && AppApplication.getInstance().getBigTypeId2() > 0) {
                    LogUtils.e("获取附近司机，" + AppApplication.getInstance().getBigTypeId2());
                    // Drivers are loaded with the POI's own area code and position, not with
                    // cityCode or the original point.
                    loadNearByDriver(poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude(), poiItem.getAdCode(), AppApplication.getInstance().getBigTypeId2(), "3");
                }

                // The POI is packaged as a start address and posted with from type 4, which this
                // class handles in onResponsePickAddressEvent to update the start point and the
                // top panel.
                SearchAddressItemBean searchAddressItemBean = new SearchAddressItemBean();
                searchAddressItemBean.setAreaId(poiItem.getAdCode());
                searchAddressItemBean.setSimpleAddress(poiItem.getTitle());
                searchAddressItemBean.setDetailAddress(poiItem.getSnippet());
                searchAddressItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                searchAddressItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                searchAddressItemBean.setPoiId(poiItem.getPoiId());
                searchAddressItemBean.setAreaName(poiItem.getCityName());
                EventBus.getDefault().post(new PassengerEvents.ResponsePickAddressEvent(AppApplication.getInstance().getBigTypeId2(), 4, searchAddressItemBean));
            }

            @Override
            public void onResult(RegeocodeResult regeocodeResult, PoiItem poiItem, int code, long queryId) {
            }
        });
    }

    /**
     * 服务车型改变时更新页面布局
     *
     * @param bigTypeId
     */
    public void updateLayout(int bigTypeId) {
        // Only types with a stored panel height get a layout; ObjectUtils decides whether the
        // stored height counts as present.
        if (panelHeights.isEmpty() || !ObjectUtils.isNotEmpty(panelHeights.get(bigTypeId))) {
            return;
        }
        // With dp2px(50) taken as 50, a b_2.a value of 24, an 800px screen, type 1 (154), no
        // navigation bar and two panel items: mapHeight 776, canUsedHeight 776 - 100 - 154 = 522,
        // padding 154.
        int mapHeight = ScreenUtils.getScreenHeight() - b_2.a(getApplication().getApplicationContext());
        // Subtracts two 50dp blocks and the panel height for the chosen type from the map height.
        int canUsedHeight = mapHeight - ConvertUtils.dp2px(50) * 2 - panelHeights.get(bigTypeId);
        if (BarUtils.checkDeviceHasNavigationBar(getApplication().getApplicationContext()) && isNavBarShown()) {
            canUsedHeight -= BarUtils.getNavBarHeight();
        }
        // More than three panel items, for example the top panel plus three ads, reserve another
        // 20dp both in the free height and in the bottom padding.
        if (ObjectUtils.isNotEmpty(panelItems) && panelItems.size() > 3) {
            canUsedHeight -= ConvertUtils.dp2px(20);
            bottomPaddingEvent.setValue(panelHeights.get(bigTypeId) + ConvertUtils.dp2px(20));
        } else {
            bottomPaddingEvent.setValue(panelHeights.get(bigTypeId));
        }
        // Centres the location button in the free space below the top offset; with the numbers
        // above, (522 - 100 - 24) / 2 + 100 + 24 = 323, and integer division drops any half pixel.
        int locationTop = (canUsedHeight - ConvertUtils.dp2px(50) * 2 - b_2.a(getApplication().getApplicationContext())) / 2 + ConvertUtils.dp2px(50) * 2 + b_2.a(getApplication().getApplicationContext());
        locationTopEvent.setValue(locationTop);
        bottomVisibleEvent.setValue(true);
        LogUtils.e("空白占位项高度：" + canUsedHeight + ",定位杠顶部: " + locationTop + ",显示虚拟键盘：" + isNavBarShown());
    }

    /**
     * Check whether navigation bar is shown.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    private boolean isNavBarShown() {
        // A missing content resolver counts as no bar shown.
        ContentResolver resolver = getApplication().getApplicationContext().getContentResolver();
        if (ObjectUtils.isEmpty(resolver)) return false;
        int navBarIsMin = 0;
        // Reads the "navigationbar_is_min" setting from System settings below API 21 and from
        // Global settings from 21 on; an absent setting reads as 0.
        if (Build.VERSION.SDK_INT < 21) {
            navBarIsMin = Settings.System.getInt(resolver, "navigationbar_is_min", 0);
        } else {
            navBarIsMin = Settings.Global.getInt(resolver, "navigationbar_is_min", 0);
        }
        // Only a stored value of 1 counts as hidden; 0 or any other value reports the bar as
        // shown.
        return navBarIsMin != 1;
    }

    /**
     * 添加顶部面板
     *
     * @param bigTypeId
     */
    private void addTopPanel(int bigTypeId) {
        // Each call creates a fresh panel item for types 1, 2 or 3 and stores it in its field; any
        // other type adds nothing to panelItems.
        switch (bigTypeId) {
            case 1:
                kcPanelItem = new KCPanelItem("top");
                kcPanelItem.setEntity(pickupEntity);
                panelItems.add(kcPanelItem);
                break;
            case 2:
                djPanelItem = new DJPanelItem("top");
                djPanelItem.setEntity(pickupEntity);
                panelItems.add(djPanelItem);
                break;
            case 3:
                czcPanelItem = new CZCPanelItem("top");
                czcPanelItem.setPanelItem(pickupEntity);
                panelItems.add(czcPanelItem);
                break;
        }
    }

    /**
     * 获取广告数据
     */
    private void loadTopAds(final int bigTypeId) {
        // Asks for ads of type "MEMBER_PULL_APP" in the current city's area, so the application's
        // current city must already be set.
        addSubscribe(model.getAdList(AppApplication.getInstance().getCurrentCity().getAreaId(), "MEMBER_PULL_APP", bigTypeId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AdListBean, ApiResult<AdListBean>, BaseViewModel>(this, new SimpleHttpCallBack<AdListBean, ApiResult<AdListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AdListBean> data) {
                        super.onSuccess(data);
                        // Drops the response if the user has switched product since the request
                        // went out, so a slow answer cannot overwrite another product's panel.
                        if (bigTypeId == AppApplication.getInstance().getBigTypeId2()) {
                            // Rebuilds the list from scratch: the top panel first, then one
                            // AdvertiseItem per ad.
                            List<AdListItemBean> list = data.getData().getAdList();
                            // 清空原有的面板

                            panelItems.clear();

                            // 添加上面板
                            addTopPanel(bigTypeId);

                            // 添加广告
                            if (ObjectUtils.isNotEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    AdvertiseItem advertiseItem = new AdvertiseItem(list.get(i));
                                    // Only the last ad is marked; for three ads, indices 0 and 1
                                    // get false and index 2 gets true.
                                    advertiseItem.setEmpty(i == list.size() - 1);
                                    panelItems.add(advertiseItem);
                                }
                                updateLayout(bigTypeId);
                            }
                            // Runs after the ads are appended because updateLayout reads
                            // panelItems.size(); the top panel plus three ads makes 4 and triggers
                            // the extra 20dp.
                            updateLayout(bigTypeId);
                            panelItemsEvent.setValue(panelItems);
                        }

                    }

                    @Override
                    public void onFail(ApiResult<AdListBean> data) {
                        super.onFail(data);
                        // On failure the panel is rebuilt with the top panel alone; an error,
                        // which has no override here, leaves the previous panel in place.
                        if (bigTypeId == AppApplication.getInstance().getBigTypeId2()) {
                            panelItems.clear();
                            // 添加上面板
                            addTopPanel(bigTypeId);
                            updateLayout(bigTypeId);
                            panelItemsEvent.setValue(panelItems);
                        }
                    }
                }, true, true) {
                }));
    }

    /**
     * 调用更新pushId接口
     *
     * @param jpushId
     */
    public void uploadPushId(final String jpushId) {
        LogUtils.e("jiguang-jpush-upload-start，jpush：" + jpushId);
        // Success is only logged; nothing here retries a failed upload.
        addSubscribe(model.updatePushId(jpushId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> data) {
                        super.onSuccess(data);
                        LogUtils.e("jiguang-jpush-upload-success，jpush：" + jpushId);
                    }
                }, false, false) {
                }));
    }

    /**
     * 用手机号登录极光IM
     */
    public void loginIm() {
        // Skips the IM login when the user has no phone number; the callback only logs the result
        // code.
        if (ObjectUtils.isNotEmpty(getUserInfo().getUserPhone())) {
            JMessageManager.getInstance().login(getUserInfo().getUserPhone(), new ResultCallback() {
                @Override
                public void onResult(int code, String message) {
                    LogUtils.e("jiguang-im-login-final-result, code: " + code + "，msg：" + message);
                }
            });
        }
    }

    /**
     * 接收到推送的极光消息事件
     * 包括聊天是否有未读消息
     *
     * @param event
     */
    public void onEventMainThread(MessageEvent event) {
        // Messages from targets that ResourceUtils2 ignores leave the red dot untouched; otherwise
        // the unread-conversation flag is recomputed and the red-dot event is posted for this
        // class to handle.
        if (ResourceUtils2.isIgnoredTarget(event.getMessage().getTargetID()))
            return;
        boolean hasUnReadMsg = ResourceUtils2.hasUnreadConversation();
        model.setHasUnreadDialogueNotice(hasUnReadMsg);
        EventBus.getDefault().post(new PassengerEvents.UpdateHomePageMsgRedDotEvent());
    }

    /**
     * 接收到司机Im消息事件
     *
     * @param event
     */
    public void onEventMainThread(CommandNotificationEvent event) {
        LogUtils.e("jiguang-im-receive-from-driver: " + event.getMsg());
        // Parses the driver's command text into IMDriverToPassengersBean; the order inside it is
        // read straight away.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        IMDriverToPassengersBean bean = gson.fromJson(event.getMsg(), IMDriverToPassengersBean.class);

        // Big type 5 orders are handed to their own status event and skip the current-order update
        // below.
        if (bean.getOrder().getBigType() == 5) {
            EventBus.getDefault().post(new PassengerEvents.UpdateWindmillOrderStatusEvent(bean));
            return;
        }

        // While the journey screen is on top, that screen receives the update instead of the home
        // page.
        if (ActivityUtils.getTopActivity() instanceof CommonjourneyActivity) {
            EventBus.getDefault().post(new PassengerEvents.UpdateCharteredCarOrderStatusEvent(bean));
            return;
        }

        // Proceeds only when the application accepts the update into its current order; statuses
        // 11 and 12 re-query the order and route from the server.
        if (AppApplication.getInstance().updateOrderFromIm(bean)) {
            if (bean.getOrder().getStatus() == 11 || bean.getOrder().getStatus() == 12) {
                queryOrderAndRoute(bean.getOrder().getOrderId());
            } else if (bean.getOrder().getStatus() == 51) {

                // For status 51 the order is re-queried only when the stored order has no end
                // address; otherwise the local status is redrawn.
                if (ObjectUtils.isEmpty(AppApplication.getInstance().getCurrentOrder().getOrder().getEndAddress()))
                    queryOrderAndRoute(bean.getOrder().getOrderId());
                else
                    refreshOrderStatus();
            } else {
                refreshOrderStatus();
            }
        }
    }

    /**
     * 获取路线，获取订单
     *
     * @param orderId
     */
    public void queryOrderAndRoute(final String orderId) {
        // Decides what to do with the fetched order. Unpaid means status 61 with pay status 0, or
        // a non-zero cancel amount with pay status 0.
        addSubscribe(model.queryDetail(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<QueryDetailBean, ApiResult<QueryDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<QueryDetailBean, ApiResult<QueryDetailBean>>() {
                    @Override
                    public void onSuccess(ApiResult<QueryDetailBean> data) {
                        super.onSuccess(data);

                        final QueryDetailBean queryDetailBean = data.getData();
                        final QueryDetailOrderBean orderBean = queryDetailBean.getOrder();
                        final QueryDetailOrderBean currentOrderBean = AppApplication.getInstance().getCurrentOrder().getOrder();

                        // With a current order, a different order id is treated as a separate
                        // order: unpaid goes to unpaidOrderEvent, status 11 or more to
                        // inProgressOrderEvent, and anything else replaces the current order.
                        if (currentOrderBean != null) {
                            if (!currentOrderBean.getOrderId().equals(orderBean.getOrderId())) {
                                if ((orderBean.getOrderStatus() == 61 && orderBean.getPayStatus() == 0) || (orderBean.getCancelAmount() != 0 && orderBean.getPayStatus() == 0)) {
                                    unpaidOrderEvent.setValue(queryDetailBean);
                                    return;
                                } else if (orderBean.getOrderStatus() >= 11) {
                                    inProgressOrderEvent.setValue(queryDetailBean);
                                    return;
                                }
                            }

                            // Same order id, or a different one below status 11 and not unpaid,
                            // replaces the stored order and redraws its tab.
                            AppApplication.getInstance().applyQueryDetail(queryDetailBean);

                            // 更新订单UI界面
                            refreshOrderStatus();
                        } else {
                            // 超时未支付的订单
                            if ((orderBean.getOrderStatus() == 61 && orderBean.getPayStatus() == 0) || (orderBean.getCancelAmount() != 0 && orderBean.getPayStatus() == 0)) {
                                unpaidOrderEvent.setValue(queryDetailBean);
                            } else {
                                // No current order: for example status 11, pay status 0 and cancel
                                // amount 0 is not unpaid, so it goes to inProgressOrderEvent; only
                                // statuses below 11 are applied directly.
                                if (orderBean.getOrderStatus() >= 11) {
                                    inProgressOrderEvent.setValue(queryDetailBean);
                                } else {
                                    AppApplication.getInstance().applyQueryDetail(queryDetailBean);

                                    // 更新订单UI界面
                                    refreshOrderStatus();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(ApiResult<QueryDetailBean> data) {
                        super.onFail(data);
                        // A failed query returns to the home tab, which also clears the current
                        // order.
                        openOrderTab(AppApplication.getInstance().getBigTypeId2(), 0);
                    }
                }, true, true) {
                }));
    }

    /**
     * 刷新订单状态
     */
    public void refreshOrderStatus() {
        // Requires a current order to be stored, since its fields are read without a null check.
        final QueryDetailOrderBean orderBean = AppApplication.getInstance().getCurrentOrder().getOrder();
        dispatchOrderStatus(orderBean.getOrderStatus(), orderBean.getBigTypeId(), orderBean.getPayStatus(), orderBean.getIsResponsibility());
    }

    /**
     * 查询订单备注数据
     *
     * @param typeOfBusiness
     */
    public void loadTripRemarks(final int typeOfBusiness) {
        addSubscribe(model.getTripRemarkList()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> data) {
                        super.onSuccess(data);
                        // Tags the remarks with the business type that asked, so the observer can
                        // tell which line requested them.
                        TripRemarkListBean bean = data.getData();
                        bean.setTypeOfBusiness(typeOfBusiness);
                        tripRemarkEvent.setValue(bean);
                    }
                }, true, true) {
                }));
    }

    /**
     * 定位回调
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only forwards the fix to LocationHelper; no view-model state changes here, so
            // readers go through LocationHelper.
            LocationHelper.getInstance().updateLocation(location);
        }
    };

    /**
     * 初始化定位
     */
    public void initLocationClient() {
        // 初始化定位
        if (locationClient == null) {
            // Created once and reused; the options ask for a single, latest, uncached fix with an
            // address in high-accuracy mode.
            locationClient = new AMapLocationClient(getApplication().getApplicationContext());
            // Static setter on the options class, so it applies beyond this client.
            AMapLocationClientOption.setOpenAlwaysScanWifi(true);
            // 初始化定位参数
            locationOption = new AMapLocationClientOption();
            locationOption.setSensorEnable(true);
            locationOption.setLocationCacheEnable(false);
            locationOption.setOnceLocation(true);
            // 设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
            locationOption.setOnceLocationLatest(true);
            // 设置是否返回地址信息（默认返回地址信息）
            locationOption.setNeedAddress(true);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Builds the client on first use; each call starts another single-shot request on the same
        // client.
        initLocationClient();
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        LogUtils.e("首页停止定位监听");
        if (locationClient != null) {
            // Turns off background location, unregisters the listener, stops and destroys the
            // client, then nulls both fields so a later initLocationClient builds a new client.
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端。
            locationOption = null;
            locationClient = null;
        }
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Emits a tick and reposts itself, so after startTicker ticks arrive at about 1s, 6s,
            // 11s and so on until removed.
            tickEvent.call();
            handler.postDelayed(this, 5000);
        }
    };


    /**
     * 开始心跳
     */
    public void startTicker() {
        // Removing first keeps repeated starts from running two loops at once.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000);
    }


    /**
     * 停止心跳
     */
    public void stopTicker() {
        // Also used by onCleared; without it the static handler would keep posting this runnable,
        // which holds a reference to this view model.
        handler.removeCallbacks(tickRunnable);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes both constructor registrations, then stops the ticker and the location client
        // before dropping the listener.
        EventBus.getDefault().unregister(this);
        JMessageManager.getInstance().unregisterReceiver(this);
        stopTicker();
        stopLocation();
        locationListener = null;
    }

    /**
     * 更新附近司机
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNearByDriverMarkerEvent(PassengerEvents.ShowNearByDriverMarkerEvent event) {
        // Replaces the driver markers with the list carried by the event.
        nearByDrivers.setValue(
                event.getDriverList());
    }

    /**
     * 登录成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(PassengerEvents.LoginSuccessEvent event) {
        LogUtils.e("登录成功刷新首页界面数据...");
        // 推送已停止时恢复
        if (JPushInterface.isPushStopped(getApplication().getApplicationContext())) {
            // Push is resumed first if it was stopped, then the registration id is uploaded and
            // the IM login is attempted.
            JPushInterface.resumePush(getApplication().getApplicationContext());
        }
        uploadPushId(JPushInterface.getRegistrationID(getApplication().getApplicationContext()));
        loginIm();
    }

    /**
     * 接收到切换城市事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickCityEvent(PassengerEvents.ResponsePickCityEvent event) {
        if (event.getFromType() == 0) {
            // Only from type 0 is handled here; other pickers' city events are ignored by this
            // view model.
            pickCityEvent.call();
            // 替换城市
            CitysBean citysBean = event.getValue();
            AppApplication.getInstance().setCurrentCity(citysBean);
            areaNameEvent.setValue(citysBean.getAreaName());
            refreshNearbyEvent.call();
            // 定位所在城市与所选城市一致时使用定位点，否则使用城市坐标
            if (LocationHelper.getInstance().getLocation().getCity().equals(citysBean.getAreaName())) {
                // When the located city's name matches the chosen city, the device's position is
                // used; otherwise the chosen city's stored coordinates are.
                currentLatLng = LocationHelper.getInstance().getLatLng();
            } else {
                currentLatLng = new LatLng(citysBean.getLatitude(), citysBean.getLongitude());
            }
            // The POI search resolves the pickup, may reload products for the new area and loads
            // drivers, before the map is moved.
            searchNearbyPoi(MapUtils.toLatLonPoint(currentLatLng));
            moveMapEvent.setValue(true);
            pickCityDoneEvent.call();
        }
    }

    /**
     * 接收到选择地址事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAddressEvent(PassengerEvents.ZxRequestSiteEvent event) {
        // Type 2 is refused until a pickup position exists, for example after a POI search that
        // found nothing.
        if (event.getType() == 2 && ObjectUtils.isEmpty(pickupEntity.getUpLatLng())) {
            ToastUtils.show("未获取到准确的起点位置，请先输入起点");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", event.getType());
        bundle.putInt("TYPEOFBUSINESS", event.getTypeOfBusiness());
        // Only types 10 to 13 carry a site in the bundle; other types send just TYPE and
        // TYPEOFBUSINESS.
        if (event.getType() == 10
                || event.getType() == 11
                || event.getType() == 12
                || event.getType() == 13) {
            bundle.putParcelable("VALUE", event.getSite());
        }
        pickAddressEvent.setValue(bundle);
    }

    /**
     * 接收到选择地址回调事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        // An event without an address is ignored; the address gives both the map point and the
        // short label.
        SearchAddressItemBean searchAddressItemBean = event.getNonSiteAddress();
        if (ObjectUtils.isEmpty(searchAddressItemBean)) return;
        final LatLng latLng = new LatLng(searchAddressItemBean.getLatitude(), searchAddressItemBean.getLongitude());
        String address = searchAddressItemBean.getSimpleAddress();
        // From type 2 sets the destination, from type 1 a user-picked start and from type 4 the
        // start found by searchNearbyPoi; any other type does nothing.
        switch (event.getFromType()) {
            case 2:
                // Stores the destination, then opens order tab 1 for types 1 to 3; type 2 leaves
                // the appointment flag unchanged.
                AppApplication.getInstance().setEndPoint(address, searchAddressItemBean.getDetailAddress(), searchAddressItemBean.getLatitude(), searchAddressItemBean.getLongitude());
                switch (event.getBigTypeId()) {
                    case 1:
                        // Panel type 0 maps to "N" and any other type to "Y"; the panel item for
                        // this type must already exist.
                        AppApplication.getInstance().getCurrentOrder().setIsAppointment(kcPanelItem.getEntity().getType() == 0 ? "N" : "Y");
                        openOrderTab(1, 1);
                        break;
                    case 2:
                        openOrderTab(2, 1);
                        break;
                    case 3:
                        AppApplication.getInstance().getCurrentOrder().setIsAppointment(czcPanelItem.getPanelItem().getType() == 0 ? "N" : "Y");
                        openOrderTab(3, 1);
                        break;
                }
                break;
            case 1:
                // Sticky post, so a subscriber registered later still receives the latest start
                // address.
                EventBus.getDefault().postSticky(new PassengerEvents.UpdatePickStartAddressEvent(searchAddressItemBean));
                AppApplication.getInstance().setStartPoint(searchAddressItemBean.getAreaId(), address, searchAddressItemBean.getDetailAddress(), searchAddressItemBean.getLatitude(), searchAddressItemBean.getLongitude());
                if (AppApplication.getInstance().getSelectedTab() == 0) {
                    // On the home tab a start point in another area reloads that area's products.
                    if (!cityCode.equals(searchAddressItemBean.getAreaId())) {
                        cityCode = searchAddressItemBean.getAreaId();
                        loadServiceByArea(cityCode);
                    }
                }
                switch (event.getBigTypeId()) {
                    case 1:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(kcPanelItem)) {
                            kcPanelItem.getEntity().setUpAddress(address);
                            kcPanelItem.getEntity().setUpLatLng(latLng);
                            // The non-empty check guarantees an index 0 to replace, which
                            // loadTopAds fills with the top panel; the map then centres on the new
                            // start without animating to it.
                            panelItems.set(0, kcPanelItem);
                            panelItemsEvent.setValue(panelItems);
                            currentLatLng = latLng;
                            moveMapEvent.setValue(false);
                        }
                        break;
                    case 2:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(djPanelItem)) {
                            djPanelItem.getEntity().setUpAddress(address);
                            djPanelItem.getEntity().setUpLatLng(latLng);
                            panelItems.set(0, djPanelItem);
                            panelItemsEvent.setValue(panelItems);
                            currentLatLng = latLng;
                            moveMapEvent.setValue(false);
                        }
                        break;
                    case 3:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(czcPanelItem)) {
                            czcPanelItem.getPanelItem().setUpAddress(address);
                            czcPanelItem.getPanelItem().setUpLatLng(latLng);
                            panelItems.set(0, czcPanelItem);
                            panelItemsEvent.setValue(panelItems);
                            currentLatLng = latLng;
                            moveMapEvent.setValue(false);
                        }
                        break;
                }
                break;

            case 4:

                // Same update as from type 1 but without the city reload, the currentLatLng change
                // or a map move, because this event comes from searchNearbyPoi, which has already
                // set currentLatLng.
                EventBus.getDefault().postSticky(new PassengerEvents.UpdatePickStartAddressEvent(searchAddressItemBean));
                AppApplication.getInstance().setStartPoint(searchAddressItemBean.getAreaId(), address, searchAddressItemBean.getDetailAddress(), searchAddressItemBean.getLatitude(), searchAddressItemBean.getLongitude());

                switch (event.getBigTypeId()) {
                    case 1:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(kcPanelItem)) {
                            kcPanelItem.getEntity().setUpAddress(address);
                            kcPanelItem.getEntity().setUpLatLng(latLng);
                            panelItems.set(0, kcPanelItem);
                            panelItemsEvent.setValue(panelItems);
                        }
                        break;
                    case 2:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(djPanelItem)) {
                            djPanelItem.getEntity().setUpAddress(address);
                            djPanelItem.getEntity().setUpLatLng(latLng);
                            panelItems.set(0, djPanelItem);
                            panelItemsEvent.setValue(panelItems);
                        }
                        break;
                    case 3:
                        if (ObjectUtils.isNotEmpty(panelItems) && ObjectUtils.isNotEmpty(czcPanelItem)) {
                            czcPanelItem.getPanelItem().setUpAddress(address);
                            czcPanelItem.getPanelItem().setUpLatLng(latLng);
                            panelItems.set(0, czcPanelItem);
                            panelItemsEvent.setValue(panelItems);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 接收到显示预约时间选择器的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPickTimeEvent(PassengerEvents.ShowPickTimeEvent event) {
        // Business type 6 gets no time picker from this view model.
        if (event.getTypeOfBusiness() == 6) return;
        int typeOfBusiness = event.getTypeOfBusiness();
        int type = event.getType();
        Bundle bundle = new Bundle();
        bundle.putInt("PARM_TYPE", type);
        bundle.putInt("PARM_TYPEOFBUSINESS", typeOfBusiness);
        // The bundle carries the request type, the business type and the selectable dates built by
        // ResourceUtils2.
        bundle.putParcelableArrayList("PARM_PICKTIME_DATES", ResourceUtils2.buildPickTimeDates(20));
        pickTimeEvent.setValue(bundle);
    }

    /**
     * 预约时间
     *
     * @param requestCode
     * @param type
     * @param date
     * @param items
     */
    public void onPickerSelected(int requestCode, int type, DateTime date, org.jaaksi.pickerview.b.a_2[] items) {
        switch (requestCode) {
            // Request 1001 is handled here for types 1 and 3; request 1002 is forwarded on
            // EventBus; other request codes do nothing.
            case 1001:
                LogUtils.e(items.toString());
                if (type == 1) {
                    // A time is stored only when the current order is marked "Y"; for "N" the
                    // departure time goes back to 0 and the panel type to 0, and the panel item is
                    // re-emitted either way.
                    if (AppApplication.getInstance().getCurrentOrder().getIsAppointment().equals("Y")) {
                        AppApplication.getInstance().getCurrentOrder().setDepartureTime(date.toDate().getTime());
                        kcPanelItem.getEntity().setType(1);
                        kcPanelItem.getEntity().setAppointmentTime(ResourceUtils2.formatAppointmentTime(date));
                    } else {
                        AppApplication.getInstance().getCurrentOrder().setDepartureTime(0);
                        kcPanelItem.getEntity().setType(0);
                    }
                    panelItemEvent.setValue(kcPanelItem);
                } else if (type == 3) {
                    if (AppApplication.getInstance().getCurrentOrder().getIsAppointment().equals("Y")) {
                        AppApplication.getInstance().getCurrentOrder().setDepartureTime(date.toDate().getTime());
                        czcPanelItem.getPanelItem().setType(1);
                        czcPanelItem.getPanelItem().setAppointmentTime(ResourceUtils2.formatAppointmentTime(date));
                    } else {
                        AppApplication.getInstance().getCurrentOrder().setDepartureTime(0);
                        czcPanelItem.getPanelItem().setType(0);
                    }
                    panelItemEvent.setValue(czcPanelItem);
                }
                break;
            // Forwards the raw picker items so another subscriber can apply them.
            case 1002:
                EventBus.getDefault().post(new PassengerEvents.UpdatePickTimeEvent(type, requestCode, items));
                break;
        }
    }

    /**
     * 进入订单详情
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterOrderDetailsEvent(PassengerEvents.EnterOrderDetailsEvent event) {
        QueryDetailBean queryDetailBean = event.getValue();
        // Stores the order carried by the event as the current order, then opens the tab matching
        // its status.
        AppApplication.getInstance().applyQueryDetail(queryDetailBean);
        // 更新订单UI界面
        refreshOrderStatus();
    }

    /**
     * 进入业务线
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterLineOfBusinessEvent(PassengerEvents.EnterLineOfBusinessEvent event) {
        // Form type 1 opens the tab directly from the event; any other form type fetches the order
        // first.
        if (event.getFormType() == 1) {
            openOrderTab(event.getTypeOfBusiness(), event.getType());
        } else { // 查询订单路线
            queryOrderAndRoute(event.getOrderId());
        }
    }

    /**
     * 切换联系人
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoChangePassengerEvent(PassengerEvents.GoChangePassengerEvent event) {
        // An empty member id counts as not logged in and opens the login screen instead.
        if (ObjectUtils.isEmpty(getUserInfo().getMemberId())) {
            startActivity(LoginInInputPhoneActivity.class);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("PARM_PAGE_TYPE", event.getFormType());
        startActivity(ChangePassengerActivity.class, bundle);
    }

    /**
     * 更新乘车人
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChangePassengerEvent(PassengerEvents.UpdateChangePassengerEvent event) {
        // Only form type 1 updates the shared pickup entity; the whole list is re-emitted because
        // every top panel shows that entity.
        if (event.getFormType() == 1) {
            pickupEntity.setPassengerName(event.getName());
            pickupEntity.setPassengerPhone(event.getPhone());
            panelItemsEvent.setValue(panelItems);
        }
    }

    /**
     * 广告点击事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertiseItemClickedEvent(PassengerEvents.AdvertiseItemClickedEvent event) {
        final AdListItemBean adListItemBean = event.getData();
        final String url = adListItemBean.getRedirectUrl();
        final String title = adListItemBean.getTitle();
        // A non-empty URL opens a web page; an empty one opens the message detail screen with the
        // whole ad.
        if (ObjectUtils.isNotEmpty(url)) {
            // Discount and invite links go through openWebPage, so they need a successful login
            // check and get user data added; other links open without that check.
            if (url.contains("discountActivity")) {
                // 拼接手机号
                openWebPage(title, ResourceUtils2.buildUrlWithPhone(url, getUserInfo().getUserPhone()));
            } else if (url.contains("inviteNewUser")) {
                // 拼接用户Id和公司Id
                openWebPage(title, ResourceUtils2.buildInviteUrl(url, getUserInfo().getMemberId(), adListItemBean.getCompanyId()));
            } else {
                CommonWebViewActivity.start(url, title, 0);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AdListItemBean.class.getSimpleName(), adListItemBean);
            startActivity(MsgDetailsActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysnHomePageUpAddressEvent(PassengerEvents.SysnHomePageUpAddressEvent event) {
        AppCurrentOrderData storeOrderData = AppApplication.getInstance().getCurrentOrder();
        // Syncs the pickup with the start stored on the current order; on the home tab a different
        // area reloads products.
        if (AppApplication.getInstance().getSelectedTab() == 0) {
            if (!cityCode.equals(storeOrderData.getStartAreaId())) {
                cityCode = storeOrderData.getStartAreaId();
                loadServiceByArea(cityCode);
            }
        }
        // 重置上车点位置
        pickupEntity.setUpAddress(storeOrderData.getStartAddress());
        // currentLatLng and the pickup share the stored start coordinates before the map is moved
        // to them.
        currentLatLng = new LatLng(storeOrderData.getStartLatitude(), storeOrderData.getStartLongitude());
        pickupEntity.setUpLatLng(currentLatLng);
        moveMapEvent.setValue(true);
    }

    /**
     * 更新消息红点
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHomePageMsgRedDotEvent(PassengerEvents.UpdateHomePageMsgRedDotEvent event) {
        // The red dot shows when any of the three unread flags kept by the model is set.
        redDotEvent.setValue(model.hasUnreadActivityNotice() || model.hasUnreadSystemNotice() || model.hasUnreadDialogueNotice());
    }
}
