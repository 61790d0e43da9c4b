package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FillInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTaxNo;
    @NonNull
    public final com.xw.repo.XEditText etTaxNo;
    @NonNull
    public final com.xw.repo.XEditText etTitle;
    @NonNull
    public final com.xw.repo.XEditText etEmail;
    @NonNull
    public final com.xw.repo.XEditText etDefaultTitle;
    @NonNull
    public final android.widget.LinearLayout llInvoiceInfo;
    @NonNull
    public final android.widget.RadioGroup rgTitleType;
    @NonNull
    public final android.widget.RadioButton rbGr;
    @NonNull
    public final android.widget.RadioButton rbQy;
    @NonNull
    public final com.allen.library.SuperTextView tvcontinue;
    @NonNull
    public final TitleBarBinding includeTitle;
    @NonNull
    public final com.noober.background.view.BLTextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvInvoiceContent;
    @NonNull
    public final android.widget.TextView tvAmountTip;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle10;
    @NonNull
    public final android.widget.TextView tvTitle11;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;
    @NonNull
    public final android.widget.TextView tvTitle4;
    @NonNull
    public final android.widget.TextView tvTitle5;
    @NonNull
    public final android.widget.TextView tvTitle6;
    @NonNull
    public final android.widget.TextView tvTitle7;
    @NonNull
    public final android.widget.TextView tvTitle8;
    @NonNull
    public final android.widget.TextView tvTitle9;
    @NonNull
    public final com.xw.repo.XEditText xetAddress;
    @NonNull
    public final com.xw.repo.XEditText xetPhone;
    @NonNull
    public final com.xw.repo.XEditText xetRecipient;

    @Nullable
    protected com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel viewModel;

    protected FillInvoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount_, androidx.constraintlayout.widget.ConstraintLayout llTaxNo_, com.xw.repo.XEditText etTaxNo_, com.xw.repo.XEditText etTitle_, com.xw.repo.XEditText etEmail_, com.xw.repo.XEditText etDefaultTitle_, android.widget.LinearLayout llInvoiceInfo_, android.widget.RadioGroup rgTitleType_, android.widget.RadioButton rbGr_, android.widget.RadioButton rbQy_, com.allen.library.SuperTextView tvcontinue_, TitleBarBinding includeTitle_, com.noober.background.view.BLTextView tvSubmit_, android.widget.TextView tvInvoiceContent_, android.widget.TextView tvAmountTip_, android.widget.TextView tvTitle1_, android.widget.TextView tvTitle10_, android.widget.TextView tvTitle11_, android.widget.TextView tvTitle2_, android.widget.TextView tvTitle3_, android.widget.TextView tvTitle4_, android.widget.TextView tvTitle5_, android.widget.TextView tvTitle6_, android.widget.TextView tvTitle7_, android.widget.TextView tvTitle8_, android.widget.TextView tvTitle9_, com.xw.repo.XEditText xetAddress_, com.xw.repo.XEditText xetPhone_, com.xw.repo.XEditText xetRecipient_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount_;
        this.llTaxNo = llTaxNo_;
        this.etTaxNo = etTaxNo_;
        this.etTitle = etTitle_;
        this.etEmail = etEmail_;
        this.etDefaultTitle = etDefaultTitle_;
        this.llInvoiceInfo = llInvoiceInfo_;
        this.rgTitleType = rgTitleType_;
        this.rbGr = rbGr_;
        this.rbQy = rbQy_;
        this.tvcontinue = tvcontinue_;
        this.includeTitle = includeTitle_;
        setContainedBinding(this.includeTitle);
        this.tvSubmit = tvSubmit_;
        this.tvInvoiceContent = tvInvoiceContent_;
        this.tvAmountTip = tvAmountTip_;
        this.tvTitle1 = tvTitle1_;
        this.tvTitle10 = tvTitle10_;
        this.tvTitle11 = tvTitle11_;
        this.tvTitle2 = tvTitle2_;
        this.tvTitle3 = tvTitle3_;
        this.tvTitle4 = tvTitle4_;
        this.tvTitle5 = tvTitle5_;
        this.tvTitle6 = tvTitle6_;
        this.tvTitle7 = tvTitle7_;
        this.tvTitle8 = tvTitle8_;
        this.tvTitle9 = tvTitle9_;
        this.xetAddress = xetAddress_;
        this.xetPhone = xetPhone_;
        this.xetRecipient = xetRecipient_;
    }

    public abstract void setViewModel(@Nullable com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel viewModel);

    @Nullable
    public com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel getViewModel() {
        return viewModel;
    }
}
