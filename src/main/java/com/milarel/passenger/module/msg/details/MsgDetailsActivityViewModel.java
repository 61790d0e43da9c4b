/*
 * An empty ViewModel for the message details screen that only passes the Application and
 * DataRepository to its base class.
 */
package com.milarel.passenger.module.msg.details;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgDetailsActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Built by AppViewModelFactory from MsgDetailsActivity.createViewModel.
     */
    public MsgDetailsActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

}
