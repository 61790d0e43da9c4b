/*
 * Hosts the online customer-service screen. It supplies the base activity with a layout, a view
 * model built through the app's shared factory, and a data-binding variable id; the screen adds no
 * logic of its own.
 */
package com.milarel.passenger.module.customerservice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描    述： 在线客服界面
 */
public class CustomerServiceActivity extends BaseActivity {

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    public CustomerServiceActivityViewModel createViewModel() {
        // Going through ViewModelProviders scopes the view model to this activity, so it survives
        // configuration changes. The app factory is needed because the view model's constructor
        // also takes a repository.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CustomerServiceActivityViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_customerservice_act_customerservice;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
