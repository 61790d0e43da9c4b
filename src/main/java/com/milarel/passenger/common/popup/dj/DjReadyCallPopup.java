/*
 * Shows a ride-call sheet for the current order. It copies the order's passenger and endpoints
 * from the application-wide current order, plans a driving route between the endpoints, then uses
 * the route's distance and duration to request a fare estimate and show the price and coupon
 * state. A successful route also starts a repeating nearby-driver query that writes arrival
 * minutes back onto the current order and asks the map to refresh. The content and error panels
 * are switched by onInitData and onDataChanged, and retry restarts the chain from route planning.
 * Tapping call creates an order from the stored fields and the loaded estimate, then posts the new
 * order id on the event bus.
 */
package com.milarel.passenger.common.popup.dj;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so the one onClick method serves as both the interface override
 * and the handler the binding class forwards five views' clicks to.
 */
public class DjReadyCallPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.cl_passenger_name)
    ConstraintLayout clPassengerName;
    @BindView(R.id.tv_call)
    BLTextView tvCall;
    @BindView(R.id.tv_passenger_name)
    TextView tvPassengerName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_choose_coupons)
    TextView tvChooseCoupons;
    @BindView(R.id.tv_depositActivityText)
    TextView tvDepositActivityText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;


    /**
     * Passenger shown on the label and sent with a created order; stays null when the current
     * order has no passenger name, and the label then shows a default string resource.
     */
    private String passengerName;
    private String passengerPhone;

    /**
     * Route endpoints and addresses copied from the current order by registerEventBus; route
     * planning and the create-order request read these copies, not the live order.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    private String startAddress;
    private String endAddress;
    private String startAddressDetail;
    private String endAddressDetail;
    private String orderRemark;
    private String orderTag;
    /**
     * Coupon id sent with the fare request; null on the first estimate, then normalised by
     * loadAmountDetail to "0", "-1" or the id the server returned.
     */
    private String couponMemberId;


    /**
     * Filled from the first planned path; both values feed the fare estimate and the create-order
     * request.
     */
    private double distance;
    private long duration;

    /**
     * Latest successful fare estimate; null until one arrives, and the coupon and call buttons do
     * nothing while it is null.
     */
    private AmountDetailBean amountDetail;

    @Override
    public String getPopupName() {
        return DjReadyCallPopup.class.getSimpleName();
    }

    public DjReadyCallPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_dj_read_call);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        initPopupConfig(true, 3);

        layoutPopupViews((ConstraintLayout) contentView, true, true);

        // Binding has to happen before registerEventBus, which writes tvPassengerName; the other
        // order would touch an unbound null view.
        ButterKnife.bind(this, contentView);

        // Starts the load chain: order data, then route, then fare estimate and nearby drivers.
        registerEventBus();
    }

    /**
     * Used here as the failure state: hides the content and shows the retry panel. Route failure,
     * a null first path, and a failed or non-200 estimate all end here.
     */
    @Override
    public void onDataChanged() {
        llError.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }

    /**
     * Reverses onDataChanged; it runs only after a successful estimate, so the content panel
     * appears once a price is ready.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        llError.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Snapshots the current order into this popup's fields, sets the passenger label and then
     * plans the route; it runs on view creation and again after login.
     */
    private void registerEventBus() {
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();

        // A blank name leaves passengerName and passengerPhone as they were (null on the first
        // run) and shows a default label instead.
        if (ObjectUtils.isNotEmpty(currentOrderData.getPassengerName())) {
            this.passengerName = currentOrderData.getPassengerName();
            this.passengerPhone = currentOrderData.getPassengerPhone();
            tvPassengerName.setText(passengerName);
        } else {
            tvPassengerName.setText(getContext().getResources().getString(R.string.wtrjdj));
        }

        startLatitude = currentOrderData.getStartLatitude();
        startLongitude = currentOrderData.getStartLongitude();
        endLatitude = currentOrderData.getEndLatitude();
        endLongitude = currentOrderData.getEndLongitude();
        startAddress = currentOrderData.getStartAddress();
        endAddress = currentOrderData.getEndAddress();
        startAddressDetail = currentOrderData.getStartAddressDetail();
        endAddressDetail = currentOrderData.getEndAddressDetail();

        planRoute();
    }

    private void planRoute() {
        searchDriveRoute(new LatLonPoint(startLatitude, startLongitude),
                new LatLonPoint(endLatitude, endLongitude), new RouteCallback() {
                    @Override
                    public void onRouteSuccess(DriveRouteResult driveRouteResult) {
                        // Only the first path is used; its distance and duration drive both the
                        // fare and the created order.
                        DrivePath path = driveRouteResult.getPaths().get(0);
                        if (path != null) {

                            distance = path.getDistance();
                            duration = path.getDuration();

                            // Duration is also stored on the shared current order, not only in
                            // this popup.
                            AppApplication.getInstance().getCurrentOrder().setDuration(duration);

                            // Uses the current couponMemberId field: null on the first load, or
                            // the normalised value from an earlier estimate when the route is
                            // planned again.
                            loadAmountDetail(couponMemberId);

                            EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));

                            // 查询附近司机
                            queryNearbyDrivers();
                        } else {
                            // A null first path is handled like a route failure and shows the
                            // retry panel.
                            onDataChanged();
                        }
                    }

                    @Override
                    public void onRouteFailure(Throwable throwable) {
                        onDataChanged();
                    }
                });
    }

    private void queryNearbyDrivers() {

        // Each tick queries drivers around the start point; this is started on every route
        // success, including after retry or login.
        startInterval(10L, new TickListener() {
            @Override
            public void onTick(long value) {
                requestNearByDriver(String.valueOf(startLongitude), String.valueOf(startLatitude),
                        AppApplication.getInstance().getCurrentCity().getAreaId(),
                        "2",
                        "3", new ResultCallback<NearByDriverBean>() {
                            @Override
                            public void onResult(ApiResult<NearByDriverBean> result) {
                                // Only a 200 response updates the order's arrival minutes and
                                // refreshes the map; other codes and errors are ignored, leaving
                                // the next tick to query again.
                                if (result.getCode() == 200) {
                                    NearByDriverBean data = result.getData();

                                    AppApplication.getInstance().getCurrentOrder().setArriveMin(data.getArriveMin());

                                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
                                }
                            }

                            @Override
                            public void onError2(Throwable e) {

                            }

                            @Override
                            public void onComplete2() {

                            }
                        });
            }
        });
    }

    private void loadAmountDetail(String couponMemberId) {

        // Estimates the fare from the route's duration and distance plus the coupon id; the reply
        // decides both the price text and which coupon label is shown.
        requestEstimatedAmount(AppApplication.getInstance().getCurrentCity().getAreaId(), 21,
                duration, distance, couponMemberId, "N",
                new ResultCallback<AmountDetailBean>() {
                    @Override
                    public void onResult(ApiResult<AmountDetailBean> result) {
                        if (result.getCode() == 200) {
                            // Shows the content panel before filling it, so an earlier error state
                            // is cleared on success.
                            onInitData();

                            amountDetail = result.getData();

                            // The estimate is also stored application-wide, alongside this popup's
                            // own copy.
                            AppApplication.getInstance().setAmountDetail(amountDetail);

                            if (ObjectUtils.isNotEmpty(amountDetail.getDepositActivityText())) {
                                tvDepositActivityText.setText(amountDetail.getDepositActivityText());
                                tvDepositActivityText.setVisibility(View.VISIBLE);
                            }

                            // Logged-out users get a prompt in the coupon slot, and the coupon id
                            // is neither normalised nor written to the current order.
                            if (!AppApplication.getInstance().isLoggedIn()) {
                                tvChooseCoupons.setText("登录后优惠可见");
                                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_4D82FF));
                            } else {

                                // This local shadows the field; each branch below sets the field
                                // explicitly through DjReadyCallPopup.this.
                                String couponMemberId = amountDetail.getCouponMemberId();
                                // Empty or "0" both become "0", "-1" stays "-1", and anything else
                                // is kept as the chosen coupon; for example a returned "123" is
                                // stored and the label shows the amount from
                                // getCouponDiscountAmount.
                                if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                                    DjReadyCallPopup.this.couponMemberId = "0";

                                    tvChooseCoupons.setText("暂无可用优惠券");
                                    tvChooseCoupons.setTextSize(12.0F);
                                    tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                    tvChooseCoupons.setVisibility(View.VISIBLE);
                                } else if (couponMemberId.equals("-1")) {
                                    DjReadyCallPopup.this.couponMemberId = "-1";

                                    tvChooseCoupons.setText("不使用优惠券");
                                    tvChooseCoupons.setTextSize(12.0F);
                                    tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                    tvChooseCoupons.setVisibility(View.VISIBLE);
                                } else {
                                    DjReadyCallPopup.this.couponMemberId = couponMemberId;

                                    tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                                            .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                                            .text(ResourceUtils2.formatAmount(amountDetail.getCouponDiscountAmount()) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF))
                                            .build());
                                    tvChooseCoupons.setVisibility(View.VISIBLE);
                                }

                                // Only the logged-in path reaches this write, so the shared
                                // order's coupon id changes only after an estimate returned while
                                // logged in.
                                AppApplication.getInstance().getCurrentOrder().setCouponMemberId(DjReadyCallPopup.this.couponMemberId);
                            }

                            // The price row is shown after any successful estimate, logged in or
                            // not.
                            llPrice.setVisibility(View.VISIBLE);
                            tvPrice.setText(formatPrice(amountDetail.getTotalAmount()));
                        } else {
                            // A non-200 reply shows the server message and switches to the retry
                            // panel.
                            ToastUtils.show(result.getMsg());
                            onDataChanged();
                        }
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

    @Override
    @OnClick({R.id.tv_retry, R.id.cl_passenger_name, R.id.tv_price, R.id.tv_choose_coupons, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                // Retry restarts from route planning, which then reloads the fare and starts the
                // driver query again.
                planRoute();
                break;
            case R.id.cl_passenger_name:
                EventTracker.track(AppApplication.getInstance(), "dj_wtrhjdj");
                postGoChangePassengerEvent();
                break;
            case R.id.tv_price:
                EventTracker.track(AppApplication.getInstance(), "dj_djfyxq");
                postGoCostDetailEvent();
                break;
            case R.id.tv_choose_coupons:
                // Ignored until an estimate has loaded, because the posted event needs its amount.
                if (amountDetail != null) {
                    postLoggedInWithAmount(21, amountDetail.getActuralAmount());
                }
                break;
            case R.id.tv_call:
                EventTracker.track(AppApplication.getInstance(), "dj_djhjdj");
                // Logged-out taps go to login; after login, onLoginSucceeded reloads the order and
                // route.
                if (AppApplication.getInstance().isLoggedIn()) {
                    // No order is created without a loaded estimate, because its amount is part of
                    // the request.
                    if (amountDetail == null) {
                        break;
                    }
                    requestCreateOrder(AppApplication.getInstance().getCurrentCity().getAreaId(), startLatitude,
                            startLongitude, endLongitude, endLatitude, startAddress, endAddress, startAddressDetail, endAddressDetail,
                            distance, amountDetail.getActuralAmount(), duration, 21, "",
                            "", 0L, passengerName,
                            passengerPhone, "", orderRemark, orderTag,
                            new ResultCallback<CreateOrderBean>() {
                                @Override
                                public void onResult(ApiResult<CreateOrderBean> result) {
                                    if (result.getCode() == 200) {
                                        CreateOrderBean data = result.getData();

                                        // Success only posts the new order id on the bus; a
                                        // non-200 reply shows the server message, and errors are
                                        // ignored.
                                        EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(data.getOrderId()));
                                    } else {
                                        ToastUtils.show(result.getMsg());
                                    }
                                }

                                @Override
                                public void onError2(Throwable e) {

                                }

                                @Override
                                public void onComplete2() {

                                }
                            });
                } else {
                    AppApplication.getInstance().gotoLogin();
                }

                break;
            default:
        }
    }

    /**
     * A coupon chosen elsewhere triggers a fresh estimate with that coupon id, which runs the
     * coupon labelling again and stores the normalised id.
     */
    @Override
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        super.onUpdateChooseCouponsEvent(event);
        loadAmountDetail(event.getValue().getCouponMemberId());
    }

    /**
     * Replaces the passenger used for the label and for any order created afterwards; the shared
     * current order is not changed here.
     */
    @Override
    protected void onChangePassenger(PassengerEvents.UpdateChangePassengerEvent event) {
        super.onChangePassenger(event);

        this.passengerName = event.getName();
        this.passengerPhone = event.getPhone();
        tvPassengerName.setText(passengerName);
    }

    /**
     * The locate action only posts the same map status event that the route and driver callbacks
     * post.
     */
    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
    }

    @Override
    protected void onLoginSucceeded() {
        super.onLoginSucceeded();

        // Re-reads the order and plans the route again, so the estimate is fetched again through
        // the logged-in coupon branch.
        registerEventBus();
    }
}
