/*
 * Runs the cancel screen's two network calls and hands each outcome to the activity through a
 * single-delivery live event. Each method subscribes a CYBaseSubscriber given the target live
 * event and this view model, so results reach the observers in
 * CancelOrderActivity.initViewObservable.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.IsResponsibilityBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CancelOrderActivityViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<IsResponsibilityBean>> responsibilityLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> cancelOrderLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public CancelOrderActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 是否责任 这里指取消费
     *
     * @param orderId 订单id
     */
    public void loadIsResponsibility(String orderId) {
        // The anonymous subscriber has an empty body, so the handling comes from CYBaseSubscriber
        // and the responsibilityLiveData it is given.
        model.isResponsibility(orderId)
                .subscribe(new CYBaseSubscriber<IsResponsibilityBean, ApiResult<IsResponsibilityBean>, BaseViewModel>(responsibilityLiveData, this) {
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder2(String orderId, String reason) {
        // reason is the comma-joined selection string built by the activity, and the outcome is
        // routed to cancelOrderLiveData.
        model.cancelOrder(orderId, reason)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(cancelOrderLiveData, this) {
                });
    }

}
