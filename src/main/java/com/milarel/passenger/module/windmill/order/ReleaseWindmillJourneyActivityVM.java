/*
 * Collects the form state for publishing a trip (start and end addresses, coordinates, area ids,
 * departure time, passenger count, message and thank-you fee) and turns it into display strings on
 * SingleLiveEvent fields that the page observes. The view model registers with the default
 * EventBus when built and unregisters in onCleared; in between, address, passenger-count and
 * leave-message events overwrite the fields, and address and count changes also re-request a fare
 * estimate. Repository calls fetch the estimate, the thank-fee choices and the remark list, and
 * submit the trip. A successful submit asks the base class to start CallingWindmillActivity with
 * the new order id and then finish this page.
 */
package com.milarel.passenger.module.windmill.order;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.windmill.ReleaseTripBean;
import com.milarel.passenger.data.entity.windmill.ThankAmountListBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Setters, event handlers and submitRelease all share these fields, and each request reads them at
 * the moment it is sent, so the last value written wins.
 */
public class ReleaseWindmillJourneyActivityVM extends BaseViewModel<DataRepository> {
    private String areaId;                                                                  //区域ID
    private String endAreaId;                                                               //终点区域ID
    private double startLongitude, startLatitude, endLongitude, endLatitude;                 //经纬度
    private String startSimpleAddress, endSimpleAddress;                                     //简要地址
    private String startDetailAddress, endDetailAddress;                                     //详细地址
    private long departureTime;                                                             //出发时间戳
    /**
     * A value of 2 stops refreshEstimate from requesting a fare. The same value is sent as
     * tripType on release and put into the next page's bundle.
     */
    private int pageType;                                                                   //发布行程页面类型
    /**
     * Starts at 1, so an estimate made before any count event is priced for one passenger.
     */
    private int passengerNum = 1;                                                               //乘客数
    private String leaveMessage;                                                            //留言
    /**
     * At 0 the fee label shows the plain caption "感谢费" and no number.
     */
    private double amount;                                                                  //展示的感谢费
    /**
     * Only "Y" makes a successful release post FinishWindmillPageEvent(1); the default "N" skips
     * that post.
     */
    private String isAgain = "N";
    private String cancelOrderId;
    /**
     * Only the getter and setter touch this field; estimate results go to amountDetailLive and are
     * not stored here.
     */
    private AmountDetailBean amountDetail;

