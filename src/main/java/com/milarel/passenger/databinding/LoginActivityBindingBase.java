/*
 * Holds the login screen's content frame, title bar binding and view model for a subclass; the
 * constructor stores both views and registers the title bar as a contained binding, so the title
 * bar's rebind requests go through this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.login.LoginActivityViewModel;

public abstract class LoginActivityBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout contentFrame;
    protected LoginActivityViewModel viewModel;
    public final TitleBarBinding titleBar;
    protected LoginActivityBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldId, android.widget.FrameLayout contentFrame, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldId);
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
