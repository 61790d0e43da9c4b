/*
 * Backs a trip-detail screen by fetching one order's detail from the data repository and caching
 * its order, driver and evaluation parts in fields, then signalling the screen through single-shot
 * events for a finished load, wallet data, payment info, a payment error and a changed evaluation.
 * It registers with the default EventBus when constructed and unregisters in onCleared. In
 * between, its subscribers reload or patch the detail when order-status, evaluation, coupon-choice
 * or cancellation events arrive. Every network call goes through addSubscribe, the same schedulers
 * transformer and a CYBaseSubscriber3 wrapper around a SimpleHttpCallBack. goToCharteredCarCall
 * and the coupon subscriber read the cached order, so a detail load must have succeeded before
 * either runs.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.app.SaveCharteredCarOrderData;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivity;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.cydjsj.im.callback.ResultCallback;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程详情
 */
public class CommonjourneyActivityVM extends CYBaseViewModel {
    /**
     * Set to 0 after every successful detail load; the value carries no data, and the screen is
     * expected to read the cached parts through the getters.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Integer> detailStatus = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<MyWalletInfoBean> walletInfo = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Fired with null only to say that the evaluate field has just been replaced from an event.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Object> evaluationUpdated = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<PayInfoBean> payInfo = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Receives the server message only for a payment failure whose code is 4010; other failures
     * post nothing here.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> payErrorMessage = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * Used by the EventBus subscribers to filter and reload; only setOrderId writes it, so calling
     * loadOrderDetail with an id does not change it.
     */
    private String orderId;
    private QueryDetailBean detail;//详情
    private QueryDetailOrderBean order;//订单
    private QueryDetailDriverBean driver;//司机
    private QueryDetailEvaluateBean evaluate;//评价

    public CommonjourneyActivityVM(Application application) {
        super(application);
        // Pairs with the unregister in onCleared; without that call the default bus would keep
        // this view model reachable after its screen is gone.
        EventBus.getDefault().register(this);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public QueryDetailBean getDetail() {
        return detail;
    }

    public QueryDetailOrderBean getOrder() {
        return order;
    }

    public QueryDetailDriverBean getDriver() {
        return driver;
    }

    public QueryDetailEvaluateBean getEvaluate() {
        return evaluate;
    }

    /**
     * Loads with a null coupon id, so the request carries no chosen coupon.
     */
    public void loadOrderDetail(String orderId) {
        loadOrderDetailWithCoupon(orderId, null);
    }

    /**
     * A successful response replaces all four cached fields at once, so a reload with a coupon id
     * also refreshes driver and evaluation.
     */
    public void loadOrderDetailWithCoupon(String orderId, String couponId) {
        addSubscribe(((DataRepository) model).queryDetail(orderId, couponId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<QueryDetailBean, ApiResult<QueryDetailBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<QueryDetailBean, ApiResult<QueryDetailBean>>() {

                    @Override
                    public void onSuccess(ApiResult<QueryDetailBean> apiResult) {
                        super.onSuccess(apiResult);
                        // The data is used without a null check, and the three parts are split out
                        // here so the getters need not go through detail each time.
                        detail = apiResult.getData();
                        order = detail.getOrder();
                        driver = detail.getDriver();
                        evaluate = detail.getEvaluate();
                        // 状态
                        detailStatus.setValue(0);
                    }

                }, true, true) {
                })
        );
    }

