package com.milarel.passenger.module.charteredcar;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.CarBrandListBean;
import com.milarel.passenger.data.entity.CarBrandListISubtemBean;
import com.milarel.passenger.data.entity.CarBrandListItemBean;
import com.milarel.passenger.data.entity.CarBrandListItemCouponBean;
import com.milarel.passenger.data.entity.CharterCarLineBean;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.milarel.passenger.data.entity.SaveCharterCarOrderBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CharteredCarReadyCallActivityVM extends BaseViewModel<DataRepository> {

    public a_2<List<CarBrandListItemBean>> carBrandListLive = new a_2<>();
    public a_2<TimeListBean> timeListLive = new a_2<>();
    public a_2<String> passengerNameLive = new a_2<>();
    public a_2<String> leaveMessageLive = new a_2<>();
    public a_2<AvailableCouponListItemBean> selectedCouponLive = new a_2<>();
    public a_2<List<CarBrandListISubtemBean>> carSubItemsLive = new a_2<>();
    public a_2<TripRemarkListBean> tripRemarksLive = new a_2<>();
    public a_2<List<CharterCarLineItemBean>> lineItemsLive = new a_2<>();
    public a_2<SearchAddressItemBean> departureAddressLive = new a_2<>();
    public a_2<SearchAddressItemBean> destinationAddressLive = new a_2<>();
    public a_2<SearchAddressItemBean> departureAddressAltLive = new a_2<>();
    public a_2<SearchAddressItemBean> destinationAddressAltLive = new a_2<>();

    private List<CarBrandListItemBean> carBrandList;
    private String passengerName;
    private String passengerPhone;
    private int passengerCount;
    private String leaveMessage;

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerName() {
        return this.passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerPhone() {
        return this.passengerPhone;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public int getPassengerCount() {
        return this.passengerCount;
    }

    public String getLeaveMessage() {
        return ObjectUtils.isEmpty(leaveMessage) ? "" : leaveMessage;
    }

    public CharteredCarReadyCallActivityVM(Application application, DataRepository repository) {
        super(application, repository);
        EventBus.getDefault().register(this);
    }

    public void loadCarBrandList(String ccode, long lineId, double startLat, double startLng, double endLat, double endLng) {
        this.a(J.getCarBrandList(ccode, lineId, startLat, startLng, endLat, endLng)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<CarBrandListBean, ApiResult<CarBrandListBean>, BaseViewModel>(this, new SimpleHttpCallBack<CarBrandListBean, ApiResult<CarBrandListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CarBrandListBean> obj) {
                        super.onSuccess(obj);
                        CarBrandListBean r = obj.getData();
                        carBrandList = r.getShowList();
                        carBrandListLive.b(carBrandList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, true, true) {
                }));
    }

    public void loadTimeList(String ccode, String startTime, int computeWay, long lineId) {
        this.a(J.getTimeList(ccode, startTime, computeWay, lineId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TimeListBean> obj) {
                        super.onSuccess(obj);
                        timeListLive.b(obj.getData());
                    }
                }, true, true) {
                }));
    }

    public void submitCharterCarOrder(CarBrandListItemCouponBean carBrandListItemCoupon, String startCity, long lineId, String startTime, String couponId,
                                      double startLng, double startLat, String startSite, String stopSite,
                                      double endLng, double endLat, String nickName, String phones, double mileage,
                                      String remarkValue, String couponsCode, String memo) {

        this.a(J.saveCharterCarOrder(couponId, lineId, startTime, startLng, startLat, startSite, stopSite, endLng, endLat,
                nickName, phones, mileage, remarkValue, couponsCode, memo)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<SaveCharterCarOrderBean, ApiResult<SaveCharterCarOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<SaveCharterCarOrderBean, ApiResult<SaveCharterCarOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SaveCharterCarOrderBean> obj) {
                        super.onSuccess(obj);
                        EventBus.getDefault().post(new PassengerEvents.OrderCreatedEvent());
                        Bundle argument = new Bundle();
                        SaveCharterCarOrderBean response = obj.getData();
                        argument.putString("PARM_ORDER_ID", response.getOrderId());
                        argument.putInt("PARM_BIG_TYPE_ID", 7);
                        CharteredCarReadyCallActivityVM.this.a(CommonjourneyActivity.class, argument);
                        CharteredCarReadyCallActivityVM.this.I();
                    }
                }, true, true) {
                }));
    }

    public void loadTripRemarkList() {
        this.a(J.getTripRemarkList()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> obj) {
                        super.onSuccess(obj);
                        TripRemarkListBean resp = obj.getData();
                        tripRemarksLive.b(resp);
                    }
                }, true, true) {
                }));
    }

    public void loadCharterCarLine(String ccode) {
        this.a(J.getCharterCarLine(ccode)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<CharterCarLineBean, ApiResult<CharterCarLineBean>, BaseViewModel>(this, new SimpleHttpCallBack<CharterCarLineBean, ApiResult<CharterCarLineBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CharterCarLineBean> obj) {
                        super.onSuccess(obj);
                        CharterCarLineBean resp = obj.getData();
                        lineItemsLive.b(resp.getDayLineList());
                    }
                }, true, true) {
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChangePassengerEvent(PassengerEvents.UpdateChangePassengerEvent event) {
        if (event.getFormType() == 7) {
            passengerName = event.getName();
            passengerPhone = event.getPhone();
            passengerNameLive.b(passengerName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        if (event.getCoupon().getBigTypeId() == 7) {
            AvailableCouponListItemBean availableCoupon = event.getCoupon();
            selectedCouponLive.b(availableCoupon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        if (event.getBigTypeId() == 7) {
            // request code 5 picks the departure, 6 the destination
            if (event.getRequestCode() == 5 ||
                    event.getRequestCode() == 6) {
                SearchAddressItemBean address = event.getNonSiteAddress();
                if (address == null) {
                    return;
                }

                if (event.getRequestCode() == 5) {
                    departureAddressLive.b(address);
                    departureAddressAltLive.b(address);
                } else {
                    destinationAddressLive.b(address);
                    destinationAddressAltLive.b(address);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        if (event.getBigTypeId() == 7) {
            LogUtils.e("留言：" + event.getMessage());
            leaveMessage = event.getMessage();
            leaveMessageLive.b(event.getMessage());
        }
    }

    @Override
    protected void a() {
        super.a();
        EventBus.getDefault().unregister(this);
    }
}
