/*
 * Backs the screen for one carpool trip: it loads the order and its related same-trip, driver,
 * member and evaluation data, runs the driver's confirm-departure flow, reports trip progress,
 * plans driving routes and raises a departure-timeout signal. Each network call stores its result
 * in a field and then fires a SingleLiveEvent, so the screen reacts to the event and reads the
 * data back through the getters. The driver's face check feeds into confirming departure, and each
 * confirmed step both notifies the other party over IM and changes the local order status. Route
 * planning runs map searches on an IO thread. EventBus messages from push and IM reload or patch
 * this state until the ViewModel is cleared.
 */
package com.milarel.passenger.module.windmill.order;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.windmill.DriverBean;
import com.milarel.passenger.data.entity.windmill.DriverConfirmGoTipBean;
import com.milarel.passenger.data.entity.windmill.MapAddressInfoBean;
import com.milarel.passenger.data.entity.windmill.MemberBean;
import com.milarel.passenger.data.entity.windmill.OrderBean;
import com.milarel.passenger.data.entity.windmill.OrderInfoBean;
import com.milarel.passenger.data.entity.windmill.OrderListBean;
import com.milarel.passenger.data.entity.windmill.SameTripOrderBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYLiveData;
import com.milarel.passenger.module.im.bean.IMDriverToPassengersBean;
import com.milarel.passenger.module.im.bean.IMOrderBean;
import com.milarel.passenger.module.im.ordermsg.OrderStatusSender;
import com.dortanor.amap.MapUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.fenvatia.cydjsj.im.callback.ResultCallback;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 顺风车行程
 */
public class WindmillJourneyActivityVM extends BaseViewModel<DataRepository> {

    /**
     * Code that confirmDriverGo receives after a successful face check; it must be set through
     * setFaceMatchCode before that check succeeds, because checkDriverFace's success path reads
     * this field rather than its own parameter.
     */
    private String faceMatchCode;

    /**
     * Same-trip data from the last loadOrderInfo; isOrderInTrip searches its order list to decide
     * whether an IM update concerns this trip.
     */
    private SameTripOrderBean sameTripOrder;
    private MemberBean member;
    private DriverBean driver;
    private QueryDetailEvaluateBean evaluate;
    private OrderBean order;
    private MapAddressInfoBean mapAddressInfo;
    /**
     * Area covering the first planned route; planRoute replaces it and the screen can also set it.
     */
    private LatLngBounds bounds;

    /**
     * Coupon chosen on the coupon screen; it stays null until an UpdateChooseCouponsEvent arrives
     * and is then sent with every later loadOrderInfo request.
     */
    private String couponMemberId;

    /**
     * Handle of the departure-timeout timer; a non-null, undisposed value means the timer is
     * running, which makes startOrderTimer do nothing.
     */
    private Disposable timerDisposable;

    private ThreadUtils.Task routeTask;
    /**
     * Route searcher created on first use and shared by planRoute and planAltRoute.
     */
    private RouteSearch routeSearch;
    private ThreadUtils.Task altRouteTask;

    public WindmillJourneyActivityVM(Application application, DataRepository model) {
        super(application, model);
        // Registration happens for every instance here and is undone only in onCleared; without
        // that the bus would keep delivering events to a dead ViewModel.
        EventBus.getDefault().register(this);
    }

    /**
     * Carries no value: it only tells the screen to re-read the order data through the getters
     * after a reload or a local status change.
     */
    public SingleLiveEvent<Object> orderUpdatedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CYLiveData<String>> inviteToastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DriveRouteResult> planRouteResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DriveRouteResult> unusedRouteResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DriveRouteResult> routeResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DriveRouteResult> altRouteResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MapAddressInfoBean> mapAddressEvent = new SingleLiveEvent<>();
    /**
     * Set to true when the order-info request fails with code 7031; any other failure only shows
     * the server message.
     */
    public SingleLiveEvent<Boolean> needConfirmEvent = new SingleLiveEvent<>();
    //确认前提示
    public SingleLiveEvent<String> confirmGoTipEvent = new SingleLiveEvent<>();
    //人脸识别失败
    public SingleLiveEvent<String> faceMatchFailEvent = new SingleLiveEvent<>();
    //无需提示，可确认出发
    public SingleLiveEvent<Object> confirmGoEvent = new SingleLiveEvent<>();
    //订单已过出发时间
    public SingleLiveEvent<String> orderTimeoutEvent = new SingleLiveEvent<>();
    //订单评价刷新
    public SingleLiveEvent<Object> evaluationUpdatedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> placeholderEvent = new SingleLiveEvent<>();


