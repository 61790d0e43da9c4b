/*
 * Shows one invoice record. It reads "invoiceId" from the intent extras, asks the view model for
 * that record in initData, and fills the views when detailLiveData delivers it. The status code
 * picks the icon, label and colour. Creation and handling times are formatted as dates, and the
 * tax number and remark are shown only when their conditions hold.
 */
package com.milarel.passenger.module.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.InvoiceInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.InvoiceDetailsActivityBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.joda.time.DateTime;

/**
 * 发票详情
 */
public class InvoiceDetailsActivity extends BaseActivity {

    /**
     * Set from the latest detailLiveData result.
     */
    private InvoiceInfoBean invoiceInfo;
    /**
     * Read from the "invoiceId" extra in initParam, and passed to fetchInvoiceInfo in initData.
     */
    private String invoiceId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_invoice_act_invoicedetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public InvoiceDetailsActivityViewModel obtainViewModel() {
        InvoiceDetailsActivityViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(InvoiceDetailsActivityViewModel.class);
        return viewModel;
    }

    /**
     * Sets the title; only the left button does anything, closing the page.
     */
    @Override
    protected void s() {
        super.s();
        ((InvoiceDetailsActivityBinding) binding).titleBar.titleBar.setTitle("历史详情");
        ((InvoiceDetailsActivityBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void initParam() {
        super.initParam();
        Bundle arguments = getIntent().getExtras();
        // Assumes the launching intent carries extras.
        invoiceId = arguments.getString("invoiceId");
    }

    @Override
    public void initData() {
        super.initData();
        ((InvoiceDetailsActivityViewModel) viewModel).fetchInvoiceInfo(invoiceId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((InvoiceDetailsActivityViewModel) viewModel).detailLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<InvoiceInfoBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<InvoiceInfoBean> data) {
                // The amount is formatted with ResourceUtils2.formatAmount plus a unit, both in
                // the header line and in the amount field.
                invoiceInfo = data.getData();
                ((InvoiceDetailsActivityBinding) binding).invoiceAmountText.setText("开票金额：" + ResourceUtils2.formatAmount(invoiceInfo.getAmount()) + "元");
                // Codes 0, 1 and -1 each set their own icon, label and colour. Any other value
                // leaves the status views as laid out.
                switch (invoiceInfo.getStatus()) {
                    case 0:
                        ((InvoiceDetailsActivityBinding) binding).statusIcon.setBackground(AppApplication.getInstance().getResources().getDrawable(R.drawable.inaudit));
                        ((InvoiceDetailsActivityBinding) binding).statusText.setText("审核中");
                        ((InvoiceDetailsActivityBinding) binding).statusText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;
                    case 1:
                        ((InvoiceDetailsActivityBinding) binding).statusIcon.setBackground(AppApplication.getInstance().getResources().getDrawable(R.drawable.invoiced));
                        ((InvoiceDetailsActivityBinding) binding).statusText.setText("已开票");
                        ((InvoiceDetailsActivityBinding) binding).statusText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                        break;
                    case -1:
                        ((InvoiceDetailsActivityBinding) binding).statusIcon.setBackground(AppApplication.getInstance().getResources().getDrawable(R.drawable.failure));
                        ((InvoiceDetailsActivityBinding) binding).statusText.setText("未通过");
                        ((InvoiceDetailsActivityBinding) binding).statusText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_FA6060));
                        break;
                }
                ((InvoiceDetailsActivityBinding) binding).amountText.setText(ResourceUtils2.formatAmount(invoiceInfo.getAmount()) + "元");
                ((InvoiceDetailsActivityBinding) binding).createdTimeText.setText(new DateTime().withMillis(invoiceInfo.getCreatedTime()).toString("yyyy-MM-dd HH:mm"));
                // Times are epoch milliseconds, formatted with Joda in the default time zone as
                // "yyyy-MM-dd HH:mm". A deal time of zero or less leaves the deal time field
                // untouched.
                if (invoiceInfo.getDealTime() > 0) {
                    ((InvoiceDetailsActivityBinding) binding).dealTimeText.setText(new DateTime().withMillis(invoiceInfo.getDealTime()).toString("yyyy-MM-dd HH:mm"));
                }

                ((InvoiceDetailsActivityBinding) binding).titleTypeText.setText(invoiceInfo.getTitleType() == 1 ? "企业单位" : "个人");
                ((InvoiceDetailsActivityBinding) binding).invoiceTitleText.setText(invoiceInfo.getTitle());
                // The type text shows the company label only for title type 1, and only then are
                // the tax number label and value made visible and filled.
                if (invoiceInfo.getTitleType() == 1) {
                    ((InvoiceDetailsActivityBinding) binding).taxNoLabel.setVisibility(View.VISIBLE);
                    ((InvoiceDetailsActivityBinding) binding).taxNoText.setVisibility(View.VISIBLE);
                    ((InvoiceDetailsActivityBinding) binding).taxNoText.setText(invoiceInfo.getTaxNo());
                }

                ((InvoiceDetailsActivityBinding) binding).emailText.setText(invoiceInfo.getEmail());

                // An empty remark leaves the remark field as laid out.
                if (ObjectUtils.isNotEmpty(invoiceInfo.getRemark())) {
                    ((InvoiceDetailsActivityBinding) binding).remarkText.setText(invoiceInfo.getRemark());
                }
            }
        });
    }
}
