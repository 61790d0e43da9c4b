/*
 * Empty view model for the picker screen; it only passes the application to its base class.
 */
package com.milarel.passenger.module.im.map;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MapPickerActivityViewModel extends BaseViewModel<DataRepository> {

    public MapPickerActivityViewModel(Application application) {
        super(application);
    }

}
