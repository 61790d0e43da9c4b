/*
 * ViewModel for the home activity; it only hands the application and DataRepository to
 * BaseViewModel and adds no behavior.
 */
package com.milarel.passenger.module.homepage;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class HomePageActivityViewModel extends BaseViewModel<DataRepository> {

    public HomePageActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

}
