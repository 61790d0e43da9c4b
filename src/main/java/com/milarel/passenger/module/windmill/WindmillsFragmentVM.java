/*
 * Holds the state behind the carpool home screen, which runs in passenger or driver mode. It keeps
 * the chosen start point, a cached driver certificate and the last loaded lists. It loads these
 * through the repository and publishes each result to a SingleLiveEvent that the view observes.
 * loadCurrentOrder is the entry point: it copies the start point stored in the application and
 * then starts the loads that fit the current mode. EventBus subscribers call the same loaders
 * again when login, the start point, routes, orders or history change elsewhere. The subscription
 * is made in the constructor and removed in onCleared.
 */
package com.milarel.passenger.module.windmill;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.app.ReleaseWindmillParamBean;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetCarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetMemberCertificateBean;
import com.milarel.passenger.data.entity.windmill.IncompleteOrderListBean;
import com.milarel.passenger.data.entity.windmill.IncompleteOrderListItemBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindmillsFragmentVM extends BaseViewModel<DataRepository> {

    //类型(1=乘客，2=车主)
    private int mode = 1;
    //出发地区域id
    private String areaId = "";
    //用户点选/定位后的地址
    private String startAddress;
    /**
     * Stays null until loadCurrentOrder or a type 15 pick event fills it; it is passed as the
     * start detail when a journey is released.
     */
    private String detailAddress;
    /**
     * Both stay 0.0 until a stored start point or a picked address sets them, so a journey opened
     * before that carries a zero start coordinate.
     */
    private double longitude, latitude;
    //车主当前认证信息
    private MemberCertificateBean memberCertificate;
    /**
     * Null until the first history load or history event; the history event handler swaps null for
     * an empty list before it checks the size.
     */
    private List<SearchAddressItemBean> historyAddressList;
    /**
     * Last successful responses. A failed load pushes null to its LiveData but leaves these caches
     * as they were.
     */
    private List<CarpoolRouteListBean> carpoolRouteList;
    private List<IncompleteOrderListItemBean> incompleteOrderList;

    /**
     * Each loader below publishes its result to one of these events; the route and order loaders
     * also publish null when a request fails.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<MemberCertificateBean> certificateData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<CarpoolRouteListBean>> carpoolRouteData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAddressData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<SearchAddressItemBean>> searchAddressData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<AdListItemBean>> adData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<AdListItemBean>> bannerAdData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<IncompleteOrderListItemBean>> incompleteOrderData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public WindmillsFragmentVM(Application application, DataRepository repository) {
        super(application, repository);
        // Registration makes any pending sticky UpdatePickStartAddressEvent arrive at once;
        // onCleared removes this registration.
        EventBus.getDefault().register(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setStartAddress(String address) {
        this.startAddress = address;
    }

    public String getStartAddress() {
        return this.startAddress;
    }

    public void setDetailAddress(String address) {
        this.detailAddress = address;
    }

    public void setHistoryAddressList(List<SearchAddressItemBean> list) {
        this.historyAddressList = list;
    }

    public List<SearchAddressItemBean> getHistoryAddressList() {
        return this.historyAddressList;
    }

    public List<CarpoolRouteListBean> getCarpoolRouteList2() {
        return this.carpoolRouteList;
    }

    public List<IncompleteOrderListItemBean> getIncompleteOrderList2() {
        return this.incompleteOrderList;
    }

    /**
     * 加载车主认证信息
     */
    public void loadMemberCertificate(String city, String areaId, int number) {
        // The first argument is the string the caller passes as city, which loadCurrentOrder and
        // the certificate event set to a fixed position key.
        addSubscribe(model.getMemberCertificateInfo(city, areaId, number)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetMemberCertificateBean, ApiResult<GetMemberCertificateBean>, BaseViewModel>(this, new SimpleHttpCallBack<GetMemberCertificateBean, ApiResult<GetMemberCertificateBean>>() {
                    @Override
                    public void onSuccess(ApiResult<GetMemberCertificateBean> result) {
                        super.onSuccess(result);
                        // The mode is checked when the response arrives, not when the request
                        // starts, so a reply that lands after a switch to passenger mode is
                        // dropped.
                        if (mode == 1) return;

                        //车主认证信息
                        GetMemberCertificateBean data = result.getData();
                        // The result is cached, so a later loadCurrentOrder in driver mode reuses
                        // it instead of fetching again, until login or logout clears it.
                        memberCertificate = data.getMemberCertificate();
                        certificateData.setValue(memberCertificate);

                        // 车主banner广告位
                        bannerAdData.setValue(data.getAdList());
                    }
                }, true, true) {
                })
        );
    }

    /**
     * 加载车主模式快速发布地址列表
     */
    public void loadCarpoolRouteList(int number) {
        addSubscribe(model.getCarpoolRouteList(number)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetCarpoolRouteListBean, ApiResult<GetCarpoolRouteListBean>, BaseViewModel>(this, new SimpleHttpCallBack<GetCarpoolRouteListBean, ApiResult<GetCarpoolRouteListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<GetCarpoolRouteListBean> result) {
                        super.onSuccess(result);
                        GetCarpoolRouteListBean data = result.getData();
                        carpoolRouteList = data.getCarpoolRouteList();
                        carpoolRouteData.setValue(carpoolRouteList);
                    }

                    @Override
                    public void onFail(ApiResult<GetCarpoolRouteListBean> result) {
                        super.onFail(result);
                        // Null rather than an empty list is published on failure, so observers
                        // must tolerate null.
                        carpoolRouteData.setValue((List<CarpoolRouteListBean>) null);
                    }
                }, false, true) {
                })
        );
    }

    /**
     * 加载搜索历史
     */
    public void loadSearchAddress(String keyword) {
        addSubscribe(model.getSearchAddressList(keyword)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SearchAddressListBean, ApiResult<SearchAddressListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SearchAddressListBean, ApiResult<SearchAddressListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SearchAddressListBean> result) {
                        super.onSuccess(result);
                        List<SearchAddressItemBean> list = result.getData().getSearchAddressList();
                        // At most three entries are kept. For example, five results become the
                        // first three through subList, which is a view of the response list. An
                        // empty or null list passes through unchanged.
                        if (ObjectUtils.isNotEmpty(list) && list.size() > 3) {
                            list = list.subList(0, 3);
                        }
                        // The trimmed list is cached before it is published so the history event
                        // handler can compare its size against the same cap of 3.
                        setHistoryAddressList(list);
                        searchAddressData.setValue(list);
                    }
                }, true, true) {
                })
        );
    }

    /**
     * 加载广告列表
     */
    public void loadAdList(String areaId, String position, int number) {
        addSubscribe(model.getAdList(areaId, position, number)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AdListBean, ApiResult<AdListBean>, BaseViewModel>(this, new SimpleHttpCallBack<AdListBean, ApiResult<AdListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AdListBean> result) {
                        super.onSuccess(result);
                        List<AdListItemBean> list = result.getData().getAdList();
                        // Passenger ads and the driver-mode ads requested here both land in this
                        // one event; the position string alone tells the requests apart.
                        adData.setValue(list);
                    }
                }, false, true) {
                })
        );
    }

    /*获取最新的未完成订单*/
    public void loadIncompleteOrders(int number) {
        addSubscribe(model.getIncompleteOrderList(number)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<IncompleteOrderListBean, ApiResult<IncompleteOrderListBean>, BaseViewModel>(this, new SimpleHttpCallBack<IncompleteOrderListBean, ApiResult<IncompleteOrderListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<IncompleteOrderListBean> result) {
                        super.onSuccess(result);
                        IncompleteOrderListBean data = result.getData();
                        incompleteOrderList = data.getIncompleteOrderList();
                        incompleteOrderData.setValue(incompleteOrderList);
                    }

                    @Override
                    public void onFail(ApiResult<IncompleteOrderListBean> result) {
                        super.onFail(result);
                        // As with the route list, a failure publishes null, and the cached
                        // incompleteOrderList keeps its previous value.
                        incompleteOrderData.setValue((List<IncompleteOrderListItemBean>) null);
                    }
                }, false, false) {
                })
        );
    }

    /**
     * Rebuilds the screen from the start point stored in the application. It reloads everything
     * the current mode shows.
     */
    public void loadCurrentOrder() {
        AppCurrentOrderData data = AppApplication.getInstance().getCurrentOrder();
        // With no stored order, or one without a start area, nothing is loaded and the current
        // start fields are left as they were.
        if (data == null || ObjectUtils.isEmpty(data.getStartAreaId())) return;
        //起点地址
        setStartAddress(data.getStartAddress());
        setDetailAddress(data.getStartAddressDetail());
        setAreaId(data.getStartAreaId());
        setLatitude(data.getStartLatitude());
        setLongitude(data.getStartLongitude());

        // Passenger mode reloads history, the latest single incomplete order, quick routes and up
        // to 5 ads. The start area id is used as the history keyword.
        if (mode == 1) {
            //乘客点选的位置
            startAddressData.setValue(startAddress);
            //加载搜索历史
            loadSearchAddress(areaId);
            //加载未完成订单
            loadIncompleteOrders(1);
            //加载快速发布的地址
            loadCarpoolRouteList(1);
            //加载广告位
            loadAdList(areaId, "MEMBER_LIFT_MEMBER_APP", 5);
        } else {
            // Driver mode only goes to the network when no certificate is cached. In that case it
            // also loads driver ads. A cached certificate is re-published on its own, with no ad
            // reload.
            if (memberCertificate == null) {
                //如果认证信息为空，主动获取接口
                loadMemberCertificate("MEMBER_CERTIFICATE_APP", areaId, 5);
                //加载广告位---车主模式
                loadAdList(areaId, "MEMBER_LIFT_DRIVER_APP", 5);
            } else {
                //直接使用已有的认证信息
                certificateData.setValue(memberCertificate);
            }
        }
    }

    //以选中的地址为终点发布行程
    public void openReleaseJourney(SearchAddressItemBean bean) {
        // The start side comes from this view model's fields and the destination side from the
        // picked bean. The area id passed second is the start area, and the bean's area id is
        // passed last.
        ReleaseWindmillParamBean bundleValue = ReleaseWindmillJourneyActivity.createManualParam(
                mode,
                areaId,
                startAddress,
                detailAddress,
                bean.getSimpleAddress(),
                bean.getDetailAddress(),
                longitude,
                latitude,
                bean.getLongitude(),
                bean.getLatitude(),
                bean.getAreaId()
        );
        Bundle bundle = new Bundle();
        // The parameters are parcelled under this key string, and the launched activity receives
        // them in this bundle.
        bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", bundleValue);
        startActivity(ReleaseWindmillJourneyActivity.class, bundle);
    }

    /***********************
     * EventBus 事件订阅
     ***********************/
    /**
     * 起点选取更新后，区域为空时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdatePickStartAddressEvent(PassengerEvents.UpdatePickStartAddressEvent eventData) {
        // The sticky event is removed first, so a later registration does not receive it again and
        // trigger a second reload.
        EventBus.getDefault().removeStickyEvent(eventData);
        // A reload happens only while no start area is known. The initial value is the empty
        // string, so this covers the first start-point update before any order was loaded.
        if (ObjectUtils.isEmpty(areaId)) {
            loadCurrentOrder();
        }
    }


    /**
     * 车主认证信息更新，刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMemberCertificateStatusEvent(PassengerEvents.UpdateMemberCertificateStatusEvent event) {
        if (mode == 2) {
            // Only driver mode refetches, which refreshes both the cached certificate and the
            // driver banner ads.
            loadMemberCertificate("MEMBER_CERTIFICATE_APP", areaId, 5);
        }
    }

    /**
     * 响应用户在选点页面的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        // Events without an address are ignored. Only types 15 and 16 are handled, and other types
        // fall through the switch with no effect.
        SearchAddressItemBean bean = event.getNonSiteAddress();
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        switch (event.getType()) {
            case 15:
                // The comparison runs before areaId is overwritten, so passenger ads are reloaded
                // only when the picked address lies in a different area.
                if (!areaId.equals(bean.getAreaId())) {
                    loadAdList(bean.getAreaId(), "MEMBER_LIFT_MEMBER_APP", 5);
                }
                //保存位置后更新地址
                areaId = bean.getAreaId();
                startAddress = bean.getSimpleAddress();
                detailAddress = bean.getDetailAddress();
                latitude = bean.getLatitude();
                longitude = bean.getLongitude();
                startAddressData.setValue(startAddress);
                //更新起始位置
                AppApplication.getInstance().setStartPoint(areaId, startAddress, detailAddress, latitude, longitude);
                // Posted after the local fields and the application state are both updated, so
                // subscribers see the saved start point.
                EventBus.getDefault().post(new PassengerEvents.StartAddressSavedEvent());
                break;
            case 16:
                // Type 16 treats the picked address as the destination and does not change the
                // start fields.
                openReleaseJourney(bean);
                break;
        }
    }

    /**
     * 更新快速出行地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarpoolRouteEvent(PassengerEvents.UpdateCarpoolRouteEvent event) {
        // The current mode value is passed through as the route request's number argument.
        loadCarpoolRouteList(mode);
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWindmillHomepageEvent(PassengerEvents.UpdateWindmillHomepageEvent event) {
        // The current mode value is passed through as the order request's number argument.
        loadIncompleteOrders(mode);
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(PassengerEvents.LogoutSuccessEvent event) {
        //切换用户，重置认证信息
        memberCertificate = null;
        // Clearing the cache first forces loadCurrentOrder in driver mode to fetch the certificate
        // of the new user instead of showing the old one.
        loadCurrentOrder();
    }

    /**
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(PassengerEvents.LoginSuccessEvent event) {
        //切换用户，重置认证信息
        memberCertificate = null;
        // Same reset as on logout, so a driver-mode reload fetches the certificate for the account
        // that just logged in.
        loadCurrentOrder();
    }

    /**
     * 历史地址更新，不足3条时重新加载历史地址列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWindmillHistoryAddressEvent(PassengerEvents.UpdateWindmillHistoryAddressEvent event) {
        // Treating null as empty means a history event that arrives before any load still triggers
        // one.
        if (historyAddressList == null) historyAddressList = new ArrayList<>();
        // History is capped at 3 entries, so a reload is needed only while fewer are shown. For
        // example, 2 entries trigger a reload, and 3 do not.
        if (historyAddressList.size() < 3) {
            loadSearchAddress(areaId);
        }
    }

    /**
     * When the user is not logged in, this opens the phone-login screen and returns false, so
     * callers can stop the action they were about to take.
     */
    public boolean checkLogin() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            //没登录
            startActivity(LoginInInputPhoneActivity.class);
            return false;
        }
        return true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering here balances the constructor's register call. Without it, EventBus keeps
        // a reference to this view model and keeps calling its loaders after the screen is gone.
        EventBus.getDefault().unregister(this);
    }
}
