/*
 * Holds typed references to the phone-login views, the included title bar binding and the view
 * model, all filled once by the protected constructor from a subclass that has already located the
 * views. Only viewModel can change afterward; it is protected so the subclass's setter and binding
 * pass can read and replace it.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneModel;

public abstract class LoginInInputPhoneBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;
    public final androidx.constraintlayout.widget.ConstraintLayout clThirdLogin;
    public final com.xw.repo.XEditText etPhone;
    public final androidx.constraintlayout.widget.Guideline glLeft;
    public final androidx.constraintlayout.widget.Guideline glTop;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    /**
     * Not final: the subclass's setViewModel replaces it, and its executeBindings reads the click
     * commands from it.
     */
    protected LoginInInputPhoneModel viewModel;
    public final TitleBarBinding titleBar;
    public final TextView tv86;
    public final TextView tvInputTip;
    public final TextView tvInputTipReason;
    public final TextView tvNext;
    public final com.noober.background.view.BLTextView tvNextStep;
    public final TextView tvTipThirdLogin;
    public final TextView tvTitle;
    public final View vLine;
    protected LoginInInputPhoneBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldId, androidx.constraintlayout.widget.ConstraintLayout clInput, androidx.constraintlayout.widget.ConstraintLayout clThirdLogin, com.xw.repo.XEditText etPhone, androidx.constraintlayout.widget.Guideline glLeft, androidx.constraintlayout.widget.Guideline glTop, ImageView ivFirst, ImageView ivSecond, TitleBarBinding titleBar, TextView tv86, TextView tvInputTip, TextView tvInputTipReason, TextView tvNext, com.noober.background.view.BLTextView tvNextStep, TextView tvTipThirdLogin, TextView tvTitle, View vLine) {
        // localFieldId is forwarded to the framework as the count of observed fields; the subclass
        // passes 1, for the title bar.
        super(bindingComponent, root, localFieldId);
        this.clInput = clInput;
        this.clThirdLogin = clThirdLogin;
        this.etPhone = etPhone;
        this.glLeft = glLeft;
        this.glTop = glTop;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.titleBar = titleBar;
        // Registers the title bar as contained right after it is stored, so its rebind requests
        // reach this binding; the subclass's binding pass then runs it with executeBindingsOn.
        setContainedBinding(this.titleBar);
        this.tv86 = tv86;
        this.tvInputTip = tvInputTip;
        this.tvInputTipReason = tvInputTipReason;
        this.tvNext = tvNext;
        this.tvNextStep = tvNextStep;
        this.tvTipThirdLogin = tvTipThirdLogin;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
}
