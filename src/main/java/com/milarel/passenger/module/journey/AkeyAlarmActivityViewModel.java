/*
 * Sends the one-tap alarm for an order id and address through the repository, runs it on the
 * schedulers from RxUtils and registers the resulting subscription with the base view model.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AkeyAlarmActivityViewModel extends BaseViewModel<DataRepository> {
    public AkeyAlarmActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * The two true flags and this view model go to CYBaseSubscriber3; onSuccess only calls super,
     * so a success gets SimpleHttpCallBack's default handling.
     */
    public void sendQuickAlarm(String id, String address) {
        CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel> subscriber = ((DataRepository) model).quickAlarm(id, address)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> objectApiResult) {
                        super.onSuccess(objectApiResult);
                    }
                }, true, true) {
                });
        // The subscription is handed to the base view model so it is held with that view model's
        // other subscriptions.
        addSubscribe(subscriber);
    }
}
