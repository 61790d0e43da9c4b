/*
 * Holds the network steps of the cancel page: fetching the cancel rules, cancelling the order,
 * fetching the reason list and submitting the chosen reasons. Each request uses the same scheduler
 * transform and subscriber wrapper, and its disposable is added to the view model. Results go back
 * to the page through single-delivery live events. The rules are also kept in a field that the
 * page reads when drawing the rule screen. userType must be set before cancelOrder succeeds,
 * because it decides who is notified and which order id is broadcast.
 */
package com.milarel.passenger.module.windmill.order;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.BeforeCancelInfoBean;
import com.milarel.passenger.data.entity.windmill.CancelOrderBean;
import com.milarel.passenger.data.entity.windmill.GetCancelReasonListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.im.ordermsg.OrderStatusSender;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * description 取消订单页面
 */
public class CancelWindmillOrderActivityVM extends BaseViewModel<DataRepository> {

    //获取到的取消原因列表
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<GetCancelReasonListBean.ShowListBean>> reasonsLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //取消订单成功
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> cancelSuccessLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //获取取消规则，初次加载执行
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<BeforeCancelInfoBean> cancelInfoLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //当前取消规则对象
    private BeforeCancelInfoBean cancelInfo;
    /**
     * 用户类型
     */
    private int userType;

    /**
     * Null until loadBeforeCancelInfo succeeds.
     */
    public BeforeCancelInfoBean getCancelInfo() {
        return cancelInfo;
    }

    /**
     * Only cancelOrder reads this field; loadCancelReasonList takes the user type as an argument
     * instead.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public CancelWindmillOrderActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 初次加载获取规则数据
     */
    public void loadBeforeCancelInfo(String orderId) {
        Disposable disposable = model.beforeCancelInfo(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<BeforeCancelInfoBean, ApiResult<BeforeCancelInfoBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<BeforeCancelInfoBean, ApiResult<BeforeCancelInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<BeforeCancelInfoBean> dataBeanApiResult) {
                        super.onSuccess(dataBeanApiResult);
                        // Stored before the event is posted, so observers can also read the rules
                        // through getCancelInfo().
                        cancelInfo = dataBeanApiResult.getData();
                        cancelInfoLiveData.setValue(cancelInfo);
                    }
                }, true, true) {
                });
        // Registered with the view model so the request is disposed together with it.
        addSubscribe(disposable);
    }

    /**
     * 加载取消原因列表数据
     *
     * @param bigTypeId 车型业务类
     * @param userType  用户类型
     */
    public void loadCancelReasonList(int bigTypeId, int userType) {
        Disposable disposable = model.getCancelReasonList(bigTypeId, userType)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetCancelReasonListBean, ApiResult<GetCancelReasonListBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<GetCancelReasonListBean, ApiResult<GetCancelReasonListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<GetCancelReasonListBean> dataBeanApiResult) {
                        super.onSuccess(dataBeanApiResult);
                        // Only the show list is passed on; the page turns each group into one
                        // category.
                        List<GetCancelReasonListBean.ShowListBean> showList = dataBeanApiResult.getData().getShowList();
                        reasonsLiveData.setValue(showList);
                    }
                }, true, true) {
                });
        addSubscribe(disposable);
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    public void cancelOrder(String orderId) {
        Disposable disposable = model.cancelWindmillOrder(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CancelOrderBean, ApiResult<CancelOrderBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<CancelOrderBean, ApiResult<CancelOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CancelOrderBean> cancelOrderBeanApiResult) {
                        // Only this success path posts cancelSuccessLiveData. On a failed request
                        // nothing is posted here, and the page stays on the rule screen.
                        super.onSuccess(cancelOrderBeanApiResult);
                        CancelOrderBean cancelData = cancelOrderBeanApiResult.getData();
                        // The event below carries sameTripOrderId only when it is non-empty and
                        // userType is 2. For example, order "A" with same-trip order "B" posts "B"
                        // for type 2, and "A" for type 1 or when there is no same-trip id.
                        String sameTripOrderId = cancelData.getSameTripOrderId();
                        LogUtils.e("取消订单，还有相关联的订单：" + sameTripOrderId);
                        // With a same-trip order, type 1 notifies the same-trip member about that
                        // order and sends the driver a same-trip status naming both orders; other
                        // types notify the member about this order and the same-trip member about
                        // theirs. Without one, type 1 notifies the driver and other types notify
                        // the member, each about this order.
                        if (ObjectUtils.isNotEmpty(sameTripOrderId)) {
                            //存在同行订单时，同时通知同行人
                            if (userType == 1) {
                                OrderStatusSender.sendOrderStatus(cancelData.getSameTripMemberPhone(), 1000, cancelData.getSameTripOrderId());
                                // Passes this order id and the same-trip id, along with the
                                // same-trip member's phone.
                                OrderStatusSender.sendSameTripOrderStatus(cancelData.getDriverPhone(), 0, orderId, sameTripOrderId, cancelData.getSameTripMemberPhone());
                            } else {
                                OrderStatusSender.sendOrderStatus(cancelData.getMemberPhone(), 0, orderId);
                                OrderStatusSender.sendOrderStatus(cancelData.getSameTripMemberPhone(), 1000, cancelData.getSameTripOrderId());
                            }
                        } else {
                            if (userType == 1) {
                                OrderStatusSender.sendOrderStatus(cancelData.getDriverPhone(), 0, orderId);
                            } else {
                                OrderStatusSender.sendOrderStatus(cancelData.getMemberPhone(), 0, orderId);
                            }
                        }
                        //一、发送EventBus通知订单已取消
                        EventBus.getDefault().post(new PassengerEvents.CancelWindmillUpdateOrderEvent(
                                ObjectUtils.isNotEmpty(sameTripOrderId) && userType == 2 ? sameTripOrderId : orderId));
                        //二、通知页面取消成功，缺省页切换
                        cancelSuccessLiveData.setValue(true);
                    }
                }, true, true) {
                });
        // Registered with the view model so the cancel request is disposed together with it.
        addSubscribe(disposable);
    }


    /**
     * 提交选择的取消原因及输入文本，成功后关闭页面
     *
     * @param orderId    订单id
     * @param resonIds   多选取消原因，以“|”分隔
     * @param reasonDesc 输入文本
     */
    public void submitCancelReason2(String orderId, String resonIds, String reasonDesc) {
        // resonIds arrives as the "|"-joined reason texts from the page, and reasonDesc as the
        // typed text; either may be empty, but the page never sends both empty.
        Disposable disposable = model.submitCancelReason(orderId, resonIds, reasonDesc)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> objectApiResult) {
                        super.onSuccess(objectApiResult);
                        // The toast and finish() run only on success, so a failed submit leaves
                        // the user on the reason list.
                        ToastUtils.show(R.string.submitted_successfully); //提交成功
                        finish();
                    }
                }, true, true) {
                });
        addSubscribe(disposable);
    }

}
