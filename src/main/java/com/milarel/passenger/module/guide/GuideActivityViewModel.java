/*
 * An empty view model for the guide screen. It passes only the application to its base, with no
 * repository.
 */
package com.milarel.passenger.module.guide;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描    述： 导航页ViewModel
 */
public class GuideActivityViewModel extends BaseViewModel<DataRepository> {


    public GuideActivityViewModel(Application application) {
        super(application);
    }
}