    /**
     * Needs order to be loaded; the time list is requested with the literal "7", the order's small
     * type id and 0L, and its returned data is not read, so a successful reply only gates the
     * navigation below.
     */
    public void goToCharteredCarCall() {
        addSubscribe(((DataRepository) model).getTimeList(order.getLineId(), "7", order.getSmallTypeId(), 0L)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TimeListBean> timeListBeanApiResult) {
                        super.onSuccess(timeListBeanApiResult);
                        // Only the start point and line fields come from the cached order; the
                        // null, 0.0 and 0L positions are passed as fixed values.
                        SaveCharteredCarOrderData saveOrderData = new SaveCharteredCarOrderData(null,
                                order.getStartLongitude(),
                                order.getStartLatitude(),
                                order.getStartAddress(),
                                order.getStartAddressDetail(), 0.0, 0L,
                                order.getLineId(), order.getLineName(),
                                order.getLineRemark(), order.getLineType());

                        Bundle bundle = new Bundle();
                        // The data travels under this literal key, so whatever reads it must use
                        // the same text.
                        bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", saveOrderData);
                        CommonjourneyActivityVM.this.startActivity(CharteredCarReadyCallActivity.class, bundle);
                    }
                }, true, true) {
                })
        );
    }

    //获取钱包信息
    public void loadWalletInfo() {
        addSubscribe(((DataRepository) model).myWalletInfo()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<MyWalletInfoBean, ApiResult<MyWalletInfoBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<MyWalletInfoBean, ApiResult<MyWalletInfoBean>>() {

                    @Override
                    public void onSuccess(ApiResult<MyWalletInfoBean> apiResult) {
                        super.onSuccess(apiResult);
                        walletInfo.setValue(apiResult.getData());
                    }

                }, true, true) {
                })
        );
    }

    // 支付
    public void payOrder(String orderId, int payChannel, String couponId, double amount) {
        // Channel, coupon id and amount are forwarded exactly as given; nothing is checked here
        // before the request.
        addSubscribe(((DataRepository) model).payGoOrder(orderId, payChannel, couponId, amount)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<PayInfoBean, ApiResult<PayInfoBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<PayInfoBean, ApiResult<PayInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<PayInfoBean> payInfoBeanApiResult) {
                        super.onSuccess(payInfoBeanApiResult);
                        payInfo.setValue(payInfoBeanApiResult.getData());
                    }

                    @Override
                    public void onFail(ApiResult<PayInfoBean> error) {
                        // Because this override does not call super.onFail, any default failure
                        // handling in SimpleHttpCallBack is skipped; only code 4010 reaches the
                        // screen.
                        if (error.getCode() == 4010) {
                            payErrorMessage.setValue(error.getMsg());
                        }
                    }
                }, true, true, false) {
                })
        );
    }

    // 取消订单
    public void cancelOrder3(String orderId) {
        // The second argument is always an empty string here.
        addSubscribe(((DataRepository) model).cancelOrder(orderId, "")
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {

                    @Override
                    public void onSuccess(ApiResult<Object> apiResult) {
                        super.onSuccess(apiResult);

                        ToastUtils.show(R.string.Order_cancelled_successfully);
                        // Reloads with the method's parameter, not the orderId field, so the
                        // refreshed detail is the one just cancelled.
                        loadOrderDetail(orderId);//重新请求详情
                    }

                }, true, true) {
                })
        );
    }

    public void loginIm() {
        // Login is attempted only when the user has a phone number; the callback just logs the
        // result code and nothing retries on failure.
        if (ObjectUtils.isNotEmpty(getUserInfo().getUserPhone())) {
            JMessageManager.getInstance().login(getUserInfo().getUserPhone(), new ResultCallback() {
                @Override
                public void onResult(int i, String s) {
                    LogUtils.e("jiguang-login-result, code: " + i);
                }
            });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Stops the EventBus subscribers below from firing once the view model is cleared.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCharteredCarOrderStatusEvent(PassengerEvents.UpdateCharteredCarOrderStatusEvent event) {
        // Events for other orders are ignored; if setOrderId was never called the field is null
        // and only an event with a null order id would match.
        if (TextUtils.equals(event.getData().getOrder().getOrderId(), orderId)) {
            loadOrderDetail(orderId);//重新请求详情
        }
    }

    //评价成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderEvaluationResultEvent(PassengerEvents.UpdateOrderEvaluationResultEvent evt) {
        // Only big type ids 7 and 8 take the event's evaluation; any other value leaves evaluate
        // unchanged and posts nothing.
        switch (evt.getBigTypeId()) {
            case 7:
            case 8:
                evaluate = evt.getEvaluate();
                evaluationUpdated.setValue(null);
                break;
        }
    }

    //选择优惠券返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent evt) {
        // For ids 7 and 8 the detail is reloaded with the chosen coupon's member id, reading the
        // order id from the cached order, so a prior load is required.
        switch (evt.getValue().getBigTypeId()) {
            case 7:
            case 8:
                AvailableCouponListItemBean couponItem = evt.getValue();
                loadOrderDetailWithCoupon(this.order.getOrderId(), couponItem.getCouponMemberId());
                break;
        }
    }

    //取消订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCancelOrderDataEvent(PassengerEvents.UpdateCancelOrderDataEvent evt) {
        // Reloads unconditionally, without checking which order the event belongs to.
        loadOrderDetail(orderId);//重新请求详情
    }
}
