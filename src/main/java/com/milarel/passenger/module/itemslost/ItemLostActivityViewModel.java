/*
 * View model behind ItemLostActivity: it loads the order list through the repository into
 * chooseOrderLiveData, which the activity observes, and exposes two bound commands, one opening
 * the order picker and one reporting a feature as unavailable.
 */
package com.milarel.passenger.module.itemslost;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ItemLostActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Opens ChooseOrderActivity with PARM_PAGE_TYPE set to 1.
     */
    public BindingCommand chooseOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("PARM_PAGE_TYPE", 1);
            ItemLostActivityViewModel.this.startActivity(ChooseOrderActivity.class, bundle);
        }
    });

    public BindingCommand unavailableCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This command only shows a toast; it starts nothing.
            ToastUtils.show("该功能暂未开通，敬请期待");
        }
    });

    /**
     * Carries the whole response, so the activity can read its code, data and message.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ChooseOrderBean>> chooseOrderLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ItemLostActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The three ints are passed unchanged to the repository; the subscriber receives
     * chooseOrderLiveData and this view model, and the reply reaches the activity through that
     * live data.
     */
    public void loadChooseOrders(int current, int orderState, int orderStyle) {
        ((DataRepository) model)
                .chooseOrderList(current, orderState, orderStyle)
                .subscribe(new CYBaseSubscriber<ChooseOrderBean, ApiResult<ChooseOrderBean>, BaseViewModel>(chooseOrderLiveData, this) {
                });
    }
}
