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

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ItemLostActivityViewModel extends BaseViewModel<DataRepository> {

    public b_2 chooseOrderCommand = new b_2(new a_2() {
        @Override
        public void a() {
            Bundle bundle = new Bundle();
            bundle.putInt("PARM_PAGE_TYPE", 1);
            ItemLostActivityViewModel.this.a(ChooseOrderActivity.class, bundle);
        }
    });

    public b_2 unavailableCommand = new b_2(new a_2() {
        @Override
        public void a() {
            ToastUtils.show("该功能暂未开通，敬请期待");
        }
    });

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<ChooseOrderBean>> chooseOrderLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public ItemLostActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void loadChooseOrders(int current, int orderState, int orderStyle) {
        ((DataRepository) J)
                .chooseOrderList(current, orderState, orderStyle)
                .subscribe(new CYBaseSubscriber<ChooseOrderBean, ApiResult<ChooseOrderBean>, BaseViewModel>(chooseOrderLiveData, this) {
                });
    }
}
