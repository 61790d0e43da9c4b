/*
 * Deprecated login screen that shows its layout, gets a LoginActivityViewModel through the
 * app-wide factory and hands it to the base activity. Its override of s styles the title bar so
 * that only the back icon acts, closing the screen. During initData it registers itself on the
 * activity-scoped event bus. It keeps no state of its own, and the base activity decides when each
 * hook runs.
 */
package com.milarel.passenger.module.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.LoginActivityBindingBase;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
@Deprecated
public class LoginActivity extends BaseActivity {

    /**
     * Gives the base activity a fixed data-binding variable id, under which the view model is
     * bound into the layout.
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_login_act_login;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * Uses ViewModelProviders with the app factory so the model is built with its repository and
     * outlives configuration changes. Repeated calls within the same activity return the same
     * instance.
     */
    public LoginActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginActivityViewModel.class);
    }

    /**
     * Reaches the title bar through the binding, cast to its generated class. Only a left click
     * has an effect (it closes the screen); title and right clicks are ignored.
     */
    @Override
    protected void s() {
        super.s();
        ((LoginActivityBindingBase) binding).titleBar.titleBar.setLeftIcon(getResources().getDrawable(R.drawable.iv_back_5d6494));
        ((LoginActivityBindingBase) binding).titleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.color_F7F9FC));
        ((LoginActivityBindingBase) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Registers on the activity-scoped bus, so only events posted to this activity's scope are
        // delivered here.
        EventBusActivityScope.getDefault(this).register(this);

        com.jaeger.library.StatusBarUtil.a(this, getResources().getColor(R.color.color_F7F9FC), 0);
        com.jaeger.library.StatusBarUtil.c(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This empty handler gives the class a subscriber method, which the event bus requires before
     * the registration in initData can succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {}
}
