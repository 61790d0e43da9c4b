/*
 * Contact screen. s() sets the title bar text and makes only its left button close the activity.
 * initData() builds a HomePageDialogs helper for this activity and sends taps on the call view to
 * its callCustomerService method.
 */
package com.milarel.passenger.module.settings.about;

import android.os.Bundle;
import android.view.View;

import com.milarel.passenger.R;
import com.milarel.passenger.databinding.ContactUsBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ContactUsActivity extends BaseActivity<ContactUsBinding, ContactUsActivityViewModel> {

    private HomePageDialogs phoneHelper;

    @Override
    protected void s() {
        super.s();
        binding.titlebar.titleBar.setTitle("联系我们");
        // Taps on the title and on the right button are ignored.
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
        // The helper is built before the click listener is attached, so a tap can never reach a
        // null helper.
        phoneHelper = new HomePageDialogs(this);

        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneHelper.callCustomerService();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_settings_adout_act_contactus;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
