/*
 * Requests one page of banks from the repository and publishes the response on bankListEvent.
 * fetchBankList applies RxUtils.schedulersTransformer and registers the subscription through
 * addSubscribe. It subscribes with a CYBaseSubscriber3 that wraps a SimpleHttpCallBack. That
 * callback's onNext forwards each response to the event, where ChooseBankActivity's observer reads
 * it.
 */
package com.milarel.passenger.module.wallet;

import android.app.Application;

import com.milarel.passenger.data.BankListBean;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Description : 选择银行VM
 */
public class ChooseBankActivityVM extends BaseViewModel<DataRepository> {

    /**
     * Holds the whole ApiResult, so observers read the list through getData().
     */
    public SingleLiveEvent<ApiResult<BankListBean>> bankListEvent = new SingleLiveEvent<>();

    public ChooseBankActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * page and size go unchanged to the repository; the activity passes 1 and 500.
     */
    public void fetchBankList(int page, int size) {
        // addSubscribe hands the subscription to the base view model to keep.
        addSubscribe(model.getBankList(page, size)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<BankListBean, ApiResult<BankListBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<BankListBean, ApiResult<BankListBean>>() {
                            @Override
                            public void onNext(ApiResult<BankListBean> data) {
                                // The parent's handling runs first, and only then do the observers
                                // get the data.
                                super.onNext(data);
                                // passes the result on to the observers
                                bankListEvent.setValue(data);
                            }
                        }, true, true) {
                }));
    }
}
