/*
 * Base class for the business popups of the ride flow. It wraps backend requests, forwards
 * passenger events from EventBus to hooks that subclasses override, runs tick timers, plans
 * driving routes, and opens related screens. The constructor takes the shared repository and
 * registers on EventBus; onDismiss unregisters and disposes every stored subscription. Each
 * request helper subscribes to a repository Observable, keeps its Disposable in a field, and
 * passes the ApiResult to handleResult. handleResult shows a relogin dialog for code 4006, toasts
 * the message for 500, and otherwise calls the caller's ResultCallback; car types take this path
 * only on code 200. Timer ticks and route outcomes reach listeners only while the popup is
 * showing.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeBean;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.DispatchAmountBean;
import com.milarel.passenger.data.entity.EvaluateLabelBean;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.ReservationBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.entity.SuitableLineBean;
import com.milarel.passenger.data.entity.TimeListBeanV2;
import com.milarel.passenger.module.help.HelpActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.invoice.InvoiceActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.module.wallet.recharge.RechargeActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.widget.CenteredImageSpan;
import com.fenvatia.dialog.ConfirmDialog;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.SpanUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * Lazy popup base. Subclasses override the protected hooks (onChangePassenger, onPickTime,
 * onCouponChosen and the rest) to react to events, and call the request helpers to reach the
 * backend.
 */
public class BaseBusinessPopup extends BaseLazyPopupWindow {

    /**
     * Each Disposable field holds the subscription from the latest call of its matching request or
     * timer method. It is set in that observer's onSubscribe and disposed in onDismiss through
     * disposeQuietly.
     */
    private Disposable addDispatchAmountDisposable;
    private Disposable reservationDisposable;
    private Disposable countdownDisposable;
    private Disposable dispatchAmountDisposable;
    private Disposable timerDisposable;
    private Disposable orderDetailDisposable;
    /**
     * Assigned once in the constructor from DataRepositoryProvider; every request helper below
     * issues its call through it.
     */
    protected DataRepository repository;
    private Disposable carTypeDisposable;
    /**
     * Unlike the other subscription fields this one is protected, so subclasses can reach the
     * insured-info request handle directly.
     */
    protected Disposable insuredInfoDisposable;
    private Disposable nearByDriverDisposable;
    private Disposable amountDetailDisposable;
    private Disposable estimatedAmountDisposable;
    private Disposable submitEvaluateDisposable;
    private Disposable orderDetailByIdsDisposable;
    private Disposable evaluateLabelDisposable;
    private Disposable walletInfoDisposable;
    private Disposable payOrderDisposable;
    private Disposable createOrderDisposable;
    private Disposable updateEndAddressDisposable;
    private Disposable specialEstimatedDisposable;
    private Disposable payMallDisposable;

    public BaseBusinessPopup(Context context) {
        super(context);
        this.repository = DataRepositoryProvider.provide();
        registerEventBus();
    }

