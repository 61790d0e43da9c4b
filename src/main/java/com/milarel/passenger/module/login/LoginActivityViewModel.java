/*
 * View model for the older login screen; it only passes the application and the shared data
 * repository to its base class.
 */
package com.milarel.passenger.module.login;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 登录模块ViewModel
 */
public class LoginActivityViewModel extends BaseViewModel<DataRepository> {
    public LoginActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
}
