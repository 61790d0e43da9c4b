/*
 * Holds the state of a parcel booking screen and fetches its data through the DataRepository. Each
 * load method runs one Rx request, stores the result in a field where it is needed later, and
 * tells the screen through a SingleLiveEvent. loadParcelLine sets the sender address from the
 * returned site. EventBus events later replace the sender and receiver addresses, the pickup time
 * and the leave message; the constructor registers for these events and onCleared unregisters.
 * createOrder sends all gathered fields in one request and, on success, opens the journey screen
 * and closes this one.
 */
package com.milarel.passenger.module.parcel;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.GoodsTypeBean;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.milarel.passenger.data.entity.ParcelLineInfoBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.dortanor.utils.util.LogUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields are shared by the request callbacks and the EventBus handlers. All of them run on the
 * main thread (the Rx scheduler transformer and ThreadMode.MAIN), so each one reads the values
 * that the others last wrote.
 */
public class ParcelReadyCallActivityVM extends CYBaseViewModel {

    private String cityCode;//城市code
    /**
     * Set from the line info when the line loads, and again whenever a new sender address arrives
     * by event, so it always follows the current sender.
     */
    private String parcelAreaId;
    /**
     * The screen sets insuredType and declaredValue, and createOrder sends them. declaredValue is
     * also passed as the insured amount when a coupon choice triggers a new estimate.
     */
    private int insuredType;
    private double declaredValue;
    /**
     * Stays 0 until a pickup-time event for business type 8 arrives. Both the order and the
     * coupon-driven estimate send it as it stands.
     */
    private long pickupTime;//用车时间
    /**
     * Starts as an empty string and changes only through a leave-message event, so an order made
     * with no message sends "".
     */
    private String leaveMsg = "";//留言
    /**
     * Defaults to 1 and is sent unchanged with the order and with coupon-driven estimates unless
     * the screen sets it.
     */
    private int quantity = 1;//每单物品数量
    private String remark;

    /**
     * Null until loadParcelLine succeeds; a failed load leaves it as it was.
     */
    private ParcelLineInfoBean lineInfo;
    private ParcelSearchAddressItemBean fromAddress;
    private ParcelSearchAddressItemBean toAddress;
    private AmountDetailBean amountDetail;
    private GoodsTypeBean goodsType;
    /**
     * Cache for loadTimeList; once set, it is never fetched again for the life of this view model.
     */
    private TimeListBean timeList;

