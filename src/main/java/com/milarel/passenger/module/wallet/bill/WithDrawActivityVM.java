/*
 * Network side of the withdrawal form. Each method subscribes to a DataRepository call, with
 * schedulers from RxUtils, through CYBaseSubscriber3 registered with addSubscribe. On success it
 * posts the reply to a SingleLiveEvent that WithDrawActivity observes. Bank-name lookups also
 * report failures on a separate event, and a successful cash-out closes the screen from here
 * instead of posting a result.
 */
package com.milarel.passenger.module.wallet.bill;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.BankNameByCardNoBean;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.windmill.RecentlyWithdrawBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Every public event is a SingleLiveEvent, so the activity receives each reply once and does not
 * replay it after a configuration change.
 */
public class WithDrawActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 最近一次提现结果
     */
    public SingleLiveEvent<ApiResult<RecentlyWithdrawBean>> recentWithdrawResult = new SingleLiveEvent<>();

    /**
     * 卡号对应的开户行
     */
    public SingleLiveEvent<ApiResult<BankNameByCardNoBean>> bankNameResult = new SingleLiveEvent<>();

    /**
     * Gets the failed reply of a card-number lookup, so the activity can clear the bank name.
     */
    public SingleLiveEvent<ApiResult<BankNameByCardNoBean>> bankNameFailure = new SingleLiveEvent<>();

    /**
     * Carries the wallet info reply, whose withdrawable balance drives the amount limit and the
     * submit rules.
     */
    public SingleLiveEvent<ApiResult<MyWalletInfoBean>> walletInfoResult = new SingleLiveEvent<>();
    public WithDrawActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Loads the wallet info and posts the whole ApiResult to walletInfoResult.
     */
    public void loadWalletInfo(){
        addSubscribe(model.myWalletInfo().compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<MyWalletInfoBean, ApiResult<MyWalletInfoBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<MyWalletInfoBean, ApiResult<MyWalletInfoBean>>() {
                            @Override
                            public void onSuccess(ApiResult<MyWalletInfoBean> myWalletInfoBeanApiResult) {
                                super.onSuccess(myWalletInfoBeanApiResult);
                                walletInfoResult.setValue(myWalletInfoBeanApiResult);
                            }
                        }, true, true) {}));
    }

    /**
     * 获取最近一次提现信息
     */
    public void loadMemberAccountInfo() {
        // The empty onError means a failed request posts nothing, so the form simply stays
        // unfilled.
        addSubscribe(model.getMemberAccountInfo().compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<RecentlyWithdrawBean, ApiResult<RecentlyWithdrawBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<RecentlyWithdrawBean, ApiResult<RecentlyWithdrawBean>>() {
                            @Override
                            public void onSuccess(ApiResult<RecentlyWithdrawBean> recentlyWithdrawBeanApiResult) {
                                super.onSuccess(recentlyWithdrawBeanApiResult);
                                recentWithdrawResult.setValue(recentlyWithdrawBeanApiResult);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }, false, false) {}));
    }

    /**
     * 查询银行名称
     */
    public void queryBankName(String cardNo) {

        // Success goes to bankNameResult and failure goes to bankNameFailure. Overlapping queries
        // post their results in whatever order they finish.
        addSubscribe(model.getBankNameByCardNo(cardNo).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<BankNameByCardNoBean, ApiResult<BankNameByCardNoBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<BankNameByCardNoBean, ApiResult<BankNameByCardNoBean>>() {
                            @Override
                            public void onSuccess(ApiResult<BankNameByCardNoBean> bankNameByCardNoBeanApiResult) {
                                super.onSuccess(bankNameByCardNoBeanApiResult);
                                bankNameResult.setValue(bankNameByCardNoBeanApiResult);
                            }

                            @Override
                            public void onFail(ApiResult<BankNameByCardNoBean> t) {
                                super.onFail(t);
                                bankNameFailure.setValue(t);
                            }
                        }, false, false) {}));
    }

    /**
     * 提交提现
     */
    public void submitCashOut(String bankCardNo, String openingBank, String bankName, String withdrawAmount) {
        // No result event is posted. On success the server message is shown as a toast and
        // BaseViewModel's finish() is called to close the hosting screen.
        addSubscribe(model.cashOut(bankCardNo, openingBank, bankName, withdrawAmount).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this,
                        new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                            @Override
                            public void onSuccess(ApiResult<Object> objectApiResult) {
                                super.onSuccess(objectApiResult);
                                ToastUtils.show(objectApiResult.getMsg());
                                finish();
                            }
                        }, true, true) {}));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
