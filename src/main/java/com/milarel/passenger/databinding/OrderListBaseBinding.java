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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class OrderListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTripPanel;
    @NonNull
    public final ConstraintLayout layoutMask;
    @NonNull
    public final RefreshRecyclerBinding includeList;
    @NonNull
    public final ImageView viewCollapse;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final LinearLayout layoutSortRule;
    @NonNull
    public final LinearLayout llDropdown;
    @NonNull
    public final LinearLayout layoutTripSummary;
    @NonNull
    public final LinearLayout llExpandImg;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final LinearLayout layoutOrderInfo;
    @NonNull
    public final LinearLayout llOrderDetailsContent;
    @NonNull
    public final LinearLayout layoutThankFee;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final TitleBarBinding layoutTitle;
    @NonNull
    public final TextView tvCouponDeducted;
    @NonNull
    public final TextView tvDepartureInfo;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvPanelEndAddress;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvMatchCount;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvSortRule;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvPanelStartAddress;
    @NonNull
    public final BLTextView tvOrderHint;
    @NonNull
    public final TextView tvThankFee;
    @NonNull
    public final BLView vDot1;
    @NonNull
    public final BLView vDot2;
    @NonNull
    public final BLView vDot3;
    @NonNull
    public final BLView vDot4;

    protected OrderListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTripPanel_, ConstraintLayout layoutMask_, RefreshRecyclerBinding includeList_, ImageView viewCollapse_, ImageView ivExpand_, LinearLayout layoutSortRule_, LinearLayout llDropdown_, LinearLayout layoutTripSummary_, LinearLayout llExpandImg_, LinearLayout layoutRemark_, LinearLayout layoutOrderInfo_, LinearLayout llOrderDetailsContent_, LinearLayout layoutThankFee_, LinearLayout layoutPrice_, TitleBarBinding layoutTitle_, TextView tvCouponDeducted_, TextView tvDepartureInfo_, TextView tvEndAddress_, TextView tvPanelEndAddress_, TextView tvRemark_, TextView tvMatchCount_, TextView tvTotalAmount_, TextView tvSortRule_, TextView tvStartAddress_, TextView tvPanelStartAddress_, BLTextView tvOrderHint_, TextView tvThankFee_, BLView vDot1_, BLView vDot2_, BLView vDot3_, BLView vDot4_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTripPanel = layoutTripPanel_;
        this.layoutMask = layoutMask_;
        this.includeList = includeList_;
        setContainedBinding(this.includeList);
        this.viewCollapse = viewCollapse_;
        this.ivExpand = ivExpand_;
        this.layoutSortRule = layoutSortRule_;
        this.llDropdown = llDropdown_;
        this.layoutTripSummary = layoutTripSummary_;
        this.llExpandImg = llExpandImg_;
        this.layoutRemark = layoutRemark_;
        this.layoutOrderInfo = layoutOrderInfo_;
        this.llOrderDetailsContent = llOrderDetailsContent_;
        this.layoutThankFee = layoutThankFee_;
        this.layoutPrice = layoutPrice_;
        this.layoutTitle = layoutTitle_;
        setContainedBinding(this.layoutTitle);
        this.tvCouponDeducted = tvCouponDeducted_;
        this.tvDepartureInfo = tvDepartureInfo_;
        this.tvEndAddress = tvEndAddress_;
        this.tvPanelEndAddress = tvPanelEndAddress_;
        this.tvRemark = tvRemark_;
        this.tvMatchCount = tvMatchCount_;
        this.tvTotalAmount = tvTotalAmount_;
        this.tvSortRule = tvSortRule_;
        this.tvStartAddress = tvStartAddress_;
        this.tvPanelStartAddress = tvPanelStartAddress_;
        this.tvOrderHint = tvOrderHint_;
        this.tvThankFee = tvThankFee_;
        this.vDot1 = vDot1_;
        this.vDot2 = vDot2_;
        this.vDot3 = vDot3_;
        this.vDot4 = vDot4_;
    }
}
