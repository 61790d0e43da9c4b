/*
 * Sends the area code of the launch location to the server through the repository. LaunchActivity
 * calls updateArea from its location listener and does not observe eventLiveData.
 */
package com.milarel.passenger.module.guide;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LaunchActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * SingleLiveEvent delivers each value to an observer once instead of replaying it after a
     * configuration change.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> eventLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public LaunchActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void updateArea(String code) {
        // Subscribing starts the request at once. No disposable is kept in this class.
        model.updateAreaAndCompany(code).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(eventLiveData, this, false) {
        });
    }
}
