/*
 * Requests the areas under a parent id and level from DataRepository. Delivery is left to a
 * CYBaseSubscriber that is handed areaByBigTypeResult and this view model; PickCityActivity
 * observes that event.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AreaByBigTypeBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class PickCityActivityViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<CYBaseLiveData<AreaByBigTypeBean>> areaByBigTypeResult = new SingleLiveEvent<>();

    /**
     * Takes the repository explicitly, so instances must come from a factory that supplies one.
     */
    public PickCityActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadAreaByBigType(String areaParentId, String areaLevel) {
        model.getAreaByBigType(areaParentId, areaLevel).subscribe(new CYBaseSubscriber<AreaByBigTypeBean, ApiResult<AreaByBigTypeBean>, BaseViewModel>(areaByBigTypeResult, this) {
        });
    }
}
