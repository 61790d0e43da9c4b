package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActCommonCostdetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutPayChannel;
    @NonNull
    public final ConstraintLayout valuationRule;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final LinearLayout layoutCancel;
    @NonNull
    public final LinearLayout layoutDiscount;
    @NonNull
    public final RecyclerView rvCancel;
    @NonNull
    public final RecyclerView rvDiscount;
    @NonNull
    public final RecyclerView rvNormal;
    @NonNull
    public final RecyclerView rvFaq;
    @NonNull
    public final TitleBarBinding includeTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView faqTitle;
    @NonNull
    public final TextView costTip;
    @NonNull
    public final TextView tvPayChannel;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTotalLabel;
    @NonNull
    public final View vLineCancelAmount;
    @NonNull
    public final View vLineCouponAmount;
    @NonNull
    public final View vLinePayWay;
    @NonNull
    public final View vLineTotalAmount;
    @NonNull
    public final View layoutFaq;

    protected ActCommonCostdetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutPayChannel_, ConstraintLayout valuationRule_, ImageView ivRule_, LinearLayout layoutCancel_, LinearLayout layoutDiscount_, RecyclerView rvCancel_, RecyclerView rvDiscount_, RecyclerView rvNormal_, RecyclerView rvFaq_, TitleBarBinding includeTitle_, TextView tvTotalAmount_, TextView tvAmountTitle_, TextView faqTitle_, TextView costTip_, TextView tvPayChannel_, TextView tvRule_, TextView tvTotalLabel_, View vLineCancelAmount_, View vLineCouponAmount_, View vLinePayWay_, View vLineTotalAmount_, View layoutFaq_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPayChannel = layoutPayChannel_;
        this.valuationRule = valuationRule_;
        this.ivRule = ivRule_;
        this.layoutCancel = layoutCancel_;
        this.layoutDiscount = layoutDiscount_;
        this.rvCancel = rvCancel_;
        this.rvDiscount = rvDiscount_;
        this.rvNormal = rvNormal_;
        this.rvFaq = rvFaq_;
        this.includeTitle = includeTitle_;
        setContainedBinding(this.includeTitle);
        this.tvTotalAmount = tvTotalAmount_;
        this.tvAmountTitle = tvAmountTitle_;
        this.faqTitle = faqTitle_;
        this.costTip = costTip_;
        this.tvPayChannel = tvPayChannel_;
        this.tvRule = tvRule_;
        this.tvTotalLabel = tvTotalLabel_;
        this.vLineCancelAmount = vLineCancelAmount_;
        this.vLineCouponAmount = vLineCouponAmount_;
        this.vLinePayWay = vLinePayWay_;
        this.vLineTotalAmount = vLineTotalAmount_;
        this.layoutFaq = layoutFaq_;
    }
}
