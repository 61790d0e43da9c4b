/*
 * Holds the click commands for the invoice menu screen; each one only starts another screen and
 * keeps no state. The two per-trip commands open the same InvoiceByJourneyActivity and differ only
 * in the "isDriving" extra they pass, "N" or "Y".
 */
package com.milarel.passenger.module.invoice;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InvoiceActivityViewModel extends BaseViewModel<DataRepository> {

    public InvoiceActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 按行程开具发票（isDriving 为 N）
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand nonDrivingCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The flag is stored as a String, not a boolean, so the receiving screen must read it
            // with getString under the "isDriving" key.
            bundle.putString("isDriving", "N");
            InvoiceActivityViewModel.this.startActivity(InvoiceByJourneyActivity.class, bundle);
        }
    });

    /**
     * 按行程开具发票（isDriving 为 Y）
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand drivingCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("isDriving", "Y");
            InvoiceActivityViewModel.this.startActivity(InvoiceByJourneyActivity.class, bundle);
        }
    });

    /**
     * 开发票历史
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand historyCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // No Bundle is passed, so the history screen opens without extras.
            InvoiceActivityViewModel.this.startActivity(InvoiceHistoryActivity.class);
        }
    });

    /**
     * 发票申请规则说明
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand invoicingRuleCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The application context is used rather than an activity. The page address comes from
            // AppConstant and the page title from the h5_kpgz string resource.
            WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getInvoicingRuleH5Url(), AppApplication.getInstance().getResources().getString(R.string.h5_kpgz));
        }
    });
}
