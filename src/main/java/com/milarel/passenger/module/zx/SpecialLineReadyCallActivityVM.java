/*
 * Backs the booking screen for a fixed-route trip. It collects start and end stations, departure
 * time, passenger, seat count, remark and coupon, asks the server for a fare estimate, and submits
 * either a new reservation or a rebooking of an existing order. loadOrderFields fills the fields
 * once, from the app-wide current order for a new booking or from that order's existing trip when
 * rebooking. After that, EventBus replies from the station, shift, coupon, passenger and remark
 * pickers update the same fields, and most of them trigger refreshAmount. Screen state is
 * published through the SingleLiveEvent fields, and pageStateLive drives the fare area. The
 * instance registers with EventBus in its constructor and unregisters in onCleared.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents.EnterLineOfBusinessEvent;
import com.milarel.passenger.common.event.PassengerEvents.FinishSpecialLineReadyCallActivityEvent;
import com.milarel.passenger.common.event.PassengerEvents.PickShiftResponseEvent;
import com.milarel.passenger.common.event.model.ReservationSuccessEvent;
import com.milarel.passenger.common.event.PassengerEvents.ResponsePickAddressEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateChangePassengerEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateChooseCouponsEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateCommonLeaveMsgEvent;
import com.milarel.passenger.common.event.PassengerEvents.ZxRequestSiteEvent;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.AmountDetailBeanV2;
import com.milarel.passenger.data.entity.CharteredCarInfoBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.ReservationBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.entity.SpellCarInfoBean;
import com.milarel.passenger.data.entity.TicketNoteBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.app.SaveCharteredCarOrderData;
import com.milarel.passenger.data.entity.common.CommonListStringBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivity;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class SpecialLineReadyCallActivityVM extends CYBaseViewModel {

    /**
     * Area code sent with station-picker requests and with the chartered-car order. It comes from
     * the current city, from the order's start area, from the rebooked order, or from the picked
     * start station.
     */
    private String cityCode;
    /**
     * Route id sent with the fare, reservation, coupon-picker and station-picker requests.
     */
    private String lineId;
    //起点站点的经纬度
    private double startLongitude;
    private double startLatitude;
    //站点的Address
    private String startAddress;
    /**
     * Full address of the start station, while startAddress holds the station name shown on
     * screen; a picked station fills them from getAddress and getSiteName respectively.
     */
    private String startAddressDetail;
    //终点站点的经纬度
    private double endLongitude;
    private double endLatitude;
    //站点的Address
    private String endAddress;
    private String endAddressDetail;
    //备注
    private String remark = "";
    //座位数量
    private int seatNum = 1;
    /**
     * Upper seat limit copied from the order for the screen; nothing in this class checks seatNum
     * against it.
     */
    private int maxSeatNum;
    private String passengerName;
    private String passengerPhone;
    //是否是修改预约
    private boolean isRebook;
    //金额
    private double amount;
    //改签时首次获取金额后的提示是否已处理
    private boolean rebookAmountShown;
    /**
     * Departure time in epoch milliseconds, as passed to Joda DateTime. A value of 0 or less means
     * no time was chosen: the fare request then stops early, and checkInput rejects the form.
     */
    private long departureTime;
    //定义顺路拼参数
    private String startAreaSiteId = "0";
    private String endAreaSiteId = "0";
    /**
     * Passed to the end-station picker with the start station's area; it is replaced whenever a
     * start station is picked.
     */
    private String specialAreaId = "";
    /**
     * Coupon choice carried from one fare request to the next. It is null before the first
     * response, "" when the server returns an empty id or "0", "-1" when no coupon is used, and
     * otherwise the returned coupon id. A new shift time resets it to "0".
     */
    private String couponMemberId;
    /**
     * Replaced on every successful fare estimate; it carries the description, total, discount and
     * actual amounts of the shared-ride fare.
     */
    private SpellCarInfoBean spellCarInfo;
    /**
     * Set only by a successful fare estimate. openCharteredCarPage reads its line id, so an
     * estimate must have arrived before that call.
     */
    private CharteredCarInfoBean charteredCarInfo;
    /**
     * App-wide current order captured by loadOrderFields. submitReservation reads the original
     * order id from it when rebooking, so loadOrderFields must run first.
     */
    private AppCurrentOrderData currentOrder;
    //带优惠券的总价
    private AmountDetailBeanV2 amountDetailV2;
    /**
     * Fee breakdown from the last estimate, also handed to AppApplication for use outside this
     * screen.
     */
    private AmountDetailBean amountDetail;

    //-----------------------UI绑定-----------------------
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAreaNameLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> endAreaNameLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> remarkLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAddressLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> endAddressLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> departureTimeLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> remarkInputLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> passengerNameLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> passengerPhoneLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> seatNumLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> spellCarDescLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> charteredCarDescLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Double> actualAmountLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Double> couponDiscountLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Double> totalAmountLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //包车金额
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Double> charteredAmountLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //包车是否可用
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> charteredAvailableLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<TicketNoteBean> ticketNoteLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Fare-area state. 0 follows a successful estimate; 1 hides the total; 2 follows a failed
     * request or error; 3 is set when an end station arrives with the order, and also when an
     * estimate is attempted without a departure time.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Integer> pageStateLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Set to false after the first successful estimate while rebooking, and whenever a new start
     * station is picked.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> rebookFlagLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<TripRemarkListBean> tripRemarkLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CommonListStringBean> rebookRuleLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ReservationBean> reservationLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Fired with null as a bare signal whenever an end station becomes known.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Object> refreshLive = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public SpecialLineReadyCallActivityVM(Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeatNum() {
        return seatNum;
    }

    /**
     * Only stores the value; a caller that changes the seat count must call refreshAmount to get a
     * matching estimate.
     */
    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getMaxSeatNum() {
        return maxSeatNum;
    }

    public void setMaxSeatNum(int maxSeatNum) {
        this.maxSeatNum = maxSeatNum;
    }

    public SpellCarInfoBean getSpellCarInfo() {
        return spellCarInfo;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public void setStartAreaSiteId(String startAreaSiteId) {
        this.startAreaSiteId = startAreaSiteId;
    }

    public void setEndAreaSiteId(String endAreaSiteId) {
        this.endAreaSiteId = endAreaSiteId;
    }

    public void setSpecialAreaId(String specialAreaId) {
        this.specialAreaId = specialAreaId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public boolean isRebook() {
        return isRebook;
    }

    public double getAmount() {
        return amount;
    }
    
    /**
     * Reads back the two values written by buildArguments, so the keys must match. Bundle returns
     * false and 0.0 for absent keys, which means a plain new booking with no amount. A null bundle
     * throws here.
     */
    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        isRebook = savedState.getBoolean("PARM_IS_REBOOK");
        amount = savedState.getDouble("PARM_AMOUNT");
    }

    /**
     * Builds the bundle that a reads: the rebook flag and the amount under their fixed keys.
     */
    public static Bundle buildArguments(boolean isRebook, double amount) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARM_IS_REBOOK", isRebook);
        bundle.putDouble("PARM_AMOUNT", amount);
        return bundle;
    }

    /**
     * 加载订单字段(若是改签，则从订单类型中读取字段)
     */
    public void loadOrderFields() {
        // Must run before the estimate, submit and chartered-car actions, because they all read
        // fields set here. For a new booking the city starts as the current city.
        currentOrder = AppApplication.getInstance().getCurrentOrder();
        if (!isRebook) {
            //非改签场景
            setCityCode(AppApplication.getInstance().getCurrentCity().getAreaId());
            // When the order has free boarding but no start area code, a toast is shown and the
            // method returns at once. Only cityCode is set at that point, and no LiveData is
            // published.
            if (AppApplication.getInstance().getCurrentOrder().isFreeUpAndDown()) {
                if (ObjectUtils.isEmpty(currentOrder.getStartAreaIdZx())) {
                    ToastUtils.show("获取不到城市编号！");
                    return;
                }
                //自由上下客
                setCityCode(currentOrder.getStartAreaIdZx());
                LogUtils.e("获取专线城市编号：" + cityCode);
            } else
                LogUtils.e("获取全局城市编号：" + cityCode);
            startAreaNameLive.setValue(currentOrder.getStartAreaName());
            endAreaNameLive.setValue(currentOrder.getEndAreaName());
            remarkLive.setValue(currentOrder.getRemark());
            setMaxSeatNum(AppApplication.getInstance().getCurrentOrder().getMaxSeatNum());
            setStartLatitude(currentOrder.getStartLatitudeZx());
            setStartLongitude(currentOrder.getStartLongitudeZx());
            setStartAddress(currentOrder.getStartAddressZx());
            setStartAddressDetail(currentOrder.getStartAddressDetailZx());
            setStartAreaSiteId(currentOrder.getStartAreaSiteId());
            setSpecialAreaId(currentOrder.getStartSpecialAreaId());
            setLineId(currentOrder.getLineId());
            //上客地点
            startAddressLive.setValue(startAddress);
            // A new booking defaults the passenger to the logged-in user;
            // onUpdateChangePassengerEvent can replace it later.
            passengerName = getUserInfo().getUserName();
            passengerPhone = getUserInfo().getUserPhone();
            passengerNameLive.setValue(passengerName);
            passengerPhoneLive.setValue(ResourceUtils2.formatPhone(passengerPhone));
            //判断是否带着下客地址来的
            if (currentOrder.isHasEndAddressZx()) {
                setEndAreaSiteId(currentOrder.getEndAreaSiteId());
                setEndAddress(currentOrder.getEndAddress());
                setEndAddressDetail(currentOrder.getEndAddressDetail());
                setEndLongitude(currentOrder.getEndLongitude());
                setEndLatitude(currentOrder.getEndLatitude());
                //下客地点
                endAddressLive.setValue(endAddress);
                //请求总金额
                pageStateLive.setValue(3);
                // departureTime is still 0 here unless setDepartureTime was called earlier. In
                // that case the estimate stops at the time check, sets state 3 again and sends no
                // request.
                refreshAmount();
                refreshLive.setValue(null);
            } else {
                // Without an end station there is nothing to price, so no estimate is requested
                // until onResponsePickAddressEvent delivers one.
                pageStateLive.setValue(1);//隐藏总价
            }
        } else {
            //改签场景
            QueryDetailOrderBean order = currentOrder.getOrder();
            //拿到改签页面的数据
            startAreaNameLive.setValue(order.getLineStartName());//起点站点名称
            endAreaNameLive.setValue(order.getLineEndName());//终点站点名称
            remarkLive.setValue(order.getLineRemark());//线路备注
            //上客
            setCityCode(order.getAreaId());
            setStartLatitude(order.getStartLatitude());
            setStartLongitude(order.getStartLongitude());
            setStartAddress(order.getStartAddress());
            setStartAddressDetail(order.getStartAddressDetail());
            setStartAreaSiteId(order.getStartAreaSiteId());
            setSpecialAreaId(order.getStartAreaId());
            setLineId(order.getLineId());
            //上客地点
            startAddressLive.setValue(startAddress);
            //下客
            setEndAreaSiteId(order.getEndAreaSiteId());
            setEndAddress(order.getEndAddress());
            setEndAddressDetail(order.getEndAddressDetail());
            setEndLongitude(order.getEndLongitude());
            setEndLatitude(order.getEndLatitude());
            //下客地点
            endAddressLive.setValue(endAddress);
            //预约时间
            setDepartureTime(order.getDepartureTime());
            // The stored value and the displayed text come from the same order time; the text is
            // formatted through Joda DateTime.
            departureTimeLive.setValue(ResourceUtils2.formatDateTime(new DateTime(order.getDepartureTime())));
            //乘车人
            setPassengerName(order.getPassengerName());
            setPassengerPhone(order.getPassengerPhone());
            passengerNameLive.setValue(passengerName);
            passengerPhoneLive.setValue(ResourceUtils2.formatPhone(passengerPhone));
            //座位数
            setMaxSeatNum(order.getMaxSeatNum());
            // The seat label appends 人 to the count; for example, 2 seats display as "2人".
            setSeatNum(order.getSeatNum());
            seatNumLive.setValue(getSeatNum() + "人");
            //备注
            setRemark(order.getRemark());
            remarkInputLive.setValue(order.getRemark());
            //获取预估价
            refreshAmount();
        }
    }

    //请求票务提示
    public void requestTicketNote(String time) {
        // Passes the time string to the repository unchanged and publishes the returned note on
        // ticketNoteLive.
        addSubscribe(((DataRepository) model).getTicketNote(time)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TicketNoteBean, ApiResult<TicketNoteBean>, BaseViewModel>(this, new SimpleHttpCallBack<TicketNoteBean, ApiResult<TicketNoteBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TicketNoteBean> data) {
                        super.onSuccess(data);
                        TicketNoteBean bean = data.getData();
                        ticketNoteLive.setValue(bean);
                    }
                }, true, true) {
                })
        );
    }

    //请求出行须知
    public void requestTripRemarks() {
        // Fetches the travel notes list; the result is only published on tripRemarkLive.
        addSubscribe(((DataRepository) model).getTripRemarkList()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TripRemarkListBean, ApiResult<TripRemarkListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TripRemarkListBean, ApiResult<TripRemarkListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TripRemarkListBean> data) {
                        super.onSuccess(data);
                        TripRemarkListBean bean = data.getData();
                        tripRemarkLive.setValue(bean);
                    }
                }, true, true) {
                })
        );
    }

    //请求改签规则
    public void requestRebookRules() {
        // Fetches the rebooking rules as a list of strings and publishes them on rebookRuleLive.
        addSubscribe(((DataRepository) model).getRebookRuleList()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CommonListStringBean, ApiResult<CommonListStringBean>, BaseViewModel>(this, new SimpleHttpCallBack<CommonListStringBean, ApiResult<CommonListStringBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CommonListStringBean> data) {
                        super.onSuccess(data);
                        rebookRuleLive.setValue(data.getData());
                    }
                }, true, true) {
                })
        );
    }

    //-------------------------------------------click事件-----------------------------------------------
    //选择上客点
    public void openStartAddressPicker() {
        // Builds a start-station request around the last location known to LocationHelper and
        // posts it with request type 10. The chosen station comes back through
        // onResponsePickAddressEvent.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        EventTracker.onEvent(AppApplication.getInstance(), "qrxd_xzzxqddz");
        ZxRequestSite site = new ZxRequestSite(getLineId(),
                location.getLongitude(),
                location.getLatitude(),
                0,
                "0",
                cityCode);
        //6：专线业务，10：选择上客点
        EventBus.getDefault().post(new ZxRequestSiteEvent(6, 10, site));
    }

    //选择下客点
    public void openEndAddressPicker() {
        // Unlike the start request, this one carries the specialAreaId stored with the start
        // station and uses request type 11.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        EventTracker.onEvent(AppApplication.getInstance(), "qrxd_xzzxzddz");
        ZxRequestSite site = new ZxRequestSite(getLineId(),
                location.getLongitude(),
                location.getLatitude(),
                1,
                specialAreaId,
                cityCode,
                "0");
        //6：专线业务，11：选择下客点
        EventBus.getDefault().post(new ZxRequestSiteEvent(6, 11, site));
    }

    /**
     * Does nothing until a fare estimate has arrived. It then requires a login and opens the
     * coupon list with the estimated actual amount, route, time and current coupon; the choice
     * returns through onUpdateChooseCouponsEvent.
     */
    public void openCouponPicker() {
        EventTracker.onEvent(AppApplication.getInstance(), "zx_djxzyhj");
        if (amountDetailV2 != null) {
            if (!AppApplication.getInstance().isLoggedIn()) {
                AppApplication.getInstance().gotoLogin();
                return;
            }
            startActivity(ChooseCouponsActivity.class, ChooseCouponsActivity.newArguments(
                    amountDetailV2.getSpellCarInfo().getActuralAmount(), //预估金额
                    61,
                    "",
                    lineId,
                    departureTime,
                    couponMemberId));
        }
    }

    /**
     * Re-requests the estimate with the coupon remembered from the last response.
     */
    public void refreshAmount() {
        requestAmountWithCoupon(couponMemberId);
    }

    /**
     * Takes the coupon as a parameter so that a newly chosen coupon can be priced before it is
     * stored; couponMemberId changes only when a response arrives.
     */
    private void requestAmountWithCoupon(String couponMemberId) {
        //判断顺路拼是否有终点
        if (TextUtils.isEmpty(endAreaSiteId) || endAreaSiteId.equals("0")) {
            // Example: right after a start station is picked, endAreaSiteId is "0", so this
            // returns and pageStateLive keeps the 1 set by that pick.
            return;
        }
        //顺路拼
        requestSpecialAmount(lineId, startAreaSiteId, endAreaSiteId, seatNum, couponMemberId, departureTime);
    }

    //顺路拼预估金额
    public void requestSpecialAmount(String lineId, String startId, String endId, int seat, String couponId, long myDepartureTime) {
        //预约时间
        if (myDepartureTime <= 0) {
            // No estimate is possible without a time. State 3 is published and no request is sent,
            // so the previous estimate objects stay in place.
            pageStateLive.setValue(3);
            return;
        }
        // Sends both stations' ids and coordinates along with the seats, coupon and time; the
        // response replaces all estimate objects at once.
        addSubscribe(((DataRepository) model).getSpecialEstimatedAmountV2(lineId, startId, endId,
                seat,
                couponId, myDepartureTime,
                getStartLongitude(), getStartLatitude(),
                getEndLongitude(), getEndLatitude())
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AmountDetailBeanV2, ApiResult<AmountDetailBeanV2>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBeanV2, ApiResult<AmountDetailBeanV2>>() {
                    @Override
                    public void onSuccess(ApiResult<AmountDetailBeanV2> data) {
                        super.onSuccess(data);
                        amountDetailV2 = data.getData();
                        spellCarInfo = amountDetailV2.getSpellCarInfo();
                        charteredCarInfo = amountDetailV2.getCharteredCarInfo();
                        // The fee breakdown is pushed app-wide right after each estimate, so it
                        // always matches the latest response.
                        amountDetail = amountDetailV2.getAmountDetailInfo();
                        //顺路拼用的费用明细信息
                        AppApplication.getInstance().setAmountDetail(amountDetail);
                        // The chartered-car option is enabled only for a new booking whose
                        // estimate includes chartered-car info; rebooking always disables it.
                        if (!isRebook && ObjectUtils.isNotEmpty(charteredCarInfo)
                        ) {
                            charteredCarDescLive.setValue(charteredCarInfo.getCharteredCarDesc());
                            charteredAmountLive.setValue(charteredCarInfo.getTotalAmount());
                            charteredAvailableLive.setValue(true);//启用
                        } else {
                            //改签或者包车为空时：
                            charteredAvailableLive.setValue(false);//禁用
                        }
                        // When spellCarInfo is empty, no fare or coupon values are published, but
                        // state 0 is still set below.
                        if (ObjectUtils.isNotEmpty(spellCarInfo)) {
                            spellCarDescLive.setValue(spellCarInfo.getSpellCarDesc());
                            String cId = spellCarInfo.getCouponMemberId();
                            // An empty or "0" id is stored as "", and both the discount and the
                            // actual amount show 0.0.
                            if (ObjectUtils.isEmpty(cId) || cId.equals("0")) {
                                couponMemberId = "";
                                couponDiscountLive.setValue(0.0);
                                actualAmountLive.setValue(0.0);
                            } else if (cId.equals("-1")) {//不使用优惠券
                                // -1.0 is published as the discount to signal that no coupon is
                                // used, not as an amount.
                                couponMemberId = "-1";
                                couponDiscountLive.setValue(-1.0);
                                actualAmountLive.setValue(0.0);
                            } else {
                                //先记住优惠券ID
                                couponMemberId = cId;
                                // Example: an id of 88 with discount 5.0 and actual 25.0 publishes
                                // 5.0 and 25.0 and keeps 88 for the next refresh.
                                couponDiscountLive.setValue(spellCarInfo.getCouponDiscountAmount());
                                actualAmountLive.setValue(spellCarInfo.getActuralAmount());
                            }
                            // The total comes from the server even when a coupon applies, so the
                            // screen gets total, discount and actual amounts separately.
                            totalAmountLive.setValue(spellCarInfo.getTotalAmount());
                        }
                        //保存优惠券ID以待创建订单
                        AppApplication.getInstance().getCurrentOrder().setCouponMemberId(couponMemberId);
                        // The line above saves the coupon id to the app-wide order for the
                        // reservation step; when spellCarInfo was empty, this re-saves the
                        // previous id unchanged.
                        pageStateLive.setValue(0);//显示总价
                        if (myDepartureTime <= 0) {
                            rebookFlagLive.setValue(false);
                        } else if (isRebook && !rebookAmountShown) {
                            //改签时只处理一次
                            rebookAmountShown = true;
                            // rebookAmountShown, set just above, stops this from firing on later
                            // refreshes, so the flag is cleared once per view model after the
                            // first rebook estimate.
                            rebookFlagLive.setValue(false);
                        }
                    }

                    @Override
                    public void onFail(ApiResult<AmountDetailBeanV2> apiResult) {
                        super.onFail(apiResult);
                        // On failure the previous estimate objects are kept, so the coupon picker
                        // still uses the last good amount.
                        pageStateLive.setValue(2);//金额不可用
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing errors are shown the same way as a server-side
                        // failure.
                        pageStateLive.setValue(2);//金额不可用
                    }
                }, true, true) {
                })
        );
    }

    //检测是否完成输入
    public boolean checkInput() {
        // Checks run in a fixed order, and only the first missing item is toasted. A start id of
        // "0" passes because only emptiness is tested here.
        if (ObjectUtils.isEmpty(startAreaSiteId) || ObjectUtils.isEmpty(startAddress)) {
            ToastUtils.show(R.string.please_select_the_boarding_station);
            return false;
        }
        // After a new start station is picked, endAddress is "", so this check fails even though
        // endAreaSiteId is "0" rather than empty.
        if (ObjectUtils.isEmpty(endAreaSiteId) || ObjectUtils.isEmpty(endAddress)) {
            ToastUtils.show(R.string.please_select_a_drop_off_station);
            return false;
        }
        // A time of 0 is also what a start-station change leaves behind, so a new time must be
        // picked before submitting.
        if (departureTime <= 0) {
            ToastUtils.show(R.string.please_choose_departure_time);
            return false;
        }
        if (ObjectUtils.isEmpty(passengerName) || ObjectUtils.isEmpty(passengerPhone)) {
            ToastUtils.show(R.string.please_select_a_passenger);
            return false;
        }
        if (seatNum <= 0) {
            ToastUtils.show(R.string.please_select_the_number_of_passengers);
            return false;
        }
        return true;
    }

    //提交预约专线
    public void submitReservation() {
        // Nothing is sent unless checkInput passes; its toast is the only feedback.
        if (!checkInput()) {
            return;
        }
        // A rebooking sends the original order id, taken from currentOrder; a new booking sends an
        // empty string.
        addSubscribe(((DataRepository) model).reservation(isRebook ? currentOrder.getOrder().getOrderId() : "",//原订单Id
                startAreaSiteId,//上车站点，
                endAreaSiteId,//下车站点，
                "61",//业务类型，
                departureTime,//预约时间，
                lineId,
                remark,
                seatNum,//座位数，
                passengerName,
                passengerPhone,
                "",
                "",
                "",
                String.valueOf(couponMemberId),//优惠券（券id），
                startLongitude,//起点经度，
                startLatitude, //起点纬度，
                endLongitude,//终点经度，
                endLatitude,//终点纬度，
                startAddress,//起点地址，
                endAddress,//终点地址，
                startAddressDetail,//起点详细地址，
                endAddressDetail)//终点详细地址，
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ReservationBean, ApiResult<ReservationBean>, BaseViewModel>(this, new SimpleHttpCallBack<ReservationBean, ApiResult<ReservationBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ReservationBean> data) {
                        super.onSuccess(data);
                        ReservationBean bean = data.getData();
                        //改签需要支付的订单，此处会弹出支付提示
                        if (isRebook && TextUtils.equals("Y", bean.getIsNeedPay())) {
                            // A rebooking that needs extra payment stays on this screen, and the
                            // reservation result goes to the observer to prompt payment.
                            reservationLive.setValue(bean);
                        } else {
                            // The success event and the order-entry event are posted before
                            // finish, so their receivers get them while this screen is still open.
                            EventBus.getDefault().post(new ReservationSuccessEvent());
                            EnterLineOfBusinessEvent event = new EnterLineOfBusinessEvent(bean.getOrderId());
                            EventBus.getDefault().post(event);
                            //关当前界面
                            SpecialLineReadyCallActivityVM.this.finish();
                        }
                    }

                }, true, true) {
                })
        );
    }

    //jump to 包车
    public void openCharteredCarPage() {
        // Requires a prior successful estimate, because charteredCarInfo is only set there. The
        // time list is requested for the chartered line before the chartered order is built.
        addSubscribe(((DataRepository) model).getTimeList(charteredCarInfo.getCarLineId(), "7", 62, departureTime)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(this, new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TimeListBean> data) {
                        super.onSuccess(data);
                        TimeListBean bean = data.getData();
                        // The server's show time becomes the chartered departure. Its tip is
                        // passed only when that time differs from the chosen one; equal times pass
                        // "".
                        long showTime = bean.getShowTime();
                        //拼装包车数据
                        SaveCharteredCarOrderData orderData = new SaveCharteredCarOrderData(
                                cityCode,
                                startLongitude,
                                startLatitude,
                                startAddress,
                                startAddressDetail,
                                endLongitude,
                                endLatitude,
                                endAddress,
                                endAddressDetail,
                                0.0,
                                showTime,
                                charteredCarInfo.getCarLineId(),
                                1,
                                //设置时间提示
                                showTime != departureTime ? bean.getShowTip() : "",
                                passengerName,
                                passengerPhone,
                                remark);
                        // The assembled order data is passed to the chartered-car screen as a
                        // Parcelable under a fixed key.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", orderData);
                        //跳转包车页面
                        SpecialLineReadyCallActivityVM.this.startActivity(CharteredCarReadyCallActivity.class, bundle);
                    }
                }, true, true) {
                })
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(ResponsePickAddressEvent event) {
        //6：专线业务
        if (event.getBusinessType() == 6) {
            // Only request types 10 and 11 are handled; other types and empty station beans are
            // ignored.
            switch (event.getRequestType()) {
                case 10:
                case 11:
                    SiteListItemBean bean = event.getSiteAddress();
                    if (ObjectUtils.isEmpty(bean))
                        return;
                    switch (event.getRequestType()) {
                        case 10:
                            // Besides the start station, the picked station also sets cityCode and
                            // specialAreaId, which later picker requests and the chartered order
                            // read.
                            LogUtils.e("setStartAreaSiteId选择了：" + bean.getAreaSiteId());
                            startAddressLive.setValue(bean.getSiteName());
                            //起点站点信息
                            setStartAddress(bean.getSiteName());
                            setStartAddressDetail(bean.getAddress());
                            setStartLatitude(bean.getLatitude());
                            setStartLongitude(bean.getLongitude());
                            setCityCode(bean.getStartAreaId());
                            setSpecialAreaId(bean.getSpecialAreaId());
                            setStartAreaSiteId(bean.getAreaSiteId());
                            //清空终点站点信息
                            endAddressLive.setValue("");
                            // The end station and time are cleared so that no estimate can pair
                            // the new start with the old end or time. requestAmountWithCoupon then
                            // stops on the "0" end id.
                            setEndLatitude(0.0);
                            setEndLongitude(0.0);
                            setEndAddress("");
                            setEndAddressDetail("");
                            setEndAreaSiteId("0");
                            //清空预约时间
                            setDepartureTime(0);
                            // Clearing the time text and hiding the total keeps the screen in step
                            // with the cleared fields.
                            departureTimeLive.setValue("");
                            pageStateLive.setValue(1);//隐藏总价
                            rebookFlagLive.setValue(false);
                            break;
                        case 11:
                            // The end station keeps the current start and time; refreshAmount then
                            // prices it, or sets state 3 when no time is chosen yet.
                            LogUtils.e("setEndAreaSiteId选择了：" + bean.getAreaSiteId());
                            //终点站点信息
                            setEndAddress(bean.getSiteName());
                            setEndAddressDetail(bean.getAddress());
                            setEndLatitude(bean.getLatitude());
                            setEndLongitude(bean.getLongitude());
                            setEndAreaSiteId(bean.getAreaSiteId());
                            endAddressLive.setValue(bean.getSiteName());
                            refreshLive.setValue(null);
                            refreshAmount();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 触发点击优惠券按钮后，返回优惠券信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(UpdateChooseCouponsEvent event) {
        // Only coupons whose big type id is 6 are handled. The chosen id is priced directly and
        // stored once the response echoes it back.
        if (event.getValue().getBigTypeId() == 6) {
            requestAmountWithCoupon(event.getValue().getCouponMemberId());
        }
    }

    /**
     * 在乘客选择组件，点击确定后，回传修改乘客信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChangePassengerEvent(UpdateChangePassengerEvent event) {
        // Only form type 6 updates the passenger; the phone is formatted for display, while the
        // raw value is kept for submission.
        if (event.getFormType() == 6) {
            passengerName = event.getName();
            passengerPhone = event.getPhone();
            passengerNameLive.setValue(passengerName);
            passengerPhoneLive.setValue(ResourceUtils2.formatPhone(passengerPhone));
        }
    }

    //触发结束页面操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishSpecialLineReadyCallActivityEvent(FinishSpecialLineReadyCallActivityEvent event) {
        // Lets another screen close this one through EventBus; finish runs on the main thread.
        this.finish();
    }

    //接收选择班次后回传的出发时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickShiftResponseEvent(PickShiftResponseEvent event) {
        // The shift picker supplies both the time value and the display text, so the label is not
        // formatted here.
        setDepartureTime(event.getTime());
        //刷新预约内容
        departureTimeLive.setValue(event.getContent());
        // The coupon is reset to "0" so that the new time is priced without the previous coupon;
        // the response then decides the stored id.
        couponMemberId="0";
        refreshAmount();
    }

    /**
     * 留言页面回传的备注信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(UpdateCommonLeaveMsgEvent event) {
        if (event.getTypeOfBusiness() == 6) {
            // Remark events are ignored unless SpecialLineReadyCallActivity is the top activity,
            // so another open screen of the same business type cannot change this remark.
            if (ActivityUtils.getTopActivity() == null || !(ActivityUtils.getTopActivity() instanceof SpecialLineReadyCallActivity)) {
                return;
            }
            LogUtils.e("留言：" + event.getText());
            remark = event.getText();
            remarkInputLive.setValue(remark);
        }
    }

    @Override
    protected void onCleared() {
        // Unregistering here matches the registration in the constructor; without it the bus would
        // keep delivering events to a cleared view model.
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }
}