    /**
     * Emits true after lineInfo, fromAddress and parcelAreaId are stored, or false when the
     * request fails.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> lineLoaded = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<TimeListBean> timeListResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Emits with no payload; observers read the stored list through getGoodsType.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Object> goodsTypeResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<InsuredInfoBean>> insuredInfoResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<String>> tripRemarks = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> leaveMsgResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> pickupTimeTip = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Emits 0 after the sender address changes and any other value after the receiver address
     * changes, matching the branch in the address event handler.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Integer> addressType = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * true means amountDetail holds a fresh estimate; false means the request failed and
     * amountDetail keeps its previous value.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> amountResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> timeTip = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();


    public ParcelReadyCallActivityVM(Application application) {
        super(application);
        // Must be paired with the unregister in onCleared, or the bus keeps this view model
        // reachable after the screen is gone.
        EventBus.getDefault().register(this);
    }

    public void setCityCode(String code) {
        this.cityCode = code;
    }

    public ParcelLineInfoBean getLineInfo() {
        return lineInfo;
    }

    public void setInsuredType(int insuredType) {
        this.insuredType = insuredType;
    }

    public int getInsuredType() {
        return insuredType;
    }

    public void setDeclaredValue(double declaredValue) {
        this.declaredValue = declaredValue;
    }

    public double getDeclaredValue() {
        return declaredValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public void setFromAddress(ParcelSearchAddressItemBean address) {
        this.fromAddress = address;
    }

    public void setToAddress(ParcelSearchAddressItemBean address) {
        this.toAddress = address;
    }

    public ParcelSearchAddressItemBean getFromAddress() {
        return this.fromAddress;
    }

    public ParcelSearchAddressItemBean getToAddress() {
        return this.toAddress;
    }

    public String getParcelAreaId() {
        return this.parcelAreaId;
    }

    public AmountDetailBean getAmountDetail() {
        return this.amountDetail;
    }

    public GoodsTypeBean getGoodsType() {
        return this.goodsType;
    }

    /**
     * Fetches the line for a city and position. On success it fills lineInfo, fromAddress and
     * parcelAreaId, then emits lineLoaded; on failure it only emits false.
     */
    public void loadParcelLine(String cityCode, double lat, double lon) {
        addSubscribe(((DataRepository) model)
                .getParcelLineInfo(cityCode, lat, lon)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ParcelLineInfoBean, ApiResult<ParcelLineInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<ParcelLineInfoBean, ApiResult<ParcelLineInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ParcelLineInfoBean> apiResult) {
                        super.onSuccess(apiResult);
                        lineInfo = apiResult.getData();
                        // The sender defaults to the line's pickup site, with the logged-in user's
                        // name and phone as the contact, so an order can be placed without the
                        // user entering sender details.
                        fromAddress = new ParcelSearchAddressItemBean(lineInfo.getParcelAreaId(), lineInfo.getSiteLatitude(), lineInfo.getSiteLongitude(), lineInfo.getSiteName(), lineInfo.getSiteAddress(), lineInfo.getAreaSiteId(), ParcelReadyCallActivityVM.this.getUserInfo().getUserName(), ParcelReadyCallActivityVM.this.getUserInfo().getUserPhone());
                        parcelAreaId = lineInfo.getParcelAreaId();
                        // Emitted last, so observers that call getLineInfo or getFromAddress
                        // already see the new values.
                        lineLoaded.setValue(true);
                    }

                    @Override
                    public void onFail(ApiResult<ParcelLineInfoBean> apiResult) {
                        super.onFail(apiResult);
                        lineLoaded.setValue(false);
                    }
                }, true, true) {
                }));
    }

    /**
     * The cityCode argument is used only for the first fetch. Later calls replay the cached list
     * even when a different city is passed.
     */
    public void loadTimeList(String cityCode) {
        // the time list is fetched once and then reused
        if (timeList == null) {
            addSubscribe(((DataRepository) model)
                    .getParcelTimeList(cityCode)
                    .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                    .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {
                        @Override
                        public void onSuccess(ApiResult<TimeListBean> apiResult) {
                            super.onSuccess(apiResult);
                            timeList = apiResult.getData();
                            timeListResult.setValue(apiResult.getData());
                        }
                    }, true, true) {
                    }));
        } else {
            // Replays the cached list so observers get a value without a new request.
            timeListResult.setValue(timeList);
        }
    }

    public void loadGoodsTypes() {
        addSubscribe(((DataRepository) model)
                .getGoodsType()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GoodsTypeBean, ApiResult<GoodsTypeBean>, BaseViewModel>(this, new SimpleHttpCallBack<GoodsTypeBean, ApiResult<GoodsTypeBean>>() {
                    @Override
                    public void onSuccess(ApiResult<GoodsTypeBean> apiResult) {
                        super.onSuccess(apiResult);
                        ParcelReadyCallActivityVM.this.goodsType = apiResult.getData();
                        goodsTypeResult.call();
                    }
                }, true, true) {
                }));
    }

    /**
     * Unlike the other loads, this passes the whole ApiResult to the screen, so observers can read
     * more than the data. Nothing is stored here.
     */
    public void loadInsuredInfo(int type) {
        addSubscribe(((DataRepository) model)
                .getInsuredInfo(type)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<InsuredInfoBean, ApiResult<InsuredInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<InsuredInfoBean, ApiResult<InsuredInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<InsuredInfoBean> apiResult) {
                        super.onSuccess(apiResult);
                        insuredInfoResult.setValue(apiResult);
                    }
                }, true, true) {
                }));
    }

    public void loadTripRemarks() {
        addSubscribe(((DataRepository) model)
                .getTripRemarkList()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> apiResult) {
                        super.onSuccess(apiResult);
                        // Only the display strings from the remark list are passed on.
                        List<String> Remarks = apiResult.getData().getShowList();
                        tripRemarks.setValue(Remarks);
                    }
                }, true, true) {
                }));
    }

    /**
     * Takes every input as an argument instead of reading the fields, so the caller decides which
     * sites, time, coupon and amount the estimate uses. The result is stored in amountDetail and
     * signalled through amountResult.
     */
    public void estimateAmount(String cityCode, String startSiteId, String destSiteId, long sendTimestamp, String couponMemberId, int quantity, double insuredAmount) {
        addSubscribe(((DataRepository) model)
                .getParcelEstimatedAmount(cityCode, startSiteId, destSiteId, sendTimestamp, couponMemberId, quantity, insuredAmount)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBean, ApiResult<AmountDetailBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AmountDetailBean> apiResult) {
                        super.onSuccess(apiResult);
                        amountDetail = apiResult.getData();
                        amountResult.setValue(true);
                    }

                    @Override
                    public void onFail(ApiResult<AmountDetailBean> apiResult) {
                        super.onFail(apiResult);
                        amountResult.setValue(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // A network or parse error is reported the same way as a server failure,
                        // so the screen sees false in both cases.
                        amountResult.setValue(false);
                    }
                }, true, true) {
                }));
    }

    /**
     * Reads coordinates, addresses, site ids and contacts from fromAddress and toAddress, so both
     * must be set before the call. toAddress is set only through setToAddress or an address event
     * whose type is not 0.
     */
    public void createOrder(String goodsTypeId) {
        addSubscribe(((DataRepository) model)
                .createParcelOrder(fromAddress.getLongitude(), fromAddress.getLatitude(), toAddress.getLongitude(), toAddress.getLatitude(), fromAddress.getSimpleAddress(), toAddress.getSimpleAddress(), fromAddress.getDetailAddress(), toAddress.getDetailAddress(), goodsTypeId, fromAddress.getSiteId(), toAddress.getSiteId(), leaveMsg, pickupTime, fromAddress.getUserName(), fromAddress.getPhone(), toAddress.getUserName(), toAddress.getPhone(), quantity, remark, declaredValue, insuredType)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CreateOrderBean, ApiResult<CreateOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<CreateOrderBean, ApiResult<CreateOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CreateOrderBean> apiResult) {
                        super.onSuccess(apiResult);
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", apiResult.getData().getOrderId());
                        // 8 is the same business-type value that the EventBus handlers below
                        // filter on.
                        bundle.putInt("PARM_BIG_TYPE_ID", 8);
                        ParcelReadyCallActivityVM.this.startActivity(CommonjourneyActivity.class, bundle);
                        // Finishes after starting the journey screen, so going back from it does
                        // not return to this booking screen.
                        ParcelReadyCallActivityVM.this.finish();
                    }
                }, true, true) {
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        // Events for other business types are ignored, so handlers on other screens can share the
        // same event class.
        if (event.getTypeOfBusiness() == 8) {
            LogUtils.e("留言：" + event.getText());
            leaveMsg = event.getText();
            leaveMsgResult.setValue(event.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateByPickupTimeSelectorPopup(PassengerEvents.UpdateByPickupTimeSelectorPopupEvent event) {
        if (event.getTypeOfBusiness() == 8) {
            LogUtils.e(event.getTimestamp());
            // Reads the tip from the cached timeList, so loadTimeList must have succeeded before a
            // pickup-time event for type 8 arrives.
            timeTip.setValue(timeList.getTimeTip());
            pickupTime = event.getTimestamp();
            pickupTimeTip.setValue(event.getShowText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResultByFillParcelHumanInfoActivityEvent(PassengerEvents.ActivityResultByFillParcelHumanInfoActivityEvent event) {
        // Type 0 replaces the sender and moves parcelAreaId to that sender's area; any other type
        // replaces only the receiver.
        if (event.getType() == 0) {
            fromAddress = event.getData();
            parcelAreaId = fromAddress.getParcelAreaId();
        } else
            toAddress = event.getData();
        // Emitted after the field is assigned, so observers see the new address through the
        // getters.
        addressType.setValue(event.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        // only coupons chosen for the parcel business type are handled here
        if (event.getValue().getBigTypeId() != 8) {
            return;
        }
        AvailableCouponListItemBean bean = event.getValue();
        // Re-estimates with the chosen coupon and the current sites, pickup time, quantity and
        // declared value, so both addresses must already be set.
        estimateAmount(cityCode, fromAddress.getSiteId(), toAddress.getSiteId(), pickupTime, bean.getCouponMemberId(), quantity, declaredValue);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Matches the register in the constructor; the bus stops delivering events once the view
        // model is cleared.
        EventBus.getDefault().unregister(this);
    }
}