    @Override
    public View onCreateContentView() {
        return null;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return n(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return n(false);
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Runs the parent's step first, then logs the label from getPopupName, which stays at the
     * default text unless a subclass overrides it.
     */
    @Override
    public void c() {
        super.c();
        LogUtils.e("窗口类名：" + getPopupName());
    }

    /**
     * Teardown for what the constructor and the helpers set up. Unregistering first stops event
     * callbacks into a dismissed popup, and the disposals then stop pending requests and timers
     * from calling back.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        //取消订阅监听
        EventBus.getDefault().unregister(this);
        // disposeQuietly skips null and already disposed handles, so fields for requests this
        // popup never made do no harm here.
        disposeQuietly(countdownDisposable);
        disposeQuietly(timerDisposable);
        disposeQuietly(createOrderDisposable);
        disposeQuietly(estimatedAmountDisposable);
        disposeQuietly(carTypeDisposable);
        disposeQuietly(specialEstimatedDisposable);
        disposeQuietly(reservationDisposable);
        disposeQuietly(nearByDriverDisposable);
        disposeQuietly(orderDetailDisposable);
        disposeQuietly(orderDetailByIdsDisposable);
        disposeQuietly(amountDetailDisposable);
        disposeQuietly(walletInfoDisposable);
        disposeQuietly(payOrderDisposable);
        disposeQuietly(addDispatchAmountDisposable);
        disposeQuietly(dispatchAmountDisposable);
        disposeQuietly(evaluateLabelDisposable);
        disposeQuietly(submitEvaluateDisposable);
        disposeQuietly(updateEndAddressDisposable);
        disposeQuietly(payMallDisposable);
        disposeQuietly(insuredInfoDisposable);
    }

    /**
     * All handlers below run on the main thread, so the hooks they call may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(PassengerEvents.LoginSuccessEvent loginSuccessEvent) {
        // Forwards to onLoginSucceeded, which is empty unless a subclass overrides it.
        onLoginSucceeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChangePassengerEvent(PassengerEvents.UpdateChangePassengerEvent changePassengerEvent) {
        onChangePassenger(changePassengerEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommonLeaveMsgEvent(PassengerEvents.UpdateCommonLeaveMsgEvent commonLeaveMsgEvent) {
        LogUtils.e("留言：" + commonLeaveMsgEvent.getText());
        //单独做一番处理，只有主界面才会处理该事件
        if (ActivityUtils.getTopActivity() == null) {
            // With no top activity the event is dropped. Below, it is forwarded only while
            // HomePageActivity is on top, so popups shown over any other screen ignore
            // leave-message updates.
            return;
        }
        if (!(ActivityUtils.getTopActivity() instanceof HomePageActivity)) {
            return;
        }
        onCommonLeaveMsg(commonLeaveMsgEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePickTimeEvent(PassengerEvents.UpdatePickTimeEvent pickTimeEvent) {
        onPickTime(pickTimeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent chooseCouponsEvent) {
        //大类型为5时，忽略选择优惠卷事件
        if (chooseCouponsEvent.getValue().getBigTypeId() == 5) {
            // Events whose value has big type id 5 stop here, leaving the current order's coupon
            // untouched.
            return;
        }
        onCouponChosen(chooseCouponsEvent);
    }

    /**
     * Default reaction: store the chosen coupon member id on the application's current order. This
     * needs getCurrentOrder() to be non-null.
     */
    protected void onCouponChosen(PassengerEvents.UpdateChooseCouponsEvent chooseCouponsEvent) {
        AppApplication.getInstance().getCurrentOrder().setCouponMemberId(chooseCouponsEvent.getValue().getCouponMemberId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePassengerNumEvent(PassengerEvents.UpdatePassengerNumEvent passengerNumEvent) {
        onPassengerNum(passengerNumEvent);
    }

    protected void onChangePassenger(PassengerEvents.UpdateChangePassengerEvent changePassengerEvent) {
    }

    protected void onCommonLeaveMsg(PassengerEvents.UpdateCommonLeaveMsgEvent commonLeaveMsgEvent) {
    }

    protected void onPickTime(PassengerEvents.UpdatePickTimeEvent pickTimeEvent) {
    }

    protected void onPassengerNum(PassengerEvents.UpdatePassengerNumEvent passengerNumEvent) {
    }

    /**
     * Label written to the log when the popup runs its parent step; subclasses return their own
     * name so the log shows which popup it was.
     */
    public String getPopupName() {
        return "未声明";
    }

    /**
     * Empty hooks with no caller in this class; subclasses override and call them as needed.
     */
    protected void onInitData() {

    }

    /**
     * Called from onLoginSuccessEvent after a login-success event arrives; empty by default.
     */
    protected void onLoginSucceeded() {

    }

    public void onDataChanged() {

    }

    protected void onPopupRefresh() {

    }

    /**
     * Disposes only when the handle exists and is still live, so it can be called on fields that
     * were never set and can be called more than once.
     */
    protected void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Stops the ticker started by startCountdown; does nothing if none is running.
     */
    public void cancelCountdown() {
        disposeQuietly(countdownDisposable);
    }

    /**
     * Starts a one-second ticker and stops any previous one first. Rx interval emits 0, 1, 2, …
     * beginning one second after subscription, and each value is shifted by interval: with
     * interval = 10 the listener gets 10 after 1 s, 11 after 2 s, and so on. The stream never
     * completes, so it runs until cancelCountdown, another startCountdown, or onDismiss.
     */
    public void startCountdown(long interval, TickListener listener) {
        //停掉之前的倒计时
        disposeQuietly(countdownDisposable);
        //启动新的倒计时
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping this handle is what lets the next startCountdown,
                        // cancelCountdown, or onDismiss stop the stream.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // A tick arriving while the popup is hidden is skipped, not queued, and
                        // the stream keeps running.
                        if (BaseBusinessPopup.this.isShowing()) {
                            // The emitted value is a Long tick index starting at 0, so the first
                            // value delivered equals interval.
                            listener.onTick((Long) o + interval);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Periodic ticker that replaces any previous one. The first emission comes after period
     * seconds, then one every period seconds. The listener gets the raw tick index, not elapsed
     * seconds: with period = 5 it receives 0 at 5 s, 1 at 10 s, 2 at 15 s. It stops only on
     * another startInterval call or on onDismiss.
     */
    public void startInterval(long period, TickListener listener) {
        //先取消上次的
        disposeQuietly(timerDisposable);
        //创建新的
        Observable.interval(period, period, TimeUnit.SECONDS)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next startInterval call or onDismiss can dispose this
                        // stream.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // As with the countdown, ticks are skipped while the popup is hidden.
                        if (BaseBusinessPopup.this.isShowing()) {
                            listener.onTick((Long) o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Click action of the locate button created in layoutPopupViews; empty by default.
     */
    protected void onLocateClick() {

    }

    /**
     * 是否由该弹窗处理订单状态
     */
    public boolean canHandleOrder(QueryDetailOrderBean queryDetailOrderBean) {
        // By default the popup claims no order; subclasses that handle a given order state return
        // true for it.
        return false;
    }

    /**
     * Receives each value computed by startCountdown (tick plus offset) or startInterval (raw tick
     * index).
     */
    public interface TickListener {
        void onTick(long period);
    }

    /**
     * Plans a driving route between two points. RouteSearch.calculateDriveRoute is a blocking
     * call, so it runs on an IO thread through ThreadUtils.executeByIo. Its result goes to
     * onSuccess and any thrown exception to onFail. The callback runs only if it is non-null and
     * the popup is still showing, so an outcome arriving after dismissal is dropped silently.
     */
    public void searchDriveRoute(LatLonPoint startPoint, LatLonPoint endPoint, RouteCallback callback) {
        // Created with the popup's context on the calling thread and captured by the background
        // task below.
        RouteSearch routeSearch = new RouteSearch(getContext());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DriveRouteResult>() {

            @Override
            public DriveRouteResult doInBackground() throws Throwable {
                return queryRoute();
            }

            @Override
            public void onSuccess(DriveRouteResult result) {
                handleRoute(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtils.e("路径规划失败");
                // The failure is logged first; only a visible popup with a callback passes the
                // throwable on.
                if (BaseBusinessPopup.this.isShowing()) {
                    if (callback != null) {
                        callback.onRouteFailure(t);
                    }
                }
            }

            public DriveRouteResult queryRoute() throws Throwable {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                // Driving query for the from/to pair with mode 2, no waypoints, no avoid polygons
                // and an empty avoid-road string.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
                return routeSearch.calculateDriveRoute(query);
            }

            public void handleRoute(DriveRouteResult result) {
                // Success goes to the callback only while the popup is showing; the logging below
                // runs either way.
                if (BaseBusinessPopup.this.isShowing()) {
                    if (callback != null) {
                        callback.onRouteSuccess(result);
                    }
                }
                // Checks for a null result, a null path list or an empty list before reading the
                // first path, whose duration and distance are only logged.
                if (result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
                    DrivePath drivePath = result.getPaths().get(0);
                    LogUtils.e("路径规划成功：" + drivePath.getDuration() + "," + drivePath.getDistance());
                }
            }
        });
    }

    /**
     * Submits a new order with every trip field and sends the reply through handleResult. On a
     * transport error, onError2 runs, the error is logged and a generic toast is shown.
     * onComplete2 runs only on normal completion and never after an error, per the Rx contract.
     */
    protected void requestCreateOrder(String serviceType, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String startAddress, String startRemark, String endAddress, String endRemark, double estimatedAmount, double kilometre, double duration, int numberOfPeople, String passengerMobileNumber, String passengerOrderRemark, long reservationTime, String couponMemberId, String carTypeId, String tripTypeId, String channel, String crossCode, ResultCallback<CreateOrderBean> callback) {
        this.repository.createOrder(serviceType, startLatitude, startLongitude, endLatitude, endLongitude, startAddress, startRemark, endAddress, endRemark, estimatedAmount, kilometre, duration, numberOfPeople, passengerMobileNumber, passengerOrderRemark, reservationTime, couponMemberId, carTypeId, tripTypeId, channel, crossCode)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDismiss can cancel the call if the popup closes before the
                        // reply arrives.
                        createOrderDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        // The cast only fixes the generic type. Because of erasure nothing is
                        // checked here; a payload of another type would fail only where the
                        // callback reads the data.
                        deliver((ApiResult<CreateOrderBean>) t);
                    }

                    public void deliver(ApiResult<CreateOrderBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                        LogUtils.e(e);
                        ToastUtils.show("获取数据异常！");
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Fare estimate from distance, duration and raw addresses. It has the same error toast and
     * logging as requestCreateOrder, and codes 4006 and 500 never reach onResult.
     */
    protected void requestEstimatedAmount(String serviceType, int orderBigType, double kilometre, double duration, String startRawAddress, String endRawAddress, ResultCallback<AmountDetailBean> callback) {
        this.repository.getEstimatedAmount(serviceType, orderBigType, kilometre, duration, startRawAddress, endRawAddress)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        estimatedAmountDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<AmountDetailBean>) t);
                    }

                    public void deliver(ApiResult<AmountDetailBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                        LogUtils.e(e);
                        ToastUtils.show("获取数据异常！");
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * 获取车型，返回码不是200时提示错误信息
     */
    protected void requestCarTypes(String startRawAddress, String endRawAddress, ResultCallback<AcceptOrderCarTypeBean> callback) {
        this.repository.getCarType(startRawAddress, endRawAddress).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                carTypeDisposable = d;
            }

            @Override
            public void onNext(ApiResult t) {
                deliver((ApiResult<AcceptOrderCarTypeBean>) t);
            }

            public void deliver(ApiResult<AcceptOrderCarTypeBean> t) {
                // Only code 200 goes on to handleResult. Any other code, including 4006 and 500,
                // just toasts the server message, so onResult never runs for it while onComplete2
                // still does.
                if (t.getCode() == 200) {
                    handleResult(t, callback);
                } else {
                    ToastUtils.show(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError2(e);
                LogUtils.e(e);
                ToastUtils.show("获取数据异常！");
            }

            @Override
            public void onComplete() {
                callback.onComplete2();
            }
        });
    }

    //专车车型使用接口
    protected void requestSpecialEstimatedAmount(String carType, String startRawAddress, String endRawAddress, String carTypeId, int passengerCount, String estimatedKilometer, String estimatedDuration, long reservationTime, ResultCallback<AmountDetailBean> callback) {
        // Fare estimate for the car-type path above, including passenger count and reservation
        // time. It follows the same result and error handling as requestEstimatedAmount.
        this.repository.getSpecialEstimatedAmount(carType, startRawAddress, endRawAddress, carTypeId, passengerCount, estimatedKilometer, estimatedDuration, reservationTime)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        specialEstimatedDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<AmountDetailBean>) t);
                    }

                    public void deliver(ApiResult<AmountDetailBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                        LogUtils.e(e);
                        ToastUtils.show("获取数据异常！");
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Books a reservation through handleResult. Errors go only to onError2, with no log and no
     * toast, so the caller must report them itself.
     */
    protected void requestReservation(String serviceType, String startRawAddress, String endRawAddress, long reservationTime, String startRemark, String endRemark, int numberOfPeople, String passengerMobileNumber, String tripTypeId, String carTypeId, String couponMemberId, String channel, String extraInfo, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String startAddress, String endAddress, String passengerOrderRemark, String crossCode, ResultCallback<ReservationBean> callback) {
        repository.reservation(serviceType, startRawAddress, String.valueOf(endRawAddress), reservationTime, startRemark, endRemark, numberOfPeople, passengerMobileNumber, tripTypeId, carTypeId, couponMemberId, channel, extraInfo, startLatitude, startLongitude, endLatitude, endLongitude, startAddress, endAddress, passengerOrderRemark, crossCode)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        reservationDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<ReservationBean>) t);
                    }

                    public void deliver(ApiResult<ReservationBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Nearby drivers for the given service, car type, trip type and position; errors go only to
     * onError2.
     */
    protected void requestNearByDriver(String serviceType, String carTypeId, String tripTypeId, String latitude, String longitude, ResultCallback<NearByDriverBean> callback) {
        this.repository.nearByDriver(serviceType, carTypeId, tripTypeId, latitude, longitude)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        nearByDriverDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<NearByDriverBean>) t);
                    }

                    public void deliver(ApiResult<NearByDriverBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    // Completion is not forwarded: this request never calls onComplete2, so
                    // callers get only onResult or onError2.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one order's detail by id; results pass through handleResult, errors go only to
     * onError2.
     */
    protected void requestOrderDetail(String orderId, ResultCallback<QueryDetailBean> callback) {
        this.repository.queryDetail(orderId)
                .subscribe(new Observer<ApiResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDetailDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<QueryDetailBean>) t);
                    }

                    public void deliver(ApiResult<QueryDetailBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Two-id version of requestOrderDetail. It has its own handle field, so running both queries
     * does not overwrite the other's handle.
     */
    protected void requestOrderDetailByIds(String orderId, String tripOrderId, ResultCallback<QueryDetailBean> callback) {
        this.repository.queryDetail(orderId, tripOrderId)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDetailByIdsDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<QueryDetailBean>) t);
                    }

                    public void deliver(ApiResult<QueryDetailBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Fetches the amount breakdown for an order and trip order; same result and error routing as
     * requestOrderDetail.
     */
    protected void requestAmountDetail(String orderId, String tripOrderId, ResultCallback<AmountDetailBean> callback) {
        this.repository.getAmountDetail(orderId, tripOrderId)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        amountDetailDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<AmountDetailBean>) t);
                    }

                    public void deliver(ApiResult<AmountDetailBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Fetches the wallet; codes 4006 and 500 are handled in handleResult and never reach onResult.
     */
    protected void requestWalletInfo(ResultCallback<MyWalletInfoBean> callback) {
        this.repository.myWalletInfo()
                .subscribe(new Observer<ApiResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        walletInfoDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<MyWalletInfoBean>) t);
                    }

                    public void deliver(ApiResult<MyWalletInfoBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Pays an order with the given pay type, passing the wallet password on as given. Errors go to
     * onError2 without a toast.
     */
    protected void requestPayOrder(String orderId, int payType, String walletPayPassword, ResultCallback<PayInfoBean> callback) {
        this.repository.payGoOrder(orderId, payType, walletPayPassword)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        payOrderDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<PayInfoBean>) t);
                    }

                    public void deliver(ApiResult<PayInfoBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Mall payment by order id and pay type; same flow as requestPayOrder but with no password
     * argument.
     */
    protected void requestPayMall(String orderId, int payType, ResultCallback<PayInfoBean> callback) {
        this.repository.payMall(orderId, payType)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        payMallDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<PayInfoBean>) t);
                    }

