/*
 * Issues the wallet-info and recharge-list requests and exposes the wallet screen's navigation
 * commands. Each load subscribes a CYBaseSubscriber built with its matching SingleLiveEvent and
 * this view model. The results therefore reach WalletActivity's observers through walletInfoEvent
 * and rechargeListEvent. The three BindingCommand fields each open one screen through the base
 * startActivity: recharge, bill, or withdrawal records.
 */
package com.milarel.passenger.module.wallet;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.RechargeListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.wallet.bill.BillActivity;
import com.milarel.passenger.module.wallet.bill.WithDrawRecordActivity;
import com.milarel.passenger.module.wallet.recharge.RechargeActivity;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Description : 活动VM(我的钱包)
 */
public class WalletActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * One event per request, so the activity can observe the wallet and recharge results
     * separately.
     */
    public SingleLiveEvent<CYBaseLiveData<MyWalletInfoBean>> walletInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<RechargeListBean>> rechargeListEvent = new SingleLiveEvent<>();

    public WalletActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //我的钱包接口
    public void loadWalletInfo() {
        // Subscribes directly, without addSubscribe or a schedulers transformer, unlike the
        // bank-list request.
        model.myWalletInfo()
                .subscribe(new CYBaseSubscriber<MyWalletInfoBean, ApiResult<MyWalletInfoBean>, BaseViewModel>(walletInfoEvent, this) {
                });
    }

    //充值列表
    public void loadRechargeList() {
        // Uses the same pattern as loadWalletInfo, but feeds rechargeListEvent.
        model.getRechargeList()
                .subscribe(new CYBaseSubscriber<RechargeListBean, ApiResult<RechargeListBean>, BaseViewModel>(rechargeListEvent, this) {
                });
    }

    /*
     * 事件回调
     **/
    public BindingCommand rechargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the recharge screen; the wallet refreshes only when this activity next runs
            // initData.
            startActivity(RechargeActivity.class);
        }
    });
    public BindingCommand billClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the bill list.
            startActivity(BillActivity.class);
        }
    });
    public BindingCommand withdrawRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the withdrawal record list.
            startActivity(WithDrawRecordActivity.class);
        }
    });
}
