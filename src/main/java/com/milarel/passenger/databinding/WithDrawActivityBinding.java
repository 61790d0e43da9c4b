package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class WithDrawActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBankInfo;
    @NonNull
    public final ConstraintLayout clInputMoney;
    @NonNull
    public final ConstraintLayout chooseBankLayout;
    @NonNull
    public final XEditText cardNumberInput;
    @NonNull
    public final XEditText openingBankInput;
    @NonNull
    public final XEditText amountInput;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final TitleBarBinding titleInclude;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardHolderText;
    @NonNull
    public final TextView tvNameKey;
    @NonNull
    public final TextView tvSymbolRmb;
    @NonNull
    public final TextView tvTipBig;
    @NonNull
    public final TextView availableAmountText;
    @NonNull
    public final TextView tvTipSmall;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final BLTextView submitButton;
    @NonNull
    public final TextView withdrawAllButton;
    @NonNull
    public final View vCenter;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;

    protected WithDrawActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBankInfo_, ConstraintLayout clInputMoney_, ConstraintLayout chooseBankLayout_, XEditText cardNumberInput_, XEditText openingBankInput_, XEditText amountInput_, Guideline glLeft_, Guideline glRight_, TitleBarBinding titleInclude_, TextView bankNameText_, TextView cardHolderText_, TextView tvNameKey_, TextView tvSymbolRmb_, TextView tvTipBig_, TextView availableAmountText_, TextView tvTipSmall_, TextView tvTitle_, BLTextView submitButton_, TextView withdrawAllButton_, View vCenter_, View vLine_, View vLine2_, View vLine3_, View vLine4_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBankInfo = clBankInfo_;
        this.clInputMoney = clInputMoney_;
        this.chooseBankLayout = chooseBankLayout_;
        this.cardNumberInput = cardNumberInput_;
        this.openingBankInput = openingBankInput_;
        this.amountInput = amountInput_;
        this.glLeft = glLeft_;
        this.glRight = glRight_;
        this.titleInclude = titleInclude_;
        setContainedBinding(this.titleInclude);
        this.bankNameText = bankNameText_;
        this.cardHolderText = cardHolderText_;
        this.tvNameKey = tvNameKey_;
        this.tvSymbolRmb = tvSymbolRmb_;
        this.tvTipBig = tvTipBig_;
        this.availableAmountText = availableAmountText_;
        this.tvTipSmall = tvTipSmall_;
        this.tvTitle = tvTitle_;
        this.submitButton = submitButton_;
        this.withdrawAllButton = withdrawAllButton_;
        this.vCenter = vCenter_;
        this.vLine = vLine_;
        this.vLine2 = vLine2_;
        this.vLine3 = vLine3_;
        this.vLine4 = vLine4_;
    }
}
