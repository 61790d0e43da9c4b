/*
 * Shows the confirmation screen after a chartered car reservation and wires its controls. The
 * title bar's left button closes the screen, one button calls customer service through
 * HomePageDialogs, and another returns to the home page. initData creates the dialog helper that
 * both the customer-service click and onDestroy rely on.
 */
package com.milarel.passenger.module.charteredcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.CharteredCarReservationSuccessBindingBase;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Deprecated
public class CharteredCarReservationSuccessActivity extends BaseActivity {
    /**
     * Created in initData; used by the customer-service click and by onDestroy to dismiss its
     * dialogs.
     */
    private HomePageDialogs homePageHelper;

    @Override
    public BaseViewModel initViewModel() {
        return this.createViewModel();
    }

    /**
     * Gets the view model through ViewModelProviders with the app-wide factory, so this activity
     * receives the same instance across configuration changes.
     */
    public CharteredCarReservationSuccessActivityVM createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        CharteredCarReservationSuccessActivityVM viewModel = ViewModelProviders.of(this, factory).get(CharteredCarReservationSuccessActivityVM.class);
        return viewModel;
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_charteredcar_act_reservationsuccess;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void s() {
        // After the base setup runs, this sets the title and handles only left clicks; title and
        // right clicks do nothing.
        super.s();

        ((CharteredCarReservationSuccessBindingBase) binding).titleBar.titleBar.setTitle(R.string.Confirm_the_car);
        ((CharteredCarReservationSuccessBindingBase) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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

        // Assigned before o() so the handlers it wires have a helper bound to this activity.
        homePageHelper = new HomePageDialogs(this);
        o();
    }

    @Override
    protected void o() {
        super.o();

        ((CharteredCarReservationSuccessBindingBase) binding).tvContactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePageHelper.callCustomerService();
            }
        });

        ((CharteredCarReservationSuccessBindingBase) binding).tvBackToHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes FLAG_ACTIVITY_CLEAR_TOP so an existing home page in the task has the
                // activities above it, this one included, cleared instead of stacking a new copy.
                startActivity(HomePageActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses any dialog the helper opened so none stays attached to the destroyed activity.
        homePageHelper.dismissDialogs();
    }
}
