/*
 * Shows the user's saved home and company addresses and opens a picker screen for either one. Each
 * time the screen resumes, it asks the view model to reload the address list. The observer then
 * sorts the returned entries into the two bound slots by their type. Tapping a row starts
 * PickCommonAddressActivity with a "TYPE" extra of 1 or 2. Coming back from the picker resumes
 * this screen, which triggers a fresh load, so any change shows up without extra wiring.
 */
package com.milarel.passenger.module.settings.address;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.databinding.UsualAddressBinding;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Description : 常用地址
 */
public class UsualAddressActivity extends BaseActivity<UsualAddressBinding, UsualAddressActivityViewModel> {

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_settings_address_act_usualaddress;
    }

    @Override
    public UsualAddressActivityViewModel initViewModel() {
        return createViewModel();
    }

    public UsualAddressActivityViewModel createViewModel() {
        return ViewModelProviders.of(
                this,
                AppViewModelFactory.getInstance(this.getApplication()))
                .get(UsualAddressActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();

        binding.titlebar.titleBar.setTitle("常用地址");
        // Only the left button has an action; the title and right buttons are left empty.
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                UsualAddressActivity.this.finish();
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

        binding.clHomeAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 1 here matches the type the observer binds to the home slot, so the picker and
            // the list agree on which entry is which.
            bundle.putInt("TYPE", 1);
            UsualAddressActivity.this.startActivity(PickCommonAddressActivity.class, bundle);
        });
        binding.clCompanyAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            UsualAddressActivity.this.startActivity(PickCommonAddressActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in initData makes the list reload on first show and again each
        // time the user returns from the picker.
        viewModel.loadAddresses("");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.addressListEvent.observe(this, data -> {
            for (SearchAddressItemBean bean : data.getData().getCommonAddressList()) {
                // Entries with type 1 fill the home slot and every other type fills the company
                // slot. If two entries share a type, the last one in the list wins. An empty list
                // leaves both bindings as they were.
                if (bean.getType() == 1) {
                    binding.setHomeAddress(bean);
                } else {
                    binding.setCompanyAddress(bean);
                }
            }
        });
    }
}
