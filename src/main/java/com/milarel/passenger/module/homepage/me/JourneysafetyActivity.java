/*
 * Serves as the trip-safety hub screen: it sets up the title bar with a back action and inflates
 * its layout, and adds no data loading or click handling of its own. Its entries are provided by
 * the commands on JourneysafetyActivityViewModel.
 */
package com.milarel.passenger.module.homepage.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.JourneysafetyActivityBinding;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description 行程安全
 */
public class JourneysafetyActivity extends BaseActivity {

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public JourneysafetyActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(JourneysafetyActivityViewModel.class);
    }

    @Override
    protected void s() {
        // This override titles the bar and makes its left button close the screen; the title and
        // right clicks are left empty.
        super.s();
        ((JourneysafetyActivityBinding) this.binding).titlebar.titleBar.setTitle("行程安全");
        ((JourneysafetyActivityBinding) this.binding).titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int initContentView(Bundle bundle) {
        return R.layout.module_homepage_me_act_journeysafety;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        // Adds nothing to the base setup; this screen loads no data.
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
