/*
 * Empty view model for the contact screen; it only passes the Application to BaseViewModel and
 * adds no state.
 */
package com.milarel.passenger.module.settings.about;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ContactUsActivityViewModel extends BaseViewModel<DataRepository> {

    public ContactUsActivityViewModel(Application application) {
        super(application);
    }
}
