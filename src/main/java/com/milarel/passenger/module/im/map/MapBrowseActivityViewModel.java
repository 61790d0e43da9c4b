/*
 * Empty view model for the browsing screen; it only passes the application to its base class.
 */
package com.milarel.passenger.module.im.map;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MapBrowseActivityViewModel extends BaseViewModel<DataRepository> {

    public MapBrowseActivityViewModel(Application application) {
        super(application);
    }

}
