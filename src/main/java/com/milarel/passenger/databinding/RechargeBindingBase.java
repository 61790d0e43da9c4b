/*
 * Gives typed access to the recharge screen's two lists, other-amount input area, recharge button
 * and included title bar binding. It also holds a protected RechargeActivityViewModel reference,
 * which RechargeBindingImpl.setViewModel fills.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.wallet.recharge.RechargeActivityViewModel;

public abstract class RechargeBindingBase extends ViewDataBinding {
    public final ConstraintLayout clInputOtherAmount;
    public final EditText etInput;
    public final LinearLayout llInputOtherAmountBottom;
    public final LinearLayout llInputOtherAmountTop;
    public final RecyclerView recyclerview;
    public final RecyclerView rvPayOptions;
    public final TitleBarBinding includedTitlebar;
    public final TextView tvInputTip;
    public final BLTextView tvRecharge;
    /**
     * The model is neither final nor passed to the constructor, so it is null until a model is set
     * through the subclass.
     */
    protected RechargeActivityViewModel viewModel;

    protected RechargeBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout clInputOtherAmount
        , EditText etInput
        , LinearLayout llInputOtherAmountBottom
        , LinearLayout llInputOtherAmountTop
        , RecyclerView recyclerview
        , RecyclerView rvPayOptions
        , TitleBarBinding includedTitlebar
        , TextView tvInputTip
        , BLTextView tvRecharge
    ) {
        // localFieldCount is passed through unchanged; RechargeBindingImpl passes 1, for the title
        // bar.
        super(bindingComponent, root, localFieldCount);
        this.clInputOtherAmount = clInputOtherAmount;
        this.etInput = etInput;
        this.llInputOtherAmountBottom = llInputOtherAmountBottom;
        this.llInputOtherAmountTop = llInputOtherAmountTop;
        this.recyclerview = recyclerview;
        this.rvPayOptions = rvPayOptions;
        this.includedTitlebar = includedTitlebar;
        // The title bar is the only binding among these fields, so it alone is registered as a
        // child binding.
        setContainedBinding(this.includedTitlebar);
        this.tvInputTip = tvInputTip;
        this.tvRecharge = tvRecharge;
    }
}
