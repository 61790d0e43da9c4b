/*
 * Bare view model for the city search result fragment; it passes the application and repository to
 * its base and adds no state.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PickCitySearchResultFragmentViewModel extends BaseViewModel<DataRepository> {

    public PickCitySearchResultFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

}
