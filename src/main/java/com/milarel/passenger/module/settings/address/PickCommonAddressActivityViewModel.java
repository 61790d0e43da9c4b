/*
 * Holds the two network calls of the address picker: fetching the saved address list for an area,
 * and saving a home or company address. Both run through the shared scheduler transformer and are
 * registered with addSubscribe. Results reach the activity through searchResult, or through an
 * EventBus event followed by closing the screen.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class PickCommonAddressActivityViewModel extends CYBaseViewModel {

    /**
     * Each server reply is posted here once and observed by the activity in initViewObservable.
     */
    public SingleLiveEvent<ApiResult<SearchAddressListBean>> searchResult = new SingleLiveEvent<>();

    public PickCommonAddressActivityViewModel(Application application) {
        super(application);
    }

    public void searchAddress(String areaId) {
        addSubscribe(model.getSearchAddressList(areaId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SearchAddressListBean, ApiResult<SearchAddressListBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<SearchAddressListBean, ApiResult<SearchAddressListBean>>() {
                            @Override
                            public void onNext(ApiResult<SearchAddressListBean> retResult) {
                                super.onNext(retResult);
                                // Posted on every reply whatever its code; the activity chooses
                                // between the server list and the POI fallback.
                                searchResult.setValue(retResult);
                            }
                        }, true, false) {
                }));
    }

    /**
     * 保存 家/公司地址
     */
    public void saveCommonAddress(int addressType, String simpleAddress, String detailAddress,
                                  double localLongitude, double localLatitude, String areaId, String areaName) {
        // The type and coordinates are sent as strings, so type 1 becomes "1" and a longitude of
        // 116.4 becomes "116.4". areaName is not sent and is only used for the event.
        addSubscribe(model.saveOrUpdateCommonAddress(String.valueOf(addressType), simpleAddress, detailAddress, String.valueOf(localLongitude),
                String.valueOf(localLatitude), areaId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this,
                        new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                            @Override
                            public void onSuccess(ApiResult<Object> retResult) {
                                super.onSuccess(retResult);
                                ToastUtils.show(retResult.getMsg());
                                // The constructor order is area id, type, longitude, latitude,
                                // simple address, detail address, area name. Swapping the two
                                // doubles would swap the coordinates that event listeners receive.
                                SearchAddressItemBean bean = new SearchAddressItemBean(areaId, addressType,
                                        localLongitude, localLatitude, simpleAddress, detailAddress, areaName);
                                EventBus.getDefault().post(new PassengerEvents.UpdatePickCommonAddressEvent(bean));
                                // This finish runs only in the success path, after the event is
                                // posted.
                                PickCommonAddressActivityViewModel.this.finish();
                            }
                        }, true, true) {
                }));
    }
}