    /**
     * The page observes each of these events to render text or act, such as opening the time
     * picker or showing the fee options.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAddressLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> endAddressLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> passengerNumLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> amountTextLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> leaveMessageLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Bundle> pickTimeLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<AmountDetailBean>> amountDetailLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<Integer>> thankAmountListLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<TripRemarkListBean> tripRemarkLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ReleaseWindmillJourneyActivityVM(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Must stay paired with the unregister in onCleared, or the bus keeps a reference to this
        // view model after the page is gone.
        EventBus.getDefault().register(this);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public void setStartSimpleAddress(String startSimpleAddress) {
        this.startSimpleAddress = startSimpleAddress;
    }

    public void setStartDetailAddress(String startDetailAddress) {
        this.startDetailAddress = startDetailAddress;
    }

    public void setEndSimpleAddress(String endSimpleAddress) {
        this.endSimpleAddress = endSimpleAddress;
    }

    public void setEndDetailAddress(String endDetailAddress) {
        this.endDetailAddress = endDetailAddress;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setIsAgain(String isAgain) {
        this.isAgain = isAgain;
    }

    public void setCancelOrderId(String cancelOrderId) {
        this.cancelOrderId = cancelOrderId;
    }

    public AmountDetailBean getAmountDetail() {
        return amountDetail;
    }

    public void setAmountDetail(AmountDetailBean amountDetail) {
        this.amountDetail = amountDetail;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    /**
     * Only updates the label, for example 3 becomes "3人". Unlike the passenger-count event
     * handler, it does not call refreshEstimate.
     */
    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
        passengerNumLive.setValue(passengerNum + "人");
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
        leaveMessageLive.setValue(leaveMessage);
    }

    /**
     * The zero check is an exact double comparison. For example, 0 shows "感谢费" and 5 shows
     * formatAmount(5) followed by "元". The estimate is not refreshed here, so a caller that wants
     * the new tip priced must call refreshEstimate itself.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        if (amount == 0) {
            amountTextLive.setValue("感谢费");
        } else {
            amountTextLive.setValue(ResourceUtils2.formatAmount(amount) + "元");
        }
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Sends the current field values; any coordinate or area id not yet set goes out at its
     * default of 0.0 or null.
     */
    public void refreshEstimate() {
        if (pageType == 2) {
            return;
        }
        estimateAmount(startLongitude, startLatitude, endLongitude, endLatitude, passengerNum, areaId, amount);
    }


    /**
     * 预估报价
     */
    public void estimateAmount(double startLng, double startLat, double endLng, double endLat, int passengerNum, String areaId, double tipAmount) {
        // On success onNext hands the whole ApiResult to amountDetailLive. On error a result from
        // createFailedAmountResult is posted instead, so the observer receives a value on both
        // paths.
        addSubscribe(model.getWindmillEstimatedAmount(startLng, startLat, endLng, endLat, passengerNum, areaId, tipAmount)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBean, ApiResult<AmountDetailBean>>() {
                    @Override
                    public void onNext(ApiResult<AmountDetailBean> value) {
                        super.onNext(value);
                        amountDetailLive.setValue(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        amountDetailLive.setValue(ResourceUtils2.createFailedAmountResult());
                    }
                }, false, true){}));
    }

    /**
     * 发布行程
     */
    public void submitRelease() {
        // A negative departure time or passenger count stops the submit with no message, while
        // zero passes both checks. The fixed 51 below is sent as sourceType.
        if (departureTime < 0) return;
        if (passengerNum < 0) return;
        // The field pageType goes out as tripType.
        releaseTrip2(startLongitude, startLatitude, endLongitude, endLatitude,
                startSimpleAddress, endSimpleAddress, startDetailAddress, endDetailAddress,
                pageType, departureTime, leaveMessage, passengerNum, amount, 51, areaId, isAgain, cancelOrderId, endAreaId);
    }

    public void releaseTrip2(double startLng, double startLat, double endLng, double endLat,
                                   String startSimpleAddress, String endSimpleAddress, String startDetailAddress, String endDetailAddress,
                                   int tripType, long startTime, String passengerContent, int passengerCount,
                                   double tipAmount, int sourceType, String areaId, String isAgain, String cancelOrderId, String endAreaId) {
        addSubscribe(model.releaseTrip(startLng, startLat, endLng, endLat,
                startSimpleAddress, endSimpleAddress, startDetailAddress, endDetailAddress,
                tripType, startTime, passengerContent, passengerCount,
                tipAmount, sourceType, areaId, isAgain, cancelOrderId, endAreaId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ReleaseTripBean, ApiResult<ReleaseTripBean>, BaseViewModel>(this, new SimpleHttpCallBack<ReleaseTripBean, ApiResult<ReleaseTripBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ReleaseTripBean> value) {
                        super.onSuccess(value);
                        // This isAgain is the method parameter, which shadows the field. When
                        // called from submitRelease the two hold the same value.
                        if (isAgain.equals("Y")) {
                            EventBus.getDefault().post(new PassengerEvents.FinishWindmillPageEvent(1));
                        }
                        // The success path reads the order id straight from getData with no null
                        // check.
                        ReleaseTripBean releaseTripBean = value.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", releaseTripBean.getOrderId());
                        // This reads the field pageType, not the tripType parameter; when called
                        // from submitRelease they are equal.
                        bundle.putInt("PARM_PAGE_TYPE", pageType);
                        bundle.putBoolean("PARM_IS_FIGHT_AGAIN", false);
                        // The next page is started before finish is called, so the new page opens
                        // before this one closes.
                        ReleaseWindmillJourneyActivityVM.this.startActivity(CallingWindmillActivity.class, bundle);
                        ReleaseWindmillJourneyActivityVM.this.finish();
                    }
                }, true, true){}));
    }

    public void loadThankAmountList() {
        addSubscribe(model.getThankAmountList().compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ThankAmountListBean, ApiResult<ThankAmountListBean>, BaseViewModel>(this, new SimpleHttpCallBack<ThankAmountListBean, ApiResult<ThankAmountListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ThankAmountListBean> value) {
                        super.onSuccess(value);
                        // The numbers from getShowList are posted as-is, with no sorting or
                        // formatting.
                        List<Integer> amountList = value.getData().getShowList();
                        thankAmountListLive.setValue(amountList);
                    }
                }, true, true){}));
    }

    public void loadTripRemarkList() {
        addSubscribe(model.getTripRemarkList().compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> value) {
                        super.onSuccess(value);
                        tripRemarkLive.setValue( value.getData());
                    }
                }, true, true){}));
    }

    /**
     * 选择出发时间
     */
    public void showPickTime() {
        Bundle bundle = new Bundle();
        // The date list built by getPickTimeDates(15) travels in the bundle under
        // PARM_PICKTIME_DATES, and the page observes pickTimeLive to show the picker.
        bundle.putParcelableArrayList("PARM_PICKTIME_DATES", ResourceUtils2.getPickTimeDates(15));
        pickTimeLive.setValue(bundle);
    }

    /**
     * Delivery on the main thread matters because LiveData setValue must run on the main thread,
     * and these handlers call it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        SearchAddressItemBean nonSiteAddress = event.getNonSiteAddress();
        // An empty address leaves all fields and labels as they were.
        if (ObjectUtils.isEmpty(nonSiteAddress)) return;
        // Type 17 fills the start fields and type 18 fills the end fields; any other type is
        // ignored. The start sets areaId and the end sets endAreaId, and only areaId is passed to
        // the estimate.
        switch (event.getAddressType()) {
            case 17://出发地
                areaId = nonSiteAddress.getAreaId();
                startSimpleAddress = nonSiteAddress.getSimpleAddress();
                startDetailAddress = nonSiteAddress.getDetailAddress();
                startLatitude = nonSiteAddress.getLatitude();
                startLongitude = nonSiteAddress.getLongitude();
                startAddressLive.setValue(startSimpleAddress);
                refreshEstimate();
                break;
            case 18://目的地
                endAreaId = nonSiteAddress.getAreaId();
                endSimpleAddress = nonSiteAddress.getSimpleAddress();
                endDetailAddress = nonSiteAddress.getDetailAddress();
                endLatitude = nonSiteAddress.getLatitude();
                endLongitude = nonSiteAddress.getLongitude();
                endAddressLive.setValue(endSimpleAddress);
                refreshEstimate();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWindmillPassengerNumEvent(PassengerEvents.UpdateWindmillPassengerNumEvent event) {
        // No range check happens here; a negative count is rejected only later, in submitRelease.
        // The label shows the count followed by "人", and the estimate is then refreshed.
        passengerNum = event.getNum();
        passengerNumLive.setValue(passengerNum + "人");
        refreshEstimate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        // Only events with typeOfBusiness 5 change the message; other values are ignored. This
        // path does not refresh the estimate.
        if (event.getTypeOfBusiness() == 5) {
            LogUtils.e("留言：" + event.getText());
            leaveMessage = event.getText();
            leaveMessageLive.setValue(leaveMessage);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the registration made in the constructor, so events no longer reach a cleared
        // view model.
        EventBus.getDefault().unregister(this);
    }
}
