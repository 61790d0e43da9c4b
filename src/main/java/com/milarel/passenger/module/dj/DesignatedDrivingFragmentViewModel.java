/*
 * The view model for the designated-driving home page. It passes only the application to its base,
 * with no repository argument.
 */
package com.milarel.passenger.module.dj;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描    述： 代驾首页 ViewModel
 */
public class DesignatedDrivingFragmentViewModel extends BaseViewModel<DataRepository> {

    public DesignatedDrivingFragmentViewModel(Application application) {
        super(application);
    }
}
