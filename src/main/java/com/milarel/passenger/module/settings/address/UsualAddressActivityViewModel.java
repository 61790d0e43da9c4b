/*
 * Holds the single-shot event that carries the common-address list to the activity, and issues the
 * request for it. loadAddresses passes its argument straight to the repository. It subscribes with
 * a CYBaseSubscriber that is handed addressListEvent and this view model. The onNext override only
 * delegates to the parent, so filling the event is left to that subscriber.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UsualAddressActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * The activity observes this event, and it is passed into the subscriber below as the place
     * the result goes.
     */
    public SingleLiveEvent<CYBaseLiveData<SearchAddressListBean>> addressListEvent = new SingleLiveEvent<>();

    public UsualAddressActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadAddresses(String ca) {
        model.getSearchAddressList(ca)
                .subscribe(new CYBaseSubscriber<SearchAddressListBean, ApiResult<SearchAddressListBean>, BaseViewModel>(addressListEvent, this) {

                    @Override
                    public void onNext(ApiResult<SearchAddressListBean> data) {
                        super.onNext(data);
                    }
                });
    }
}
