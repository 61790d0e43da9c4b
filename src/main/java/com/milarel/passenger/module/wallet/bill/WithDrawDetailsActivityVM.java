package com.milarel.passenger.module.wallet.bill;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailBean;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithDrawDetailsActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 提现详情结果
     */
    public a_2<WithdrawDetailItemBean> withdrawDetailResult = new a_2<>();

    public WithDrawDetailsActivityVM(@NonNull Application application,DataRepository repository) {
        super(application,repository);
    }

    /**
     * 获取提现详情
     */
    public void loadWithdrawDetail(long recordId) {
        a(J.cashOutLogInfo(recordId).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<WithdrawDetailBean, ApiResult<WithdrawDetailBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<WithdrawDetailBean, ApiResult<WithdrawDetailBean>>() {
                            @Override
                            public void onSuccess(ApiResult<WithdrawDetailBean> withdrawDetailBeanApiResult) {
                                super.onSuccess(withdrawDetailBeanApiResult);

                                withdrawDetailResult.b(withdrawDetailBeanApiResult.getData().getDriverWithdrawDatail());
                            }
                        }, true, true) {}));
    }
}
