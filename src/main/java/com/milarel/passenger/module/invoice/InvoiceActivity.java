/*
 * Hosts the invoice menu screen, whose layout is bound to InvoiceActivityViewModel. Its commands
 * open the per-trip invoice screens, the invoice history and the rules page. FillInvoiceActivity
 * returns here after a successful submit.
 */
package com.milarel.passenger.module.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.InvoiceActivityBinding;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InvoiceActivity extends BaseActivity<InvoiceActivityBinding, InvoiceActivityViewModel> {

    @Override
    public InvoiceActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public InvoiceActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(InvoiceActivityViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_invoice_act_invoice;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle("发票申请");
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                InvoiceActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }
}
