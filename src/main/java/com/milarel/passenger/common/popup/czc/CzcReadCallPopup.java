/*
 * A confirm-and-call popup copies the current order from the application into its fields, then
 * plans a driving route between the start and end points. When that succeeds it starts polling
 * nearby-driver data on a timer. The call button creates an order from those fields. Overridden
 * base-class event hooks replace the time, the passenger and the message while the popup is open.
 * Setup order matters: views are bound before registerEventBus writes to them, and planRoute needs
 * the coordinates that registerEventBus copies. After a login the same two steps run again.
 */
package com.milarel.passenger.common.popup.czc;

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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class CzcReadCallPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_passenger_name)
    TextView tvPassengerName;
    @BindView(R.id.ll_switch_passenger)
    LinearLayout llSwitchPassenger;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.ll_leaveMessage)
    LinearLayout llLeaveMessage;
    @BindView(R.id.tv_call)
    BLTextView tvCall;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;

    /**
     * Filled by registerEventBus from the current order. distance and duration come from planRoute
     * and stay 0 until a route is found. An appointmentTime of 0 means an immediate ride.
     */
    private double startLatitude, endLatitude, startLongitude, endLongitude;
    private String startAddress, endAddress, startAddressDetail, endAddressDetail;
    private double distance;
    private long duration;
    private long appointmentTime;

    private String passengerName, passengerPhone, extraTag, extraRemark;
    private String appointmentFlag = "N";

    /**
     * Starts empty rather than null so that postKeyValueEvent and requestCreateOrder get a
     * non-null text when the order has no message.
     */
    private String leaveMessage = "";

    public CzcReadCallPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_czc_read_call);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        initPopupConfig(true, 3);
        layoutPopupViews((ConstraintLayout) contentView, true, true);
        // Must run before registerEventBus, which sets text and visibility on the bound views.
        ButterKnife.bind(this, contentView);
        registerEventBus();
        // Relies on the coordinates registerEventBus has just copied; calling it earlier would
        // search from the zero-initialised fields.
        planRoute();
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a vertical move or resize counts, and only while the popup is shown, before
                // the map is asked to refresh.
                if (top != oldTop || bottom != oldBottom) {
                    if (isShowing()) {
                        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
                    }
                }
            }
        });
    }

    private void registerEventBus() {
        AppCurrentOrderData order = AppApplication.getInstance().getCurrentOrder();
        appointmentFlag = order.getIsAppointment();

        llTime.setVisibility(ResourceUtils2.isAppointment(appointmentFlag) ? View.VISIBLE : View.GONE);

        if (appointmentFlag.equals("Y")) {
            // The earliest allowed departure is 20 minutes from now. For example, if it is now
            // 10:00, an order departure of 10:10 is raised to 10:20 and written back to the order,
            // while 10:45 is kept.
            appointmentTime = ResourceUtils2.getDateAfterMinutes(20).getMillis();
            if (order.getDepartureTime() >= appointmentTime) {
                appointmentTime = order.getDepartureTime();
            } else {
                // Writes the raised time back into the shared order object so other readers of the
                // current order see the same departure.
                order.setDepartureTime(appointmentTime);
            }
            tvTime.setText(ResourceUtils2.formatTime(new org.joda.time.DateTime().withMillis(appointmentTime)));
        } else {
            appointmentTime = 0;
            tvTime.setText("现在");
        }

        // When the order has no name, passengerName and passengerPhone keep their previous values
        // (null on the first run) and the label prompts the user to change the passenger.
        if (ObjectUtils.isNotEmpty(order.getPassengerName())) {
            passengerName = order.getPassengerName();
            passengerPhone = order.getPassengerPhone();
            tvPassengerName.setText(passengerName);
        } else {
            tvPassengerName.setText(ResourceUtils2.getString(R.string.changePassenger));
        }

        // An empty order message leaves leaveMessage as it was, so a rerun after login keeps any
        // text already entered.
        if (ObjectUtils.isNotEmpty(order.getLeaveMessage())) {
            leaveMessage = order.getLeaveMessage();
            tvLeaveMessage.setText(ResourceUtils2.getString(R.string.already_message));
        }

        startLatitude = order.getStartLatitude();
        startLongitude = order.getStartLongitude();
        endLatitude = order.getEndLatitude();
        endLongitude = order.getEndLongitude();
        startAddress = order.getStartAddress();
        endAddress = order.getEndAddress();
        startAddressDetail = order.getStartAddressDetail();
        endAddressDetail = order.getEndAddressDetail();
    }

    private void planRoute() {
        searchDriveRoute(new LatLonPoint(startLatitude, startLongitude), new LatLonPoint(endLatitude, endLongitude),
                new RouteCallback() {
                    @Override
                    public void onRouteSuccess(DriveRouteResult result) {
                        // Only the first path is used. Driver polling starts only from here; on a
                        // route failure nothing further happens.
                        DrivePath drivePath = result.getPaths().get(0);
                        if (drivePath != null) {
                            distance = drivePath.getDistance();
                            duration = drivePath.getDuration();
                            // The route duration is stored on the shared order as well as in this
                            // popup.
                            AppApplication.getInstance().getCurrentOrder().setDuration(duration);
                            fetchNearbyDriver();
                        }
                    }

                    @Override
                    public void onRouteFailure(Throwable e) {
                    }
                });
    }

    private void fetchNearbyDriver() {
        // The request repeats on each tick of the base-class timer, and each successful route
        // search starts this timer again.
        startInterval(10, new TickListener() {
            @Override
            public void onTick(long aLong) {
                requestNearByDriver(String.valueOf(startLongitude), String.valueOf(startLatitude),
                        AppApplication.getInstance().getCurrentCity().getAreaId(), "3", "3",
                        new ResultCallback<NearByDriverBean>() {
                            @Override
                            public void onResult(ApiResult<NearByDriverBean> result) {
                                // Only code 200 updates the arrival minutes and refreshes the map;
                                // other codes and errors are dropped and the next tick retries.
                                if (result.getCode() == 200) {
                                    NearByDriverBean bean = result.getData();
                                    AppApplication.getInstance().getCurrentOrder().setArriveMin(bean.getArriveMin());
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

    @OnClick({R.id.ll_time, R.id.ll_switch_passenger, R.id.ll_leaveMessage, R.id.tv_call})
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked id. The view binding routes all four clickable views to this
        // method through debouncing listeners.
        int i = view.getId();
        if (i == R.id.ll_leaveMessage) {
            // 留言
            EventTracker.trackEvent(AppApplication.getInstance(), "czc_bjly");
            // Sends the current message text. leaveMessage is replaced only by onCommonLeaveMsg.
            postKeyValueEvent(leaveMessage, 3);
        } else if (i == R.id.ll_switch_passenger) {
            // 切换乘车人
            EventTracker.trackEvent(AppApplication.getInstance(), "czc_qhccr");
            postGoChangePassengerEvent();
        } else if (i == R.id.ll_time) {
            // 时间
            postPairEvent(3, 1002);
        } else if (i == R.id.tv_call) {
            EventTracker.trackEvent(AppApplication.getInstance(), "czc_hjczc");
            // A guest is sent to log in instead; onLoginSucceeded then reloads the order data and
            // plans the route again.
            if (AppApplication.getInstance().isLoggedIn()) {
                // The arguments are taken from the fields as they stand now, so distance and
                // duration are still 0 if no route has arrived, and an appointmentTime of 0 means
                // an immediate order.
                requestCreateOrder(AppApplication.getInstance().getCurrentCity().getAreaId(), startLatitude,
                        startLongitude, endLongitude, endLatitude, startAddress, endAddress, startAddressDetail,
                        endAddressDetail, distance, 0, duration, 31, "", "", appointmentTime, passengerName,
                        passengerPhone, leaveMessage, extraTag, extraRemark, new ResultCallback<CreateOrderBean>() {
                            @Override
                            public void onResult(ApiResult<CreateOrderBean> result) {
                                // On success the new order id is broadcast; any other code shows
                                // the server message, and transport errors are ignored.
                                if (result.getCode() == 200) {
                                    CreateOrderBean createOrderBean = result.getData();
                                    EventBus.getDefault().post(
                                            new PassengerEvents.EnterLineOfBusinessEvent(createOrderBean.getOrderId()));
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
            } else {
                AppApplication.getInstance().gotoLogin();
            }
        }
    }

    @Override
    protected void onPickTime(PassengerEvents.UpdatePickTimeEvent event) {
        super.onPickTime(event);
        if (event.getType() == 3) {
            org.jaaksi.pickerview.b.a_2[] results = event.getOptions();

            DateTime dateTime = new DateTime();
            // The branch reads the flag from the current order rather than the cached field.
            // results[0] holds a day in epoch millis, and results[1] and results[2] hold the hour
            // and minute. A day value with "14" and "30" gives that day at 14:30, keeping the
            // seconds and millis of the day value.
            if (AppApplication.getInstance().getCurrentOrder().getIsAppointment().equals("Y")) {
                DateTime dateTime1 = dateTime.withMillis(Long.parseLong(results[0].getValue()))
                        .withHourOfDay(Integer.parseInt(results[1].getValue()))
                        .withMinuteOfHour(Integer.parseInt(results[2].getValue()));

                tvTime.setText(ResourceUtils2.formatTime(dateTime1));
                appointmentTime = dateTime1.toDate().getTime();
            } else {
                tvTime.setText("现在");
                appointmentTime = 0L;
            }
        }
    }

    @Override
    protected void onChangePassenger(PassengerEvents.UpdateChangePassengerEvent event) {
        super.onChangePassenger(event);
        // Both name and phone are replaced together so the order is never built with a mismatched
        // pair.
        passengerName = event.getName();
        passengerPhone = event.getPhone();
        tvPassengerName.setText(passengerName);
    }

    @Override
    protected void onCommonLeaveMsg(PassengerEvents.UpdateCommonLeaveMsgEvent event) {
        super.onCommonLeaveMsg(event);
        leaveMessage = event.getText();
        // An empty text switches the label back to the "leave a message" prompt.
        tvLeaveMessage.setText(ResourceUtils2.getString(
                ObjectUtils.isEmpty(event.getText()) ? R.string.leave_a_message : R.string.already_message));
    }

    @Override
    protected void onLocateClick() {
        // Only requests a map refresh; unlike the other hooks it does not call super.
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(1));
    }

    @Override
    protected void onLoginSucceeded() {
        super.onLoginSucceeded();
        // Re-reads the order and plans the route again; a successful route then starts another
        // round of driver polling.
        registerEventBus();
        planRoute();
    }
}
