/*
 * Loads the brand list and a brand's model list through the repository and publishes each
 * successful response to a LiveData field that the brand-picker activity observes. Both loaders
 * follow the same steps: switch threads with the shared schedulers transformer, subscribe through
 * a callback wrapper, and register the subscription with the base view model.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.CarListBean;
import com.milarel.passenger.data.entity.windmill.CarModelListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChooseCarBrandModelNumberActivityVM extends BaseViewModel<DataRepository> {
    //请求数据结果封装到LiveData
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<CarListBean>> carListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Holds the whole ApiResult, so the observer reads the payload itself with getData.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<CarModelListBean>> carModelListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ChooseCarBrandModelNumberActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Only onSuccess publishes, so after a failed request carListData keeps its old value and the
     * activity observer does not fire.
     */
    public void loadCarList(String carBrand) {

        addSubscribe(model.getCarList(carBrand)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CarListBean, ApiResult<CarListBean>, BaseViewModel>
                        (this, new SimpleHttpCallBack<CarListBean, ApiResult<CarListBean>>() {
                            @Override
                            public void onSuccess(ApiResult<CarListBean> listApiResult) {
                                super.onSuccess(listApiResult);
                                carListData.setValue(listApiResult);
                            }
                        }, true, true) {
                }));
    }

    /**
     * Each call starts a fresh request without cancelling an earlier one; every success that
     * arrives sets carModelListData again, and the activity builds a new popup for each.
     */
    public void loadCarModelList(String carBrand) {

        addSubscribe(model.getCarModelList(carBrand)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CarModelListBean, ApiResult<CarModelListBean>, BaseViewModel>
                        (this, new SimpleHttpCallBack<CarModelListBean, ApiResult<CarModelListBean>>() {
                            @Override
                            public void onSuccess(ApiResult<CarModelListBean> listApiResult) {
                                super.onSuccess(listApiResult);
                                carModelListData.setValue(listApiResult);
                            }
                        }, true, true) {
                }));
    }
}
