/*
 * Popup that prepares a ride request. On creation it copies the shared current order into fields,
 * fetches the city's car types and fills a horizontal car-type carousel. Each time a different car
 * type is selected, a driving route between the stored coordinates is searched. A successful route
 * stores distance and duration, requests the fare estimate, posts a map status event and starts
 * polling for nearby drivers. Time, passenger, message and coupon choices come back through the
 * overridden event hooks, which update fields and re-request the fare; any failed request swaps
 * the content panel for an error panel whose retry button reloads the car types.
 */
package com.milarel.passenger.common.popup.zc;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.adapter.CarTypeAdapter;
import com.milarel.passenger.common.adapter.CarTypeTransformer;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeBean;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeItemBean;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 快车准备叫车弹窗
 */
public class KcReadyCallPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_switch_passenger)
    LinearLayout llSwitchPassenger;
    @BindView(R.id.ll_leaveMessage)
    LinearLayout llLeaveMessage;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.discreteScrollView)
    DiscreteScrollView discreteScrollView;
    @BindView(R.id.tv_choose_coupons)
    TextView tvChooseCoupons;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_call)
    BLTextView tvCall;
    @BindView(R.id.tv_passenger_name)
    TextView tvPassengerName;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.tv_depositActivityText)
    TextView tvDepositActivityText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Root container; onViewCreated registers a layout-change listener on it.
     */
    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;

    /**
     * Zero means an immediate ride; for a reservation it holds epoch milliseconds, never earlier
     * than ResourceUtils2.getTimeAfter(20) at load time.
     */
    private long departureTimeMillis; //出发时间
    private double startLatitude; //出发地坐标
    private double startLongitude;
    private double endLatitude; //目的地坐标
    private double endLongitude;
    private String startAddress; //出发地名称
    private String endAddress; //目的地名称
    private String startAddressDetail; //出发地详细地址
    private String endAddressDetail; //目的地详细地址
    private String passengerName;
    private String passengerPhone;
    /**
     * Stays empty unless the current order or the message editor supplies text; it is sent as-is
     * with the order request.
     */
    private String leaveMessage = "";

    /**
     * Overwritten from the current order in loadOrderInfo and sent with each fare request.
     */
    private String isAppointment = "N"; //是否预约用车
    /**
     * Stays 0 until the carousel listener stores an id; the listener recalculates only when the
     * selected id differs from this value or needsRefresh is set.
     */
    private int selectedSmallTypeId; //选择车型
    private String extraOrderInfo;
    private String orderSource;
    /**
     * Empty means no coupon and "-1" means coupons are declined. The value is sent with each later
     * fare request.
     */
    private String couponMemberId; //优惠券id
    /**
     * Forces the next carousel callback to recalculate even if the same car type stays selected;
     * retry and login set it, and the listener clears it when it acts.
     */
    private boolean needsRefresh;

    /**
     * Taken from the first driving path; the fare request and the order request both read it.
     */
    private double distance;
    private long duration;
    private CarTypeAdapter carTypeAdapter;
    private AmountDetailBean amountDetail;
    /**
     * Set after the first successful route and never reset; the root layout listener checks it.
     */
    private boolean routeReady;
    /**
     * Shared with CarTypeAdapter and refilled in place, so the adapter keeps the same list
     * reference.
     */
    private List<AcceptOrderCarTypeItemBean> carTypeList = new ArrayList<>();

    public KcReadyCallPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_kc_ready_call);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initPopupConfig(true, 3);
        layoutPopupViews((ConstraintLayout) view, true, true);
        // Views must be bound before registerEventBus and loadOrderInfo touch them.
        ButterKnife.bind(this, view);
        // Configures the carousel and creates the adapter, which must exist before loadCarTypes
        // can notify it.
        registerEventBus();
        loadOrderInfo();
        loadCarTypes();
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Passes only vertical changes of the root, and only once a route has been found.
                if (top != oldTop || bottom != oldBottom) {
                    if (routeReady) {

                    }
                }
            }
        });
    }

    /**
     * Sets up the car-type carousel with a 200 ms item transition. Its item-changed listener is
     * the only place that starts a route calculation.
     */
    private void registerEventBus() {
        discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
        carTypeAdapter = new CarTypeAdapter(carTypeList);
        discreteScrollView.setAdapter(carTypeAdapter);
        discreteScrollView.setItemTransitionTimeMillis(200);
        discreteScrollView.setItemTransformer(new CarTypeTransformer.Builder().build());
        discreteScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int currentPosition) {
                // Callbacks that arrive while the list is empty are ignored.
                if (ObjectUtils.isNotEmpty(carTypeList) && carTypeList.size() > 0) {
                    // Example: with types A (id 1) and B (id 2) and A selected, scrolling to B
                    // recalculates. Landing on A again after a retry recalculates only because
                    // needsRefresh is true.
                    if (selectedSmallTypeId != carTypeList.get(currentPosition).getSmallTypeId() || needsRefresh) {
                        EventTracker.onEvent(AppApplication.getInstance(), "zc_hjcxqh");
                        needsRefresh = false;
                        // The id is stored before calculateRoute so the fare request that follows
                        // the route uses the new type.
                        selectedSmallTypeId = carTypeList.get(currentPosition).getSmallTypeId();
                        tvCarType.setText(carTypeList.get(currentPosition).getCarTypeName());
                        calculateRoute();
                    }
                }
            }
        });
    }

    /**
     * Copies the shared current order into fields and labels. For a reservation, the stored
     * departure time is raised to at least the earliest allowed time, and that time is written
     * back to the order. Example: if the order says 10:05 and getTimeAfter(20) gives 10:20, both
     * the popup and the order use 10:20; an order time of 10:40 is kept.
     */
    private void loadOrderInfo() {
        AppCurrentOrderData currentOrder = AppApplication.getInstance().getCurrentOrder();
        isAppointment = currentOrder.getIsAppointment();
        llTime.setVisibility(ResourceUtils2.isYes(isAppointment) ? View.VISIBLE : View.GONE);
        if (ResourceUtils2.isYes(isAppointment)) {
            departureTimeMillis = ResourceUtils2.getTimeAfter(20).getMillis();
            long departureTime = currentOrder.getDepartureTime();
            if (departureTime >= departureTimeMillis) {
                departureTimeMillis = currentOrder.getDepartureTime();
            } else {
                currentOrder.setDepartureTime(departureTimeMillis);
            }
            tvTime.setText(ResourceUtils2.formatDateTime(new DateTime().withMillis(departureTimeMillis)));
        } else {
            // Zero marks an immediate ride in the order request.
            departureTimeMillis = 0;
            tvTime.setText("现在");
        }
        // The phone is copied only together with a non-empty name; otherwise both fields keep
        // their previous values.
        if (ObjectUtils.isNotEmpty(currentOrder.getPassengerName())) {
            passengerName = currentOrder.getPassengerName();
            passengerPhone = currentOrder.getPassengerPhone();
            tvPassengerName.setText(passengerName);
        } else {
            tvPassengerName.setText(ResourceUtils2.getString(R.string.changePassenger));
        }
        // An empty order message leaves the previous text and label unchanged.
        if (ObjectUtils.isNotEmpty(currentOrder.getLeaveMessage())) {
            leaveMessage = currentOrder.getLeaveMessage();
            tvLeaveMessage.setText(ResourceUtils2.getString(R.string.already_message));
        }
        startLatitude = currentOrder.getStartLatitude();
        startLongitude = currentOrder.getStartLongitude();
        endLatitude = currentOrder.getEndLatitude();
        endLongitude = currentOrder.getEndLongitude();
        startAddress = currentOrder.getStartAddress();
        endAddress = currentOrder.getEndAddress();
        startAddressDetail = currentOrder.getStartAddressDetail();
        endAddressDetail = currentOrder.getEndAddressDetail();
    }

    /**
     * Requests car types for the current city area with the fixed argument "1". A non-200 code,
     * missing data or an error shows the error panel. On success the list is replaced in place and
     * the adapter is notified; the route is calculated only from the carousel's item-changed
     * listener.
     */
    private void loadCarTypes() {
        requestCarTypes(AppApplication.getInstance().getCurrentCity().getAreaId(), String.valueOf(1), new ResultCallback<AcceptOrderCarTypeBean>() {
            @Override
            public void onResult(ApiResult<AcceptOrderCarTypeBean> result) {
                if (result.getCode() != 200 || result.getData() == null) {
                    onDataChanged();
                    return;
                }
                AcceptOrderCarTypeBean acceptOrderCarTypeBean = result.getData();
                carTypeList.clear();
                carTypeList.addAll(acceptOrderCarTypeBean.getCarTypeList());
                carTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError2(Throwable e) {
                onDataChanged();
            }

            @Override
            public void onComplete2() {

            }
        });
    }

    /**
     * Searches a driving route from the start to the end coordinates and uses only the first path.
     * If that path is null or the popup is no longer showing, the error panel appears. Otherwise
     * distance and duration are stored and the duration is copied to the current order. Then the
     * fare is requested with the current coupon, a map status event is posted and nearby-driver
     * polling starts.
     */
    private void calculateRoute() {
        searchDriveRoute(new LatLonPoint(startLatitude, startLongitude),
                new LatLonPoint(endLatitude, endLongitude), new RouteCallback() {
                    @Override
                    public void onRouteSuccess(DriveRouteResult result) {
                        DrivePath path = result.getPaths().get(0);
                        if (path == null || !isShowing()) {
                            onDataChanged();
                            return;
                        }
                        distance = path.getDistance();
                        duration = path.getDuration();
                        AppApplication.getInstance().getCurrentOrder().setDuration(duration);
                        // The fare request reads the distance and duration stored just above, so
                        // it must come after them.
                        loadPriceDetail(couponMemberId);
                        routeReady = true;
                        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
                        loadNearbyDrivers();
                    }

                    @Override
                    public void onRouteFailure(Throwable e) {
                        onDataChanged();
                    }
                });
    }

    /**
     * Starts a repeating timer through startInterval with period 10. On each tick it asks for
     * drivers near the start point, passing longitude before latitude. On code 200 it stores the
     * arrival minutes on the current order and posts a map status event; errors are ignored.
     */
    private void loadNearbyDrivers() {
        startInterval(10L, new TickListener() {
            @Override
            public void onTick(long count) {
                requestNearByDriver(String.valueOf(startLongitude), String.valueOf(startLatitude),
                        AppApplication.getInstance().getCurrentCity().getAreaId(), "1", "3", new ResultCallback<NearByDriverBean>() {
                            @Override
                            public void onResult(ApiResult<NearByDriverBean> result) {
                                if (result.getCode() == 200) {
                                    NearByDriverBean nearByDriverBean = result.getData();
                                    AppApplication.getInstance().getCurrentOrder().setArriveMin(nearByDriverBean.getArriveMin());
                                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
                                }
                            }

                            @Override
                            public void onComplete2() {

                            }

                            @Override
                            public void onError2(Throwable e) {

                            }
                        });
            }
        });
    }

    /**
     * Requests the fare estimate for the selected type, duration, distance, the given coupon id
     * and the appointment flag. A non-200 code shows the server message and the error panel. On
     * success the content panel is shown, the result is stored app-wide, and the coupon label and
     * price are filled in.
     */
    private void loadPriceDetail(String couponMemberId) {
        requestEstimatedAmount(AppApplication.getInstance().getCurrentCity().getAreaId(), selectedSmallTypeId, duration, distance, couponMemberId,
                isAppointment, new ResultCallback<AmountDetailBean>() {
                    @Override
                    public void onResult(ApiResult<AmountDetailBean> result) {
                        if (result.getCode() != 200) {
                            ToastUtils.show(result.getMsg());
                            onDataChanged();
                            return;
                        }
                        onInitData();
                        amountDetail = result.getData();
                        AppApplication.getInstance().setAmountDetail(amountDetail);
                        // The deposit text view is made visible only here; this method never hides
                        // it again.
                        if (ObjectUtils.isNotEmpty(amountDetail.getDepositActivityText())) {
                            tvDepositActivityText.setVisibility(View.VISIBLE);
                            tvDepositActivityText.setText(amountDetail.getDepositActivityText());
                        }
                        // Logged-out users see a login prompt instead of coupon details, and
                        // neither the field nor the order's coupon id is changed.
                        if (!AppApplication.getInstance().isLoggedIn()) {
                            tvChooseCoupons.setText("登录后优惠可见");
                            tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_4D82FF));
                        } else {
                            // This local variable shadows the field, which is why the assignments
                            // below are qualified with KcReadyCallPopup.this.
                            String couponMemberId = amountDetail.getCouponMemberId();
                            // Cases by returned id: empty or "0" sets the field to "" and shows
                            // no-coupons, "-1" keeps "-1" and shows the declined text, and any
                            // other id is kept and the discount amount is shown. The resulting
                            // field value is then written to the current order.
                            if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                                KcReadyCallPopup.this.couponMemberId = "";
                                tvChooseCoupons.setText(ResourceUtils2.getString(R.string.No_coupons_available));
                                tvChooseCoupons.setTextSize(12);
                                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            } else if (couponMemberId.equals("-1")) {
                                KcReadyCallPopup.this.couponMemberId = "-1";
                                tvChooseCoupons.setText("不使用优惠券");
                                tvChooseCoupons.setTextSize(12);
                                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            } else {
                                KcReadyCallPopup.this.couponMemberId = couponMemberId;
                                tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                                        .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                                        .text(ResourceUtils2.formatAmount(amountDetail.getCouponDiscountAmount()) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF)).build()
                                );
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            }
                            AppApplication.getInstance().getCurrentOrder().setCouponMemberId(KcReadyCallPopup.this.couponMemberId);
                        }
                        llPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(formatPrice(amountDetail.getTotalAmount()));
                    }

                    @Override
                    public void onError2(Throwable e) {
                        onDataChanged();
                    }

                    @Override
                    public void onComplete2() {

                    }
                });
    }


    /**
     * Handles the seven clickable views. Time, passenger, message, coupon and price clicks hand
     * off through base-class post methods. The chosen values come back through onPickTime,
     * onChangePassenger, onCommonLeaveMsg and onCouponChosen.
     */
    @Override
    @OnClick({R.id.ll_time, R.id.ll_switch_passenger, R.id.ll_leaveMessage, R.id.tv_retry,
            R.id.tv_choose_coupons, R.id.tv_call, R.id.tv_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time: //立即/预约
                postPairEvent(1, 1002);
                break;
            case R.id.ll_switch_passenger: //切换乘车人
                EventTracker.onEvent(AppApplication.getInstance(), "zc_ggccr");
                postGoChangePassengerEvent();
                break;
            case R.id.ll_leaveMessage: //留言
                EventTracker.onEvent(AppApplication.getInstance(), "zc_bjly");
                postKeyValueEvent(leaveMessage, 1);
                break;
            case R.id.tv_retry:
                // Set before reloading so the carousel recalculates even if the same car type ends
                // up selected.
                needsRefresh = true;
                loadCarTypes();
                break;
            case R.id.tv_choose_coupons: //选择优惠券
                EventTracker.onEvent(AppApplication.getInstance(), "zc_djxzyhj");
                // Logged-out users are sent to login; onLoginSucceeded later reloads the order and
                // the car types.
                if (!AppApplication.getInstance().isLoggedIn()) {
                    AppApplication.getInstance().gotoLogin();
                    break;
                }
                // Nothing happens until a fare estimate has arrived.
                if (amountDetail != null) {
                    postLoggedInWithAmount(selectedSmallTypeId, amountDetail.getActuralAmount());
                }
                break;
            case R.id.tv_call: //叫车
                EventTracker.onEvent(AppApplication.getInstance(), "zc_djhjzc");
                if (!AppApplication.getInstance().isLoggedIn()) {
                    AppApplication.getInstance().gotoLogin();
                    break;
                }
                if (amountDetail == null) {
                    ToastUtils.show("未获取到预估价格！");
                    break;
                }
                // The order uses the last estimate's actual amount and the current field values. A
                // 200 response posts the new order id, any other code shows the server message,
                // and transport errors show nothing.
                requestCreateOrder(AppApplication.getInstance().getCurrentCity().getAreaId(),
                        startLatitude, startLongitude, endLongitude, endLatitude,
                        startAddress, endAddress, startAddressDetail, endAddressDetail, distance, amountDetail.getActuralAmount(), duration,
                        selectedSmallTypeId, "", "", departureTimeMillis, passengerName, passengerPhone, leaveMessage, orderSource, extraOrderInfo,
                        new ResultCallback<CreateOrderBean>() {
                            @Override
                            public void onResult(ApiResult<CreateOrderBean> result) {
                                if (result.getCode() == 200) {
                                    CreateOrderBean data = result.getData();
                                    EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(data.getOrderId()));
                                } else {
                                    ToastUtils.show(result.getMsg());
                                }
                            }

                            @Override
                            public void onComplete2() {

                            }

                            @Override
                            public void onError2(Throwable e) {

                            }
                        });
                break;
            case R.id.tv_price: //查看预估价格详情
                EventTracker.onEvent(AppApplication.getInstance(), "zc_djfymx");
                postGoCostDetailEvent();
                break;
            default:
                break;
        }
    }

    /**
     * A passenger picked elsewhere replaces name and phone; the fare is not requested again.
     */
    @Override
    protected void onChangePassenger(PassengerEvents.UpdateChangePassengerEvent event) {
        super.onChangePassenger(event);
        passengerName = event.getName();
        passengerPhone = event.getPhone();
        tvPassengerName.setText(passengerName);
    }

    /**
     * An empty text resets the label to the leave-a-message prompt, and any other text sets the
     * already-left label.
     */
    @Override
    protected void onCommonLeaveMsg(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        super.onCommonLeaveMsg(event);
        leaveMessage = event.getText();
        tvLeaveMessage.setText(ResourceUtils2.getString(ObjectUtils.isEmpty(event.getText()) ? R.string.leave_a_message : R.string.already_message));
    }

    /**
     * Handles only type 1 events. For a reservation the date comes from the first item's value as
     * epoch milliseconds, and hour and minute come from the second and third items. Seconds remain
     * from the first value and milliseconds are zeroed; items (millis of a midnight, "14", "30")
     * give 14:30:00 that day. An immediate ride resets the time to zero, and both paths request
     * the fare again.
     */
    @Override
    protected void onPickTime(PassengerEvents.UpdatePickTimeEvent event) {
        super.onPickTime(event);
        if (event.getType() == 1) {
            org.jaaksi.pickerview.b.a_2[] pickerItems = event.getValue();
            if (ObjectUtils.isNotEmpty(pickerItems)) {
                DateTime dateTime = new DateTime();
                // The flag is read from the shared order here, not from the isAppointment field.
                if (AppApplication.getInstance().getCurrentOrder().getIsAppointment().equals("Y")) {
                    dateTime = dateTime.withMillis(Long.valueOf(pickerItems[0].getValue()));
                    dateTime = dateTime.withHourOfDay(Integer.parseInt(pickerItems[1].getValue()));
                    dateTime = dateTime.withMinuteOfHour(Integer.parseInt(pickerItems[2].getValue()));
                    dateTime = dateTime.withMillisOfSecond(0);
                    tvTime.setText(ResourceUtils2.formatDateTime(dateTime));
                    departureTimeMillis = dateTime.toDate().getTime();
                    loadPriceDetail(couponMemberId);
                } else {
                    tvTime.setText("现在");
                    departureTimeMillis = 0;
                    loadPriceDetail(couponMemberId);
                }
            }
        }
    }

    /**
     * Only the fare is requested again; the coupon field changes when the estimate returns its
     * coupon id.
     */
    @Override
    protected void onCouponChosen(PassengerEvents.UpdateChooseCouponsEvent event) {
        super.onCouponChosen(event);
        String couponMemberId = event.getValue().getCouponMemberId();
        loadPriceDetail(couponMemberId);
    }

    /**
     * Sets needsRefresh so the carousel recalculates even if the same type stays selected, which
     * fetches the fare and coupon label again as a logged-in user.
     */
    @Override
    protected void onLoginSucceeded() {
        super.onLoginSucceeded();
        needsRefresh = true;
        loadOrderInfo();
        loadCarTypes();
    }

    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
    }

    /**
     * Every failure path in this class shows the error state through this method.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        llContent.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    /**
     * Called after a successful fare estimate to bring the content panel back.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        llContent.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }
}
