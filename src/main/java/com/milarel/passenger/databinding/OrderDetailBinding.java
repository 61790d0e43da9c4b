/*
 * Declares the views of an order-detail layout as 34 public final fields: ConstraintLayouts, a
 * FrameLayout, ImageViews, LinearLayouts, a SimpleRatingBar, text views, BLTextView buttons and
 * BLView dots. There is no included layout binding, so the constructor only assigns each view
 * after passing the local field count to ViewDataBinding. A subclass finds the views in the
 * inflated tree and passes them in the parameter order given here.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class OrderDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clDot1;
    // A second ConstraintLayout, separate from clDot1; the two are found by different ids.
    @NonNull
    public final ConstraintLayout clOrderDetails;
    @NonNull
    public final FrameLayout flBottomBar;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    public final LinearLayout llEndAddress;
    @NonNull
    public final LinearLayout llLeaveMessage;
    @NonNull
    public final LinearLayout llPeopleInfo;
    @NonNull
    public final LinearLayout llStartAddress;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llTwoBtn;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvLeaveMessage;
    // tvNextStep, tvOneBtn and tvPreStep are BLTextViews, not plain TextViews; a caller relying on
    // their BL type must use these fields.
    @NonNull
    public final BLTextView tvNextStep;
    @NonNull
    public final BLTextView tvOneBtn;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final BLTextView tvPreStep;
    @NonNull
    public final TextView tvStarScore;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip11;
    @NonNull
    public final TextView tvTip22;
    @NonNull
    public final TextView tvTitle;
    // Six BLView fields follow: vDot1, vDot11, vDot2, vDot22, vDot3 and vDot4, each a separate
    // view.
    @NonNull
    public final BLView vDot1;
    @NonNull
    public final BLView vDot11;
    @NonNull
    public final BLView vDot2;
    @NonNull
    public final BLView vDot22;
    @NonNull
    public final BLView vDot3;
    @NonNull
    public final BLView vDot4;

    // Parameters arrive in the same order as the fields are declared, and every one is @NonNull
    // since no included binding is involved.
    protected OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout clDot1
            , @NonNull ConstraintLayout clOrderDetails
            , @NonNull FrameLayout flBottomBar
            , @NonNull ImageView ivCancel
            , @NonNull ImageView ivHeadPortrait
            , @NonNull LinearLayout llEndAddress
            , @NonNull LinearLayout llLeaveMessage
            , @NonNull LinearLayout llPeopleInfo
            , @NonNull LinearLayout llStartAddress
            , @NonNull LinearLayout llTime
            , @NonNull LinearLayout llTwoBtn
            , @NonNull LinearLayout llUserInfo
            , @NonNull SimpleRatingBar ratingBar
            , @NonNull TextView tvCarInfo
            , @NonNull TextView tvDriverName
            , @NonNull TextView tvEndAddress
            , @NonNull TextView tvLeaveMessage
            , @NonNull BLTextView tvNextStep
            , @NonNull BLTextView tvOneBtn
            , @NonNull TextView tvOrderNum
            , @NonNull BLTextView tvPreStep
            , @NonNull TextView tvStarScore
            , @NonNull TextView tvStartAddress
            , @NonNull TextView tvSubTitle
            , @NonNull TextView tvTime
            , @NonNull TextView tvTip11
            , @NonNull TextView tvTip22
            , @NonNull TextView tvTitle
            , @NonNull BLView vDot1
            , @NonNull BLView vDot11
            , @NonNull BLView vDot2
            , @NonNull BLView vDot22
            , @NonNull BLView vDot3
            , @NonNull BLView vDot4
    ) {
        // Passes localFieldCount straight to ViewDataBinding; nothing else is set up beyond the
        // assignments below.
        super(bindingComponent, root, localFieldCount);
        this.clDot1 = clDot1;
        this.clOrderDetails = clOrderDetails;
        this.flBottomBar = flBottomBar;
        this.ivCancel = ivCancel;
        this.ivHeadPortrait = ivHeadPortrait;
        this.llEndAddress = llEndAddress;
        this.llLeaveMessage = llLeaveMessage;
        this.llPeopleInfo = llPeopleInfo;
        this.llStartAddress = llStartAddress;
        this.llTime = llTime;
        this.llTwoBtn = llTwoBtn;
        this.llUserInfo = llUserInfo;
        this.ratingBar = ratingBar;
        this.tvCarInfo = tvCarInfo;
        this.tvDriverName = tvDriverName;
        this.tvEndAddress = tvEndAddress;
        this.tvLeaveMessage = tvLeaveMessage;
        this.tvNextStep = tvNextStep;
        this.tvOneBtn = tvOneBtn;
        this.tvOrderNum = tvOrderNum;
        this.tvPreStep = tvPreStep;
        this.tvStarScore = tvStarScore;
        this.tvStartAddress = tvStartAddress;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTip11 = tvTip11;
        this.tvTip22 = tvTip22;
        this.tvTitle = tvTitle;
        this.vDot1 = vDot1;
        this.vDot11 = vDot11;
        this.vDot2 = vDot2;
        this.vDot22 = vDot22;
        this.vDot3 = vDot3;
        this.vDot4 = vDot4;
    }
}
