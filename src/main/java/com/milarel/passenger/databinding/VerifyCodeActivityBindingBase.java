/*
 * Holds typed references to the verification-code views and the included title bar binding, set
 * once by the protected constructor from a subclass that has located them; it keeps no view model.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

public abstract class VerifyCodeActivityBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Guideline glLeft;
    public final androidx.constraintlayout.widget.Guideline glTop;
    public final SuperTextView stvSendSms;
    public final TitleBarBinding titleBar;
    public final TextView tvCountdown;
    public final TextView tvInputTip;
    public final TextView tvInputTipReason;
    public final TextView tvTitle;
    public final com.dortanor.verifyedittext.VerifyEditText verifyEditText;
    public final ViewFlipper viewFlipper;
    protected VerifyCodeActivityBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldId, androidx.constraintlayout.widget.Guideline glLeft, androidx.constraintlayout.widget.Guideline glTop, SuperTextView stvSendSms, TitleBarBinding titleBar, TextView tvCountdown, TextView tvInputTip, TextView tvInputTipReason, TextView tvTitle, com.dortanor.verifyedittext.VerifyEditText verifyEditText, ViewFlipper viewFlipper) {
        // localFieldId goes to the framework as the count of observed fields; the subclass passes
        // 1, for the title bar.
        super(bindingComponent, root, localFieldId);
        this.glLeft = glLeft;
        this.glTop = glTop;
        this.stvSendSms = stvSendSms;
        this.titleBar = titleBar;
        // Registering the title bar as contained lets its rebind requests reach this binding.
        setContainedBinding(this.titleBar);
        this.tvCountdown = tvCountdown;
        this.tvInputTip = tvInputTip;
        this.tvInputTipReason = tvInputTipReason;
        this.tvTitle = tvTitle;
        this.verifyEditText = verifyEditText;
        this.viewFlipper = viewFlipper;
    }

}
