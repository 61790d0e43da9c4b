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

public abstract class CostDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llPayChannel;
    @NonNull
    public final ConstraintLayout llUnsettled;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final RecyclerView rvCancel;
    @NonNull
    public final RecyclerView rvDiscount;
    @NonNull
    public final RecyclerView rvNormalCost;
    @NonNull
    public final RecyclerView rvFaq;
    @NonNull
    public final TitleBarBinding includeTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView llFaq;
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

    @Nullable
    protected com.milarel.passenger.module.journey.CostDetailActivityViewModel viewModel;

    protected CostDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llPayChannel_, ConstraintLayout llUnsettled_, ImageView ivRule_, LinearLayout llCancel_, LinearLayout llDiscount_, RecyclerView rvCancel_, RecyclerView rvDiscount_, RecyclerView rvNormalCost_, RecyclerView rvFaq_, TitleBarBinding includeTitle_, TextView tvTotalAmount_, TextView tvAmountTitle_, TextView llFaq_, TextView tvPayChannel_, TextView tvRule_, TextView tvTotalLabel_, View vLineCancelAmount_, View vLineCouponAmount_, View vLinePayWay_, View vLineTotalAmount_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPayChannel = llPayChannel_;
        this.llUnsettled = llUnsettled_;
        this.ivRule = ivRule_;
        this.llCancel = llCancel_;
        this.llDiscount = llDiscount_;
        this.rvCancel = rvCancel_;
        this.rvDiscount = rvDiscount_;
        this.rvNormalCost = rvNormalCost_;
        this.rvFaq = rvFaq_;
        this.includeTitle = includeTitle_;
        setContainedBinding(this.includeTitle);
        this.tvTotalAmount = tvTotalAmount_;
        this.tvAmountTitle = tvAmountTitle_;
        this.llFaq = llFaq_;
        this.tvPayChannel = tvPayChannel_;
        this.tvRule = tvRule_;
        this.tvTotalLabel = tvTotalLabel_;
        this.vLineCancelAmount = vLineCancelAmount_;
        this.vLineCouponAmount = vLineCouponAmount_;
        this.vLinePayWay = vLinePayWay_;
        this.vLineTotalAmount = vLineTotalAmount_;
    }

    public abstract void setViewModel(@Nullable com.milarel.passenger.module.journey.CostDetailActivityViewModel viewModel);

    @Nullable
    public com.milarel.passenger.module.journey.CostDetailActivityViewModel getViewModel() {
        return viewModel;
    }
}