    public void setFaceMatchCode(String faceMatchCode) {
        this.faceMatchCode = faceMatchCode;
    }

    public String getFaceMatchCode() {
        return faceMatchCode;
    }

    public SameTripOrderBean getSameTripOrder() {
        return sameTripOrder;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public MemberBean getMember() {
        return member;
    }

    public QueryDetailEvaluateBean getEvaluate() {
        return evaluate;
    }

    public OrderBean getOrder() {
        return order;
    }

    public MapAddressInfoBean getMapAddressInfo() {
        return mapAddressInfo;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /**
     * Reloads the order with no undertake order id, using the current couponMemberId.
     */
    public void loadOrderInfoById(String orderId) {
        loadOrderInfo(orderId, "");
    }

    /**
     * On success all five parts of the order info are replaced together before orderUpdatedEvent
     * fires, so the screen never sees a mix of old and new data. couponMemberId is passed as it
     * stands, including null when no coupon has been chosen.
     */
    public void loadOrderInfo(String orderId, String undertakeOrderId) {
        addSubscribe(((DataRepository) model).orderInfo(orderId, undertakeOrderId, couponMemberId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<OrderInfoBean, ApiResult<OrderInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<OrderInfoBean, ApiResult<OrderInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<OrderInfoBean> value) {
                        super.onSuccess(value);
                        OrderInfoBean bean = value.getData();
                        sameTripOrder = bean.getSameTripOrder();
                        driver = bean.getDriver();
                        member = bean.getMember();
                        evaluate = bean.getEvaluate();
                        order = bean.getOrder();
                        orderUpdatedEvent.setValue((Object) null);
                    }

                    @Override
                    public void onFail(ApiResult<OrderInfoBean> value) {
                        // This override does not call super.onFail, so the only failure feedback
                        // is the confirm event or the toast.
                        if (value.getCode() == 7031) {
                            needConfirmEvent.setValue(true);
                        } else {
                            ToastUtils.show(value.getMsg());
                        }
                    }
                }, true, true, false) {
                }));
    }

    /**
     * Stores the map address info and also pushes it through mapAddressEvent, so later readers can
     * get it from getMapAddressInfo.
     */
    public void loadMapAddressInfo(String orderId, String undertakeOrderId) {
        addSubscribe(((DataRepository) model).mapAddressInfo(orderId, undertakeOrderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<MapAddressInfoBean, ApiResult<MapAddressInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<MapAddressInfoBean, ApiResult<MapAddressInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<MapAddressInfoBean> value) {
                        super.onSuccess(value);
                        mapAddressInfo = value.getData();
                        mapAddressEvent.setValue(value.getData());
                    }
                }, true, false) {
                }));
    }

    /**
     * On success it emits a CYLiveData holding the invited-driver text and false; no order data is
     * reloaded.
     */
    public void inviteDriverGo2(String orderId, String undertakeOrderId) {
        addSubscribe(((DataRepository) model).inviteDriverGo(orderId, undertakeOrderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        inviteToastEvent.setValue(new CYLiveData(ResourceUtils2.getString(R.string.invited_driver), false));
                    }
                }, true, true) {
                }));
    }

    /**
     * The user info is marked as having shown the tip as soon as any answer arrives, even when no
     * tip is needed. An isNeedTip value of exactly "Y" sends the tip text to the screen. Any other
     * value, including null, fires confirmGoEvent so departure can be confirmed at once.
     */
    public void requestConfirmGoTip() {
        addSubscribe(((DataRepository) model).driverConfirmGoTip()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<DriverConfirmGoTipBean, ApiResult<DriverConfirmGoTipBean>, BaseViewModel>(this, new SimpleHttpCallBack<DriverConfirmGoTipBean, ApiResult<DriverConfirmGoTipBean>>() {
                    @Override
                    public void onSuccess(ApiResult<DriverConfirmGoTipBean> value) {
                        super.onSuccess(value);
                        DriverConfirmGoTipBean bean = value.getData();
                        getUserInfo().setHasShowDriverConfirmGoTip(true);
                        if (TextUtils.equals(bean.getIsNeedTip(), "Y")) {
                            confirmGoTipEvent.setValue(bean.getTip());
                        } else {
                            confirmGoEvent.setValue((Object) null);
                        }
                    }
                }, true, true) {
                }));
    }

    /**
     * On success it sends status 12 over IM to the other party, which is the driver's phone when
     * isMember is "Y" and the member's phone otherwise. It then reloads the whole order instead of
     * patching the status, so order, driver and member must already be loaded.
     */
    public void confirmDriverGo(String orderId, String faceMatchCode) {
        addSubscribe(((DataRepository) model).driverConfirmGo(orderId, faceMatchCode)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        OrderStatusSender.sendOrderStatus(order.getIsMember().equals("Y") ? getDriver().getPhone() : getMember().getPhone(), 12, orderId);
                        loadOrderInfo(orderId, "");
                    }
                }, true, true) {
                }));
    }

    /**
     * Each of these three notify methods confirms one trip step with the server and, only on
     * success, calls updateOrderStatus with a fixed code: 31 here, 41 for getting on the car and
     * 71 for arriving at the end.
     */
    public void notifyCarpoolArrived(String orderId) {
        addSubscribe(((DataRepository) model).carpoolArrivedStart(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        updateOrderStatus(31);
                    }
                }, true, true) {
                }));
    }

    public void notifyMemberGetOnCar(String orderId) {
        addSubscribe(((DataRepository) model).memberGetOnCar(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        updateOrderStatus(41);
                    }
                }, true, true) {
                }));
    }

    public void notifyMemberArrivedEnd(String orderId) {
        addSubscribe(((DataRepository) model).memberArrivedEnd(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        updateOrderStatus(71);
                    }
                }, true, true) {
                }));
    }

    /**
     * Progress callbacks are ignored. The returned picture URL goes straight into the face check
     * as its code, with an empty order id. Unlike the other requests, no schedulersTransformer is
     * composed here, so the threads used depend on the repository's observable.
     */
    public void uploadHeadImage(String filePath) {
        addSubscribe(((DataRepository) model).uploadHeadImg(new File(filePath), new com.zhouyou.http.body.ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long l, long l1, boolean b) {
            }
        }).subscribeWith(new CYBaseSubscriber3<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(this, new SimpleHttpCallBack<UploadHeadImgBean, ApiResult<UploadHeadImgBean>>() {
            @Override
            public void onSuccess(ApiResult<UploadHeadImgBean> value) {
                super.onSuccess(value);
                UploadHeadImgBean bean = value.getData();
                checkDriverFace("", bean.getPicUrl());
            }
        }, true, true) {
        }));
    }

    /**
     * On success this confirms departure with the current order's id and the faceMatchCode field,
     * not the faceMatchCode argument. On failure it still runs the default failure handling and
     * then sends the server message to faceMatchFailEvent.
     */
    public void checkDriverFace(String orderId, String faceMatchCode) {
        addSubscribe(((DataRepository) model).driverFaceMatch(orderId, faceMatchCode)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        //人脸验证通过，确认出发
                        confirmDriverGo(order.getOrderId(), WindmillJourneyActivityVM.this.faceMatchCode);
                    }

                    @Override
                    public void onFail(ApiResult<Object> value) {
                        super.onFail(value);
                        faceMatchFailEvent.setValue(value.getMsg());
                    }
                }, true, true, false) {
                }));
    }

    //用户上传jpushId(token)
    public void uploadPushId(final String jpush) {
        LogUtils.e("jiguang-jpush-upload-start，jpush：" + jpush);
        // Both flags are false here, unlike the other requests; the only result handling is a
        // success log.
        addSubscribe(((DataRepository) model).updatePushId(jpush)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> value) {
                        super.onSuccess(value);
                        LogUtils.e("jiguang-jpush-upload-success，jpush：" + jpush);
                    }
                }, false, false) {
                }));
    }

    /**
     * Logs in to IM with the user's phone, and skips the login when no phone is stored. The result
     * code is only logged, so a failed login is not reported to the screen.
     */
    public void loginImAccount() {
        if (ObjectUtils.isNotEmpty(getUserInfo().getUserPhone())) {
            JMessageManager.getInstance().login(getUserInfo().getUserPhone(), new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    LogUtils.e("jiguang-login-result, code: " + code);
                }
            });
        }
    }

    /**
     * Returns without emitting anything if either end point is null. The through points are sent
     * as waypoints of one driving query. The search itself runs synchronously inside
     * doInBackground on the IO pool, so the callers' thread is never blocked. routeTask is
     * replaced on every call, but a task that is already running still finishes and emits.
     */
    public void planRoute(final LatLonPoint mStartPoint, final LatLonPoint mEndPoint, final ArrayList<LatLonPoint> mThroughPoint) {
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }

        if (routeSearch == null) {
            routeSearch = new RouteSearch(getApplication().getApplicationContext());
        }

        routeTask = new ThreadUtils.SimpleTask<DriveRouteResult>() {
            @Override
            public DriveRouteResult doInBackground() throws Throwable {
                return calculateRoute();
            }

            @Override
            public void onSuccess(DriveRouteResult routeResult) {
                handleRouteResult(routeResult);
            }

            public DriveRouteResult calculateRoute() throws Throwable {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, mThroughPoint, null, "");
                return routeSearch.calculateDriveRoute(query);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                LogUtils.e("算路失败，" + throwable.getMessage());
            }

            // The bounds are updated before the event fires, so an observer that calls getBounds
            // while handling the result sees the new route's area.
            public void handleRouteResult(DriveRouteResult routeResult) {
                updateBounds(routeResult);
                routeResultEvent.setValue(routeResult);
            }
        };
        ThreadUtils.executeByIo(routeTask);
    }

    /**
     * Same query as planRoute, but the result only goes to altRouteResultEvent and leaves bounds
     * untouched, so showing an alternative route does not change the area the main route defines.
     */
    public void planAltRoute(final LatLonPoint mStartPoint, final LatLonPoint mEndPoint, final ArrayList<LatLonPoint> mThroughPoint) {
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }

        if (routeSearch == null) {
            routeSearch = new RouteSearch(getApplication().getApplicationContext());
        }

        altRouteTask = new ThreadUtils.SimpleTask<DriveRouteResult>() {
            @Override
            public DriveRouteResult doInBackground() throws Throwable {
                return calculateRoute();
            }

            @Override
            public void onSuccess(DriveRouteResult routeResult) {
                handleRouteResult(routeResult);
            }

            public DriveRouteResult calculateRoute() throws Throwable {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, mThroughPoint, null, "");
                return routeSearch.calculateDriveRoute(query);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                LogUtils.e("算路失败，" + throwable.getMessage());
            }

            public void handleRouteResult(DriveRouteResult routeResult) {
                altRouteResultEvent.setValue(routeResult);
            }
        };
        ThreadUtils.executeByIo(altRouteTask);
    }

    /**
     * The other party is told first (the driver when the order's isMember is yes, otherwise the
     * member), then the local status is set and the screen is told to refresh, all without a
     * server reload. This needs order and the matching driver or member already loaded.
     */
    public void updateOrderStatus(int targetStatus) {
        OrderStatusSender.sendOrderStatus(ResourceUtils2.isYes(order.getIsMember()) ? getDriver().getPhone() : getMember().getPhone(), targetStatus, order.getOrderId());
        order.setOrderStatus(targetStatus);
        orderUpdatedEvent.setValue((Object) null);
    }

    /**
     * Calling this again while the timer runs does nothing. The first tick comes 30 s after the
     * start and later ticks every 60 s. addSubscribe also ties the timer to the ViewModel's
     * subscriptions.
     */
    public void startOrderTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable = Observable.interval(30, 60, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onTick(aLong);
                    }

                    public void onTick(Long aLong) {
                        if (order == null) {
                            return;
                        }
                        // The departure time is compared directly with System.currentTimeMillis.
                        // With departure at T, a tick at T+45 s fires nothing and a tick at T+90 s
                        // fires, because 90000 > 60000. Once past, the event repeats on every tick
                        // until stopOrderTimer is called.
                        if (System.currentTimeMillis() - order.getDepartureTime() > 60 * 1000) {
                            orderTimeoutEvent.setValue(order.getOrderId());
                        }
                    }
                });
        addSubscribe(timerDisposable);
    }

    public void stopOrderTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Clearing the handle lets a later startOrderTimer create a new timer instead of returning
        // early.
        timerDisposable = null;
    }

    /**
     * A cancel update from elsewhere in the app reloads the order with the event's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelWindmillUpdateOrderEvent(PassengerEvents.CancelWindmillUpdateOrderEvent event) {
        loadOrderInfoById(event.getOrderId());
    }

    /**
     * Events that arrive before the first order load are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWindmillOrderStatusEvent(PassengerEvents.UpdateWindmillOrderStatusEvent event) {
        if (order == null) {
            return;
        }
        IMDriverToPassengersBean bean = event.getData();
        // Without an IM payload, the event's status is applied locally and sent on to the other
        // party through updateOrderStatus.
        if (ObjectUtils.isEmpty(bean)) {
            updateOrderStatus(event.getOrderStatus());
        } else {
            IMOrderBean imOrderBean = bean.getOrder();
            // A payload with no same-trip id triggers a reload only when its order is this order
            // or one listed in the same-trip data.
            if (ObjectUtils.isEmpty(imOrderBean.getSameTripOrderId())) {
                if (isOrderInTrip(imOrderBean.getOrderId())) {
                    loadOrderInfoById(imOrderBean.getOrderId());
                }
            }
            if (ObjectUtils.isNotEmpty(imOrderBean.getSameTripOrderId())) {
                // Status 1000 reloads the map addresses for the current order instead of the order
                // itself.
                if (imOrderBean.getStatus() == 1000) {
                    loadMapAddressInfo(order.getOrderId(), "");
                } else {
                    // Past this point, orders whose isMember is yes ignore same-trip updates.
                    // Otherwise a reload by the same-trip id happens when either id in the payload
                    // matches the current order. Example: current order A and payload orderId B
                    // with sameTripOrderId A reloads A; payload orderId A with sameTripOrderId S
                    // reloads S.
                    if (ResourceUtils2.isYes(order.getIsMember())) {
                        return;
                    }
                    if (TextUtils.equals(imOrderBean.getOrderId(), order.getOrderId()) || TextUtils.equals(imOrderBean.getSameTripOrderId(), order.getOrderId())) {
                        loadOrderInfoById(imOrderBean.getSameTripOrderId());
                    }
                }
            }
        }
    }

    /**
     * Needs order to be loaded, which the caller ensures. The own order id matches first; after
     * that, only the same-trip order list is searched, and a null same-trip object means no match.
     */
    private boolean isOrderInTrip(String orderId) {
        if (TextUtils.equals(orderId, order.getOrderId())) {
            return true;
        }
        if (sameTripOrder == null) {
            return false;
        }
        List<OrderListBean> orderList = sameTripOrder.getOrderList();
        for (OrderListBean orderBean : orderList) {
            if (TextUtils.equals(orderId, orderBean.getOrderId())) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderEvaluationResultEvent(PassengerEvents.UpdateOrderEvaluationResultEvent event) {
        // Only evaluations whose big type id is 5 apply to this screen. The new evaluation
        // replaces the stored one with no server reload.
        if (event.getBigTypeId() != 5) {
            return;
        }
        evaluate = event.getEvaluate();
        evaluationUpdatedEvent.setValue((Object) null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipWindmillOrderExpiredEvent(PassengerEvents.TipWindmillOrderExpiredEvent event) {
        // A pushed expiry for the current order raises the same orderTimeoutEvent as the local
        // timer. This needs order to be loaded.
        if (TextUtils.equals(event.getPushBean().getOrderId(), order.getOrderId())) {
            orderTimeoutEvent.setValue(event.getPushBean().getOrderId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        // Events with a big type id other than 5 are ignored. The coupon is stored before the
        // order check, so a coupon chosen before the first load is still sent with that load.
        if (event.getValue().getBigTypeId() != 5) {
            return;
        }
        couponMemberId = event.getValue().getCouponMemberId();
        if (order == null) {
            return;
        }
        loadOrderInfoById(order.getOrderId());
    }

    /**
     * Only the first path of the result is used, so the result must contain at least one path.
     * Every polyline point of every step is added, so the bounds cover the whole drawn route, not
     * just its two end points.
     */
    private void updateBounds(DriveRouteResult result) {
        DrivePath path = result.getPaths().get(0);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (DriveStep driveStep : path.getSteps()) {
            for (LatLonPoint point : driveStep.getPolyline()) {
                boundsBuilder.include(MapUtils.toLatLng(point));
            }
        }
        bounds = boundsBuilder.build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        stopOrderTimer();
    }
}
