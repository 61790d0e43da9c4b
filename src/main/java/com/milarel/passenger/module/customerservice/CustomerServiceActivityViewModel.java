/*
 * An empty view model for the online customer-service screen. It only hands the application and
 * the data repository to the base view model.
 */
package com.milarel.passenger.module.customerservice;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描    述： 在线客服ViewModel
 */
public class CustomerServiceActivityViewModel extends BaseViewModel<DataRepository> {

    public CustomerServiceActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

}
