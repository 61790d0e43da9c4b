package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView titleTypeText;
    @NonNull
    public final android.widget.TextView dealTimeText;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView invoiceTitleText;
    @NonNull
    public final android.widget.TextView taxNoLabel;
    @NonNull
    public final android.widget.TextView taxNoText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView createdTimeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView invoiceAmountText;
    @NonNull
    public final android.widget.TextView tvSh;
    @NonNull
    public final android.widget.TextView tvWithdrawAccountNameTip;

    @Nullable
    protected com.milarel.passenger.module.invoice.InvoiceDetailsActivityViewModel viewModel;

    protected InvoiceDetailsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView statusIcon_, TitleBarBinding titleBar_, android.widget.TextView titleTypeText_, android.widget.TextView dealTimeText_, android.widget.TextView remarkText_, android.widget.TextView invoiceTitleText_, android.widget.TextView taxNoLabel_, android.widget.TextView taxNoText_, android.widget.TextView amountText_, android.widget.TextView emailText_, android.widget.TextView createdTimeText_, android.widget.TextView statusText_, android.widget.TextView invoiceAmountText_, android.widget.TextView tvSh_, android.widget.TextView tvWithdrawAccountNameTip_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon_;
        this.titleBar = titleBar_;
        setContainedBinding(this.titleBar);
        this.titleTypeText = titleTypeText_;
        this.dealTimeText = dealTimeText_;
        this.remarkText = remarkText_;
        this.invoiceTitleText = invoiceTitleText_;
        this.taxNoLabel = taxNoLabel_;
        this.taxNoText = taxNoText_;
        this.amountText = amountText_;
        this.emailText = emailText_;
        this.createdTimeText = createdTimeText_;
        this.statusText = statusText_;
        this.invoiceAmountText = invoiceAmountText_;
        this.tvSh = tvSh_;
        this.tvWithdrawAccountNameTip = tvWithdrawAccountNameTip_;
    }

    public abstract void setViewModel(@Nullable com.milarel.passenger.module.invoice.InvoiceDetailsActivityViewModel viewModel);

    @Nullable
    public com.milarel.passenger.module.invoice.InvoiceDetailsActivityViewModel getViewModel() {
        return viewModel;
    }
}
