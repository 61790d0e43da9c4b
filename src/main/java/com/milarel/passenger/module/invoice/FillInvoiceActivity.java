/*
 * Collects the buyer details for an electronic invoice covering orders chosen on an earlier
 * screen, and submits them through FillInvoiceActivityViewModel. initParam reads the amount, order
 * ids and content from the launching Intent's extras. initData shows them, wires the title-type
 * radio group and the submit button, then asks the view model for the previously used invoice
 * details. initViewObservable fills the form from that response and, after a successful submit,
 * returns to InvoiceActivity. The invoiceType field is shared: the radio listener sets it and the
 * submit handler reads it to decide whether a tax number is required.
 */
package com.milarel.passenger.module.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.LastInvoiceInfoBean;
import com.milarel.passenger.data.entity.pickview.Province;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.FillInvoiceBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FillInvoiceActivity extends BaseActivity<FillInvoiceBinding, FillInvoiceActivityViewModel> {
    private double amount;//开票金额
    private String orderIds;//订单id
    private String invoiceContent;//发票
    /**
     * Kept in step with rg_title_type by its listener: rb_qy sets 1 and shows the tax-number row,
     * rb_gr sets 2 and hides it. It stays 1 until a radio check changes it.
     */
    private int invoiceType = 1;//1: 企业 2: 个人

    @Override
    public FillInvoiceActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public FillInvoiceActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FillInvoiceActivityViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_invoice_act_fillinvoice;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras returns null when the Intent carries no extras, so this screen must be started
        // with a Bundle holding "amount", "orderIds" and "invoiceContent". A missing amount reads
        // as 0.0 and missing strings read as null.
        Bundle extras = getIntent().getExtras();
        amount = extras.getDouble("amount");
        orderIds = extras.getString("orderIds");
        invoiceContent = extras.getString("invoiceContent");
        LogUtils.e("amount: " + amount + ",orderIds: " + orderIds + ",invoiceContent: " + invoiceContent);
    }

    @Override
    protected void s() {
        super.s();
        binding.includeTitle.titleBar.setTitle("开具发票");
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvAmount.setText(ResourceUtils2.formatAmount(amount) + "元");
        binding.tvAmountTip.setText(getResources().getString(R.string.invoice_amount_tip_package_mail));
        binding.tvInvoiceContent.setText(invoiceContent);
        // The listener is registered before requestLastInvoiceInfo is called at the end of this
        // method. So when the earlier details arrive and check a radio button, this callback also
        // runs and updates invoiceType and the tax-number row.
        binding.rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gr:
                        invoiceType = 2;
                        binding.llTaxNo.setVisibility(View.GONE);
                        break;
                    case R.id.rb_qy:
                        invoiceType = 1;
                        binding.llTaxNo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: title, then tax
                // number only when invoiceType is 1, then that an email is present, then its
                // format. With personal type 2 and an empty tax-number field, the empty text is
                // still passed on as taxNo.
                String title = FillInvoiceActivity.this.binding.etTitle.getTextEx();
                if (ObjectUtils.isEmpty(title)) {
                    ToastUtils.show("请填写抬头");
                    return;
                }
                String taxNo = FillInvoiceActivity.this.binding.etTaxNo.getTextEx();
                if (ObjectUtils.isEmpty(taxNo) && invoiceType == 1) {
                    ToastUtils.show("请填写税号");
                    return;
                }
                String email = FillInvoiceActivity.this.binding.etEmail.getTextEx();
                if (ObjectUtils.isEmpty(email)) {
                    ToastUtils.show("请填写接收电子发票邮箱");
                    return;
                }
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils.show("请填写正确邮箱");
                    return;
                }
                String isDefaultTitle = FillInvoiceActivity.this.binding.etDefaultTitle.getTextEx();
                // The four empty strings fill companyAddress, companyPhone, depositBank and
                // bankAccount, which this form does not collect. The default-title field's text is
                // passed unchanged as isDefault.
                FillInvoiceActivity.this.viewModel.submitInvoice2(orderIds, invoiceType, title, taxNo, "", "", "", "", email, isDefaultTitle);
            }
        });
        viewModel.requestLastInvoiceInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.provinceData.observe(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> provinces) {
                handleProvinces(provinces);
            }
        });
        viewModel.submitResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show("提交成功");
                // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an InvoiceActivity already in
                // the task rather than stacking another copy on top; finish() then removes this
                // screen.
                Intent intent = new Intent(FillInvoiceActivity.this, InvoiceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        viewModel.lastInvoiceInfo.observe(this, new Observer<LastInvoiceInfoBean>() {
            @Override
            public void onChanged(LastInvoiceInfoBean lastInfo) {
                // A titleType of exactly 1 selects the enterprise button; any other value selects
                // the personal one.
                binding.rgTitleType.check(lastInfo.getTitleType() == 1 ? R.id.rb_qy : R.id.rb_gr);
                binding.etTitle.setText(lastInfo.getTitle());
                binding.etTaxNo.setText(lastInfo.getTaxNo());
                binding.etEmail.setText(lastInfo.getEmail());
            }
        });
    }

    private void handleProvinces(List<Province> provinces) {

    }
}
