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

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithDrawActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 最近一次提现结果
     */
    public a_2<ApiResult<RecentlyWithdrawBean>> recentWithdrawResult = new a_2<>();

    /**
     * 卡号对应的开户行
     */
    public a_2<ApiResult<BankNameByCardNoBean>> bankNameResult = new a_2<>();

    public a_2<ApiResult<BankNameByCardNoBean>> bankNameFailure = new a_2<>();

    public a_2<ApiResult<MyWalletInfoBean>> walletInfoResult = new a_2<>();
    public WithDrawActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadWalletInfo(){
        a(J.myWalletInfo().compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<MyWalletInfoBean, ApiResult<MyWalletInfoBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<MyWalletInfoBean, ApiResult<MyWalletInfoBean>>() {
                            @Override
                            public void onSuccess(ApiResult<MyWalletInfoBean> myWalletInfoBeanApiResult) {
                                super.onSuccess(myWalletInfoBeanApiResult);
                                walletInfoResult.b(myWalletInfoBeanApiResult);
                            }
                        }, true, true) {}));
    }

    /**
     * 获取最近一次提现信息
     */
    public void loadMemberAccountInfo() {
        a(J.getMemberAccountInfo().compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<RecentlyWithdrawBean, ApiResult<RecentlyWithdrawBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<RecentlyWithdrawBean, ApiResult<RecentlyWithdrawBean>>() {
                            @Override
                            public void onSuccess(ApiResult<RecentlyWithdrawBean> recentlyWithdrawBeanApiResult) {
                                super.onSuccess(recentlyWithdrawBeanApiResult);
                                recentWithdrawResult.b(recentlyWithdrawBeanApiResult);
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

        a(J.getBankNameByCardNo(cardNo).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<BankNameByCardNoBean, ApiResult<BankNameByCardNoBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<BankNameByCardNoBean, ApiResult<BankNameByCardNoBean>>() {
                            @Override
                            public void onSuccess(ApiResult<BankNameByCardNoBean> bankNameByCardNoBeanApiResult) {
                                super.onSuccess(bankNameByCardNoBeanApiResult);
                                bankNameResult.b(bankNameByCardNoBeanApiResult);
                            }

                            @Override
                            public void onFail(ApiResult<BankNameByCardNoBean> t) {
                                super.onFail(t);
                                bankNameFailure.b(t);
                            }
                        }, false, false) {}));
    }

    /**
     * 提交提现
     */
    public void submitCashOut(String bankCardNo, String openingBank, String bankName, String withdrawAmount) {
        a(J.cashOut(bankCardNo, openingBank, bankName, withdrawAmount).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this,
                        new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                            @Override
                            public void onSuccess(ApiResult<Object> objectApiResult) {
                                super.onSuccess(objectApiResult);
                                ToastUtils.show(objectApiResult.getMsg());
                                I();
                            }
                        }, true, true) {}));
    }

    @Override
    protected void a() {
        super.a();
    }
}
