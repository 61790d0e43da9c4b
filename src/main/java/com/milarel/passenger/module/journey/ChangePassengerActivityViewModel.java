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

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<PassengersBean>> passengersLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<ApiResult<Object>> saveLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<ApiResult<Object>> deleteLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public ChangePassengerActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取乘车人列表
     */
    public void loadPassengers() {
        J.getPassengerList().subscribe(new CYBaseSubscriber<PassengersBean, ApiResult<PassengersBean>, BaseViewModel>(passengersLiveData, this) {
        });
    }

    /**
     * 添加新用户
     */
    public void savePassenger(String phone, String name) {
        a(J.saveOrUpdatePassenger(phone, name)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        saveLiveData.b(t);
                    }
                }, true, true) {
                }));
    }

    /**
     * 删除用户
     */
    public void deletePassenger(String contactId) {
        a(J.delPassenger(contactId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        deleteLiveData.b(t);
                    }
                }, true, true) {
                }));
    }
}
