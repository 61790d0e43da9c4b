/*
 * Runs the two requests of the recharge screen: the preset config list and the recharge order. A
 * CYBaseSubscriber delivers each request's result into its SingleLiveEvent, which RechargeActivity
 * observes to fill the grid or to start payment.
 */
package com.milarel.passenger.module.wallet.recharge;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.RechargeListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class RechargeActivityViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<CYBaseLiveData<RechargeListBean>> rechargeListData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<PayInfoBean>> payInfoData = new SingleLiveEvent<>();

    public RechargeActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadRechargeList(){
        // Called once from initData; the result lands in rechargeListData.
        model.getRechargeList().subscribe(new CYBaseSubscriber<RechargeListBean, ApiResult<RechargeListBean>, BaseViewModel> (rechargeListData,this){
        });
    }

    public void submitRecharge(double amount,int payType) {
        // amount and payType arrive only after the submit button has checked both are positive.
        model.recharge(amount, payType).subscribe(new CYBaseSubscriber<PayInfoBean, ApiResult<PayInfoBean>, BaseViewModel> (payInfoData,this){});
    }
}
