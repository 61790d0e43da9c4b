/*
 * Fetches the car owner's details through the repository and publishes the payload to
 * driverInfoData for the owner-info activity. The request switches threads with the shared
 * schedulers transformer and is registered with the base view model.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.CarpoolDriverInfoBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WindmillCarOwnerInfoActivityVM extends BaseViewModel<DataRepository> {
    //请求数据结果封装到LiveData
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CarpoolDriverInfoBean> driverInfoData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public WindmillCarOwnerInfoActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Unlike the brand-picker view model, only the data part of the response is published, so the
     * observer receives the bean itself; a failed request publishes nothing.
     */
    public void loadDriverInfo(){

        addSubscribe(model.getCarpoolDriverInfo()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CarpoolDriverInfoBean, ApiResult<CarpoolDriverInfoBean>, BaseViewModel>
                        (this, new SimpleHttpCallBack<CarpoolDriverInfoBean, ApiResult<CarpoolDriverInfoBean>>(){
                            @Override
                            public void onSuccess(ApiResult<CarpoolDriverInfoBean> resultCarpoolDriverInfoBeanApiResult) {
                                super.onSuccess(resultCarpoolDriverInfoBeanApiResult);
                                driverInfoData.setValue(resultCarpoolDriverInfoBeanApiResult.getData());
                            }
                        },true,true){
                }));
    }
}
