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
    public me.goldze.mvvmhabit.a.a.b_2 nonDrivingCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            Bundle bundle = new Bundle();
            bundle.putString("isDriving", "N");
            InvoiceActivityViewModel.this.a(InvoiceByJourneyActivity.class, bundle);
        }
    });

    /**
     * 按行程开具发票（isDriving 为 Y）
     */
    public me.goldze.mvvmhabit.a.a.b_2 drivingCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            Bundle bundle = new Bundle();
            bundle.putString("isDriving", "Y");
            InvoiceActivityViewModel.this.a(InvoiceByJourneyActivity.class, bundle);
        }
    });

    /**
     * 开发票历史
     */
    public me.goldze.mvvmhabit.a.a.b_2 historyCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            InvoiceActivityViewModel.this.a(InvoiceHistoryActivity.class);
        }
    });

    /**
     * 发票申请规则说明
     */
    public me.goldze.mvvmhabit.a.a.b_2 invoicingRuleCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            WebViewActivity.start(b().getApplicationContext(), AppConstant.getInvoicingRuleH5Url(), AppApplication.getInstance().getResources().getString(R.string.h5_kpgz));
        }
    });
}
