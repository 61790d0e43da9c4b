/*
 * Holds the trip-feedback screen's server requests and the events that carry their results. Each
 * load method asks DataRepository for an observable and subscribes a CYBaseSubscriber given the
 * matching SingleLiveEvent and this view model. JourneyFeedBackActivity observes the four events
 * and chains them: an order result can lead to a complaint-options request, and a submit result
 * leads to an order reload. The layout gets two binding commands: one opens the order picker, the
 * other does nothing.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.entity.CustomOrderBean;
import com.milarel.passenger.data.entity.StringListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.itemslost.ChooseOrderActivity;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @description: 行程反馈
 */
public class JourneyFeedBackActivityViewModel extends BaseViewModel<DataRepository> {

    //跳转订单界面
    public me.goldze.mvvmhabit.binding.command.BindingCommand jumpToChooseOrder = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens ChooseOrderActivity with page type 2 through the base view model's
            // startActivity, so no activity reference is held here.
            bundle.putInt("PARM_PAGE_TYPE", 2);
            JourneyFeedBackActivityViewModel.this.startActivity(ChooseOrderActivity.class,bundle);
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand emptyCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<Object>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
        }
    });

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ChooseOrderBean>> chooseOrderLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<StringListBean>> complainListLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> submitLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<CustomOrderBean>> customOrderLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public JourneyFeedBackActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    // 查询订单
    public void loadChooseOrders(int page, int pageCount, int orderStatus) {
        // The activity calls this with page 1, one item and status 2 when it has no order id.
        model.chooseOrderList(page, pageCount, orderStatus)
                .subscribe(new CYBaseSubscriber<ChooseOrderBean, ApiResult<ChooseOrderBean>, BaseViewModel>(chooseOrderLiveData, this) {
                });
    }

    // 获取投诉问题列表
    public void loadComplainList(int type, int title) {
        // type receives the order's big type id, and title receives 1 for isMember "Y" or 2
        // otherwise, as the activity computes it.
        model.getComplainList(type, title)
                .subscribe(new CYBaseSubscriber<StringListBean, ApiResult<StringListBean>, BaseViewModel>(complainListLiveData, this) {
                });
    }

    // 提交反馈
    public void submitComplain2(String orderId, String content) {
        // content is the comma-joined complaint text that the activity builds from the selections
        // and the free text.
        model.submitComplain(orderId, content)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(submitLiveData, this) {
                });
    }

    //通过orderId获取订单详情
    public void loadCustomOrder(String orderId) {
        model.getCustomOrder(orderId)
                .subscribe(new CYBaseSubscriber<CustomOrderBean, ApiResult<CustomOrderBean>, BaseViewModel>(customOrderLiveData, this) {
                });
    }
}