                    public void deliver(ApiResult<PayInfoBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Adds a dispatch amount to an order. The raw ApiResult goes to deliver(ApiResult<Object>) by
     * unchecked conversion, so no cast is written.
     */
    protected void requestAddDispatchAmount(String orderId, double amount, ResultCallback<Object> callback) {
        this.repository.addDispatchAmount(orderId, amount)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispatchAmountDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<Object> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Fetches dispatch amount options; same routing through handleResult, with errors sent to
     * onError2.
     */
    protected void requestDispatchAmount(ResultCallback<DispatchAmountBean> callback) {
        this.repository.getDispatchAmount()
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dispatchAmountDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<DispatchAmountBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);

                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Loads evaluation labels for the order big type, role type and small type.
     */
    protected void requestEvaluateLabels(int orderBigTypeId, int roleType, int orderSmallTypeId, ResultCallback<EvaluateLabelBean> callback) {
        this.repository.getEvaluateLabel(orderBigTypeId, roleType, orderSmallTypeId)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        evaluateLabelDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<EvaluateLabelBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Submits a score with the evaluation content string for a trip; result routing is the same as
     * in the other helpers.
     */
    protected void submitEvaluate(String tripOrderInfoId, int score, String evaluateContentList, ResultCallback<Object> callback) {
        this.repository.submitEvaluate(tripOrderInfoId, score, evaluateContentList)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        submitEvaluateDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<Object> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Changes a trip's destination. The position is passed to the repository with longitude first
     * and latitude second.
     */
    protected void requestUpdateEndAddress(String tripOrderInfoId, double latitude, double longitude, String address, String name, String crossCode, ResultCallback<Object> callback) {
        this.repository.updateEndAddress(tripOrderInfoId, longitude, latitude, address, name, crossCode)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        updateEndAddressDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<Object> t) {
                        handleResult(t, callback);
                    }

                    // On error the callback receives nothing: no onError2 and no toast, and
                    // onComplete2 does not follow an error.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * The subscription handle is not stored in any field, so onDismiss does not cancel this
     * request; the same holds for the special-line and time-list helpers below.
     */
    protected void requestSuitableLine(String startRawAddress, String endRawAddress, ResultCallback<SuitableLineBean> callback) {
        this.repository.getSuitableLine(startRawAddress, endRawAddress)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<SuitableLineBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Special-line info for a city code and position; handle not kept, results through
     * handleResult.
     */
    protected void requestSpecialLineInfo(String cityCode, double latitude, double longitude, ResultCallback<SpecialLineInfoBean> callback) {
        this.repository.getSpecialLineInfo(cityCode, latitude, longitude)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<SpecialLineInfoBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Time slots for a start address, order big type and reservation time; handle not kept.
     */
    protected void requestTimeList(String startRawAddress, int orderBigType, long reservationTime, ResultCallback<TimeListBeanV2> callback) {
        this.repository.getTimeListV2(startRawAddress, orderBigType, reservationTime)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver(t);
                    }

                    public void deliver(ApiResult<TimeListBeanV2> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Insured info by insurance type; its handle sits in the protected field shared with
     * subclasses.
     */
    protected void requestInsuredInfo(int insuranceType, ResultCallback<InsuredInfoBean> callback) {
        this.repository.getInsuredInfo(insuranceType)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        insuredInfoDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResult t) {
                        deliver((ApiResult<InsuredInfoBean>) t);
                    }

                    public void deliver(ApiResult<InsuredInfoBean> t) {
                        handleResult(t, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete2();
                    }
                });
    }

    /**
     * Opens the cancel-rule web page for this order, titled with the h5_qxgz string resource.
     */
    protected void openCancelRule(String orderId) {
        WebViewActivity.start(getContext(), AppConstant.getCancelRuleH5Url(orderId), getContext().getResources().getString(R.string.h5_qxgz));
    }

    /**
     * Central routing for replies. Code 4006 shows a relogin dialog on the top activity; 500
     * toasts the server message. Every other code, including other error codes, reaches onResult,
     * so callers must check the code themselves. For 4006 and 500 the callback hears only
     * onComplete2, if the helper forwards it.
     */
    private void handleResult(ApiResult t, ResultCallback callback) {
        switch (t.getCode()) {
            case 4006:
                // Built against whatever activity is on top; the dialog is shown only if the
                // factory returns one.
                ConfirmDialog confirmDialog = HomePageDialogs.createReloginDialog(ActivityUtils.getTopActivity(), t.getMsg());
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
                break;
            case 500:
                ToastUtils.show(t.getMsg());
                break;
            default:
                callback.onResult(t);
                break;
        }
    }

    protected void openHelp() {
        Intent intent = new Intent(getContext(), HelpActivity.class);
        getContext().startActivity(intent);
    }

    protected void openJourneyFeedBack() {
        Intent intent = new Intent(getContext(), JourneyFeedBackActivity.class);
        // Requires a current order with a non-null inner order, since its id is read without
        // checks.
        Bundle bundle = ResourceUtils2.buildOrderBundle(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId());
        intent.putExtras(bundle);
        // The same bundle is passed both as intent extras and as the startActivity options
        // argument.
        getContext().startActivity(intent, bundle);
    }

    protected void openInvoice() {
        Intent intent = new Intent(getContext(), InvoiceActivity.class);
        getContext().startActivity(intent);
    }

    protected void openRecharge() {
        Intent intent = new Intent(getContext(), RechargeActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Adds optional back and locate buttons around the ll_root view of contentLayout. All
     * constraints are collected in one ConstraintSet and applied at the end. Each new view gets
     * its id before it is added, because the set refers to views only by id.
     */
    protected void layoutPopupViews(ConstraintLayout contentLayout, boolean useLocate, boolean useBack) {
        ConstraintSet constraintSet = new ConstraintSet();
        //初始化
        constraintSet.constrainWidth(R.id.ll_root, -1);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so ll_root spans the width and wraps its
        // height. The connects pin its START (6) and BOTTOM (4) sides to the parent, whose id is
        // 0.
        constraintSet.constrainHeight(R.id.ll_root, -2);
        constraintSet.connect(R.id.ll_root, 6, 0, 6);
        constraintSet.connect(R.id.ll_root, 4, 0, 4);
        if (useBack) {
            // The back image gets the backPopup id and wrap-content size. No click listener is set
            // in this method.
            ImageView Mback = new ImageView(getContext());
            Mback.setId(R.id.backPopup);
            Mback.setBackground(getContext().getResources().getDrawable(R.drawable.iv_back));
            contentLayout.addView(Mback);
            constraintSet.constrainWidth(Mback.getId(), -2);
            constraintSet.constrainHeight(Mback.getId(), -2);
            constraintSet.connect(Mback.getId(), 6, 0, 6);
            // Its TOP (3) goes to the parent's top with a margin computed from the context; START
            // (6) was pinned to the parent just above.
            constraintSet.connect(Mback.getId(), 3, 0, 3, com.flyco.dialog.a.b_2.a(getContext()));
        }

        if (useLocate) {
            ImageView mLocate = new ImageView(getContext());
            mLocate.setId(R.id.locationPopup);
            mLocate.setBackground(getContext().getResources().getDrawable(R.drawable.homing));
            mLocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLocateClick();
                }
            });
            contentLayout.addView(mLocate);
            // A 55 dp square, converted to pixels because ConstraintSet sizes are pixel values.
            constraintSet.constrainWidth(R.id.locationPopup, ConvertUtils.dp2px(55));
            constraintSet.constrainHeight(R.id.locationPopup, ConvertUtils.dp2px(55));
            // LEFT (1) goes to the parent's left edge, and BOTTOM (4) to ll_root's TOP (3), so the
            // button sits directly above the content.
            constraintSet.connect(R.id.locationPopup, 1, 0, 1);
            constraintSet.connect(mLocate.getId(), 4, R.id.ll_root, 3);
        }
        // Applied once, after both optional views are added, so every constraint built above takes
        // effect together.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Contract for the request helpers. onResult gets whatever handleResult lets through, onError2
     * gets transport errors where a helper forwards them, and onComplete2 follows a normal
     * completion. Under Rx rules onComplete2 never follows onError2 for the same request.
     */
    public interface ResultCallback<T> {
        void onResult(ApiResult<T> result);

        void onError2(Throwable t);

        void onComplete2();
    }

    /**
     * Posting helpers: each sends one PassengerEvents object on the default EventBus to whichever
     * subscriber handles it.
     */
    protected void postEmptyEvent16() {
        EventBus.getDefault().post(new PassengerEvents.EmptyEvent16());
    }

    protected void postGoCostDetailEvent() {
        EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent());
    }

    /**
     * Choosing a coupon requires login. A logged-in user gets a GoChooseCouponsEvent with the
     * small service type and the amount as text; otherwise login is started and nothing is posted.
     */
    protected void postLoggedInWithMessage(int smallServiceType, String amount) {
        if (AppApplication.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new PassengerEvents.GoChooseCouponsEvent(smallServiceType, amount));
        } else {
            AppApplication.getInstance().gotoLogin();
        }
    }

    /**
     * Same as postLoggedInWithMessage, but the amount is a double, so the event's numeric
     * constructor is used.
     */
    protected void postLoggedInWithAmount(int serviceType, double estimatedAmount) {
        if (AppApplication.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new PassengerEvents.GoChooseCouponsEvent(serviceType, estimatedAmount));
        } else {
            AppApplication.getInstance().gotoLogin();
        }
    }

    /**
     * Posts a ShowPickTimeEvent carrying the service type and reservation type.
     */
    protected void postPairEvent(int serviceType, int reservationType) {
        EventBus.getDefault().post(new PassengerEvents.ShowPickTimeEvent(serviceType, reservationType));
    }

    protected void postGoChangePassengerEvent() {
        EventBus.getDefault().post(new PassengerEvents.GoChangePassengerEvent());
    }

    /**
     * Posts a ShowLeaveMsgEvent with the given text and order big type.
     */
    protected void postKeyValueEvent(String keyMessage, int orderBigType) {
        EventBus.getDefault().post(new PassengerEvents.ShowLeaveMsgEvent(keyMessage, orderBigType));
    }

    protected void postEmptyEvent22() {
        EventBus.getDefault().post(new PassengerEvents.EmptyEvent22());
    }

    protected void postAlarmEvent() {
        EventBus.getDefault().post(new PassengerEvents.GoAkeyAlarmEvent());
    }

    protected void postShareJourneyEvent() {
        EventBus.getDefault().post(new PassengerEvents.ShowShareJourneyEvent());
    }

    /** 为已有订单选优惠券 */
    protected void openChooseCoupons(int smallTypeId, String orderId) {
        // Reads the current order's total amount and its chosen coupon member id, so the chooser
        // opens with the present selection. getCurrentOrder() and its inner order must both be
        // non-null.
        com.milarel.passenger.data.entity.app.AppCurrentOrderData order = AppApplication.getInstance().getCurrentOrder();
        Intent intent = new Intent(getContext(), com.milarel.passenger.module.journey.ChooseCouponsActivity.class);
        intent.putExtras(com.milarel.passenger.module.journey.ChooseCouponsActivity.newArguments(order.getOrder().getTotalAmount(),
                smallTypeId, orderId, "", 0L, order.getCouponMemberId()));
        getContext().startActivity(intent);
    }

    /**
     * Posts a ShowCallDriverEvent carrying the driver's phone number.
     */
    protected void postNoticeEvent(String driverPhoneNumber) {
        EventBus.getDefault().post(new PassengerEvents.ShowCallDriverEvent(driverPhoneNumber));
    }

    /**
     * Shorthand that always includes the trailing icon.
     */
    protected SpannableString formatPrice(double amount) {
        return formatPrice(amount, true);
    }

    /**
     * Builds a styled price: ¥ plus the formatted amount, then one placeholder character for a
     * 5-unit gap and, when showTakeIcon is true, a second one carrying the rulen icon. The whole
     * string is colored color_5D6494, with the ¥ at 14 dp and the rest at 24 dp.
     */
    protected SpannableString formatPrice(double amount, boolean showTakeIcon) {
        String price = "¥" + ResourceUtils2.formatAmount(amount);
        String str;
        if (showTakeIcon) {
            // The trailing x characters are placeholders covered by the gap and icon spans set
            // below.
            str = String.format("%sxx", price);
        } else {
            str = String.format("%sx", price);
        }
        SpannableString spannableString = new SpannableString(str);
        int mainColor = getContext().getResources().getColor(R.color.color_5D6494);
        spannableString.setSpan(new ForegroundColorSpan(mainColor), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: if formatAmount returns "12.5", price is "¥12.5" (length 5) and str is
        // "¥12.5xx". Index 0 is 14 dp, indexes 1 to 6 are 24 dp, the gap covers index 5 and the
        // icon index 6.
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置空格
        spannableString.setSpan(new SpanUtils.SpaceSpan(5), price.length(), price.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置图标
        if (showTakeIcon) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.rulen);
            // Bounds must be set before an image span can measure and draw the drawable; its
            // minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable), price.length() + 1, price.length() + 2, 1);
        }
        return spannableString;
    }

    /**
     * Receives the outcome of searchDriveRoute; neither method is called once the popup is hidden.
     */
    public interface RouteCallback {
        void onRouteSuccess(DriveRouteResult result);

        void onRouteFailure(Throwable t);
    }
}
