/*
 * Holds the state of a chartered-car booking screen. It loads car brands, time slots, trip remarks
 * and day lines from the repository and republishes each result through a SingleLiveEvent that the
 * view observes, then submits the order and moves to the journey screen. Passenger, coupon,
 * address and leave-message choices made on other screens arrive as EventBus events, and each
 * handler ignores events whose type id is not 7, the same id the order submission passes on. The
 * constructor registers with the default EventBus and onCleared unregisters, so the handlers run
 * only between construction and clearing.
 */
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

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CharteredCarReadyCallActivityVM extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<List<CarBrandListItemBean>> carBrandListLive = new SingleLiveEvent<>();
    public SingleLiveEvent<TimeListBean> timeListLive = new SingleLiveEvent<>();
    public SingleLiveEvent<String> passengerNameLive = new SingleLiveEvent<>();
    public SingleLiveEvent<String> leaveMessageLive = new SingleLiveEvent<>();
    public SingleLiveEvent<AvailableCouponListItemBean> selectedCouponLive = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CarBrandListISubtemBean>> carSubItemsLive = new SingleLiveEvent<>();
    public SingleLiveEvent<TripRemarkListBean> tripRemarksLive = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CharterCarLineItemBean>> lineItemsLive = new SingleLiveEvent<>();
    public SingleLiveEvent<SearchAddressItemBean> departureAddressLive = new SingleLiveEvent<>();
    public SingleLiveEvent<SearchAddressItemBean> destinationAddressLive = new SingleLiveEvent<>();
    /**
     * These are set together with departureAddressLive and destinationAddressLive to the same
     * picked address object, so a second observer receives each pick as well.
     */
    public SingleLiveEvent<SearchAddressItemBean> departureAddressAltLive = new SingleLiveEvent<>();
    public SingleLiveEvent<SearchAddressItemBean> destinationAddressAltLive = new SingleLiveEvent<>();

    /**
     * Last brand list received, kept next to the published value and replaced on every successful
     * loadCarBrandList.
     */
    private List<CarBrandListItemBean> carBrandList;
    /**
     * Passenger fields are filled by setters from the view or, for name and phone, by
     * onUpdateChangePassengerEvent.
     */
    private String passengerName;
    private String passengerPhone;
    /**
     * Stays 0 until setPassengerCount is called, because no event handler here changes it.
     */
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
        // Returns an empty string instead of null when no message has arrived yet or the last one
        // was empty, so callers can pass the result on directly.
        return ObjectUtils.isEmpty(leaveMessage) ? "" : leaveMessage;
    }

    public CharteredCarReadyCallActivityVM(Application application, DataRepository repository) {
        super(application, repository);
        // Paired with the unregister in onCleared. Without that call the default EventBus would
        // keep a reference to this view model after the screen is gone.
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the brands for a line between two coordinates, and on success both caches the show
     * list and publishes it. A failed request leaves the previous list and the live value
     * unchanged.
     */
    public void loadCarBrandList(String ccode, long lineId, double startLat, double startLng, double endLat, double endLng) {
        // addSubscribe ties the request to this view model, and schedulersTransformer moves the
        // work off the main thread and back onto it, so the setValue call in onSuccess is allowed.
        this.addSubscribe(model.getCarBrandList(ccode, lineId, startLat, startLng, endLat, endLng)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CarBrandListBean, ApiResult<CarBrandListBean>, BaseViewModel>(this, new SimpleHttpCallBack<CarBrandListBean, ApiResult<CarBrandListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CarBrandListBean> obj) {
                        super.onSuccess(obj);
                        CarBrandListBean r = obj.getData();
                        // The view receives the server's show list exactly as returned, with no
                        // filtering or copying here.
                        carBrandList = r.getShowList();
                        carBrandListLive.setValue(carBrandList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, true, true) {
                }));
    }

    /**
     * Publishes the whole TimeListBean response for the given start time, computeWay and line.
     */
    public void loadTimeList(String ccode, String startTime, int computeWay, long lineId) {
        this.addSubscribe(model.getTimeList(ccode, startTime, computeWay, lineId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TimeListBean> obj) {
                        super.onSuccess(obj);
                        timeListLive.setValue(obj.getData());
                    }
                }, true, true) {
                }));
    }

    /**
     * Sends the order. On success the steps run in this order: announce the new order on EventBus,
     * open the journey screen for the returned order id, then close this screen.
     */
    public void submitCharterCarOrder(CarBrandListItemCouponBean carBrandListItemCoupon, String startCity, long lineId, String startTime, String couponId,
                                      double startLng, double startLat, String startSite, String stopSite,
                                      double endLng, double endLat, String nickName, String phones, double mileage,
                                      String remarkValue, String couponsCode, String memo) {

        this.addSubscribe(model.saveCharterCarOrder(couponId, lineId, startTime, startLng, startLat, startSite, stopSite, endLng, endLat,
                nickName, phones, mileage, remarkValue, couponsCode, memo)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SaveCharterCarOrderBean, ApiResult<SaveCharterCarOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<SaveCharterCarOrderBean, ApiResult<SaveCharterCarOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SaveCharterCarOrderBean> obj) {
                        super.onSuccess(obj);
                        EventBus.getDefault().post(new PassengerEvents.OrderCreatedEvent());
                        Bundle argument = new Bundle();
                        SaveCharterCarOrderBean response = obj.getData();
                        argument.putString("PARM_ORDER_ID", response.getOrderId());
                        // Same type id 7 that the EventBus handlers below filter on.
                        argument.putInt("PARM_BIG_TYPE_ID", 7);
                        CharteredCarReadyCallActivityVM.this.startActivity(CommonjourneyActivity.class, argument);
                        // Finishing after startActivity removes this booking screen from the back
                        // stack, so Back from the journey screen does not return to the submitted
                        // form.
                        CharteredCarReadyCallActivityVM.this.finish();
                    }
                }, true, true) {
                }));
    }

    /**
     * Loads the preset trip remarks and publishes the response unchanged.
     */
    public void loadTripRemarkList() {
        this.addSubscribe(model.getTripRemarkList()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> obj) {
                        super.onSuccess(obj);
                        TripRemarkListBean resp = obj.getData();
                        tripRemarksLive.setValue(resp);
                    }
                }, true, true) {
                }));
    }

    /**
     * Publishes only the day line list from the charter line response for ccode.
     */
    public void loadCharterCarLine(String ccode) {
        this.addSubscribe(model.getCharterCarLine(ccode)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CharterCarLineBean, ApiResult<CharterCarLineBean>, BaseViewModel>(this, new SimpleHttpCallBack<CharterCarLineBean, ApiResult<CharterCarLineBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CharterCarLineBean> obj) {
                        super.onSuccess(obj);
                        CharterCarLineBean resp = obj.getData();
                        lineItemsLive.setValue(resp.getDayLineList());
                    }
                }, true, true) {
                }));
    }

    /**
     * ThreadMode.MAIN makes setValue run on the main thread, as LiveData requires. Name and phone
     * are both stored, but only the name is published, and the phone is read back through
     * getPassengerPhone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChangePassengerEvent(PassengerEvents.UpdateChangePassengerEvent event) {
        if (event.getFormType() == 7) {
            passengerName = event.getName();
            passengerPhone = event.getPhone();
            passengerNameLive.setValue(passengerName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        // Only coupons whose own big type id is 7 are accepted. All others are ignored and leave
        // the selected coupon unchanged.
        if (event.getCoupon().getBigTypeId() == 7) {
            AvailableCouponListItemBean availableCoupon = event.getCoupon();
            selectedCouponLive.setValue(availableCoupon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        if (event.getBigTypeId() == 7) {
            // request code 5 picks the departure, 6 the destination
            if (event.getRequestCode() == 5 ||
                    event.getRequestCode() == 6) {
                SearchAddressItemBean address = event.getNonSiteAddress();
                // An event without a non-site address changes none of the four address live
                // values.
                if (address == null) {
                    return;
                }

                if (event.getRequestCode() == 5) {
                    departureAddressLive.setValue(address);
                    departureAddressAltLive.setValue(address);
                } else {
                    destinationAddressLive.setValue(address);
                    destinationAddressAltLive.setValue(address);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        if (event.getBigTypeId() == 7) {
            // Logs each accepted message at error level before storing it. getLeaveMessage later
            // turns an empty message into an empty string.
            LogUtils.e("留言：" + event.getMessage());
            leaveMessage = event.getMessage();
            leaveMessageLive.setValue(event.getMessage());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }
}
