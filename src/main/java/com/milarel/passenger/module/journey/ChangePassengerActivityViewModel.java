/*
 * Runs the passenger-list, save and delete requests for ChangePassengerActivity and exposes each
 * outcome as a single-delivery live event. The list request hands passengersLiveData straight to a
 * CYBaseSubscriber. Save and delete apply the schedulers transformer and wrap a SimpleHttpCallBack
 * whose onSuccess sets the matching live event. Their subscriptions are registered with
 * addSubscribe.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.PassengersBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChangePassengerActivityViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<PassengersBean>> passengersLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * These carry the raw ApiResult rather than a CYBaseLiveData wrapper, so the activity observes
     * them with plain Observers and casts the value.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<Object>> saveLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<Object>> deleteLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ChangePassengerActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取乘车人列表
     */
    public void loadPassengers() {
        // Unlike save and delete, this call uses neither addSubscribe nor the transformer here.
        // The subscriber is given the live event directly.
        model.getPassengerList().subscribe(new CYBaseSubscriber<PassengersBean, ApiResult<PassengersBean>, BaseViewModel>(passengersLiveData, this) {
        });
    }

    /**
     * 添加新用户
     */
    public void savePassenger(String phone, String name) {
        // The parameter order is phone, then name, which the activity follows when it calls this.
        addSubscribe(model.saveOrUpdatePassenger(phone, name)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        // setValue must run on the main thread, so this depends on the transformer
                        // above delivering the result there.
                        saveLiveData.setValue(t);
                    }
                }, true, true) {
                }));
    }

    /**
     * 删除用户
     */
    public void deletePassenger(String contactId) {
        // contactId is the string form of the entry's ID. A successful delete sets deleteLiveData,
        // which makes the activity reload the list.
        addSubscribe(model.delPassenger(contactId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        deleteLiveData.setValue(t);
                    }
                }, true, true) {
                }));
    }
}
