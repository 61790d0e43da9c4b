package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCardInfo;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TitleBarBinding titleInclude;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvApplyNameTip;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvApplyTimeTip;
    @NonNull
    public final TextView tvCurState;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvAmountText;
    @NonNull
    public final TextView tvReasonTip;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView remarkTitle;
    @NonNull
    public final TextView tvReviewTime;
    @NonNull
    public final TextView auditPassedTitle;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvSymbolRmb;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvWithdrawTitle;
    @NonNull
    public final TextView arrivedTitle;

    protected ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCardInfo_, ImageView statusIcon_, TitleBarBinding titleInclude_, TextView tvAccountName_, TextView tvAmount_, TextView tvApplyNameTip_, TextView tvApplyTime_, TextView tvApplyTimeTip_, TextView tvCurState_, TextView statusText_, TextView tvLine_, TextView tvAmountText_, TextView tvReasonTip_, TextView remarkText_, TextView remarkTitle_, TextView tvReviewTime_, TextView auditPassedTitle_, TextView tvCardNo_, TextView tvSymbolRmb_, TextView tvFee_, TextView tvWithdrawTitle_, TextView arrivedTitle_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardInfo = clCardInfo_;
        this.statusIcon = statusIcon_;
        this.titleInclude = titleInclude_;
        setContainedBinding(this.titleInclude);
        this.tvAccountName = tvAccountName_;
        this.tvAmount = tvAmount_;
        this.tvApplyNameTip = tvApplyNameTip_;
        this.tvApplyTime = tvApplyTime_;
        this.tvApplyTimeTip = tvApplyTimeTip_;
        this.tvCurState = tvCurState_;
        this.statusText = statusText_;
        this.tvLine = tvLine_;
        this.tvAmountText = tvAmountText_;
        this.tvReasonTip = tvReasonTip_;
        this.remarkText = remarkText_;
        this.remarkTitle = remarkTitle_;
        this.tvReviewTime = tvReviewTime_;
        this.auditPassedTitle = auditPassedTitle_;
        this.tvCardNo = tvCardNo_;
        this.tvSymbolRmb = tvSymbolRmb_;
        this.tvFee = tvFee_;
        this.tvWithdrawTitle = tvWithdrawTitle_;
        this.arrivedTitle = arrivedTitle_;
    }

    @Nullable
    protected com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean item;

    public abstract void setItem(@Nullable com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean item);

    @Nullable
    public com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean getItem() {
        return item;
    }
}
