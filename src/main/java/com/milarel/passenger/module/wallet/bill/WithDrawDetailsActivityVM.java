/*
 * Loads one withdrawal record by id and publishes its detail item for WithDrawDetailsActivity. The
 * reply is unwrapped before posting, so observers get the inner item rather than the ApiResult.
 */
package com.milarel.passenger.module.wallet.bill;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailBean;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithDrawDetailsActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 提现详情结果
     */
    public SingleLiveEvent<WithdrawDetailItemBean> withdrawDetailResult = new SingleLiveEvent<>();

    public WithDrawDetailsActivityVM(@NonNull Application application,DataRepository repository) {
        super(application,repository);
    }

    /**
     * 获取提现详情
     */
    public void loadWithdrawDetail(long recordId) {
        // Fetches the record through cashOutLogInfo, using the same subscriber pattern as the
        // other wallet screens.
        addSubscribe(model.cashOutLogInfo(recordId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<WithdrawDetailBean, ApiResult<WithdrawDetailBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<WithdrawDetailBean, ApiResult<WithdrawDetailBean>>() {
                            @Override
                            public void onSuccess(ApiResult<WithdrawDetailBean> withdrawDetailBeanApiResult) {
                                super.onSuccess(withdrawDetailBeanApiResult);

                                // Publishes only the nested detail item taken from the reply's
                                // data.
                                withdrawDetailResult.setValue(withdrawDetailBeanApiResult.getData().getDriverWithdrawDatail());
                            }
                        }, true, true) {}));
    }
}
