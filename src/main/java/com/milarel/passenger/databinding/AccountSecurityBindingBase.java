/*
 * Abstract base for a screen binding that exposes three SuperTextView rows and an included title
 * bar binding as public final fields, plus a protected view model slot for a subclass to fill. The
 * constructor hands the root and local field count to ViewDataBinding, then registers the title
 * bar as a contained child binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.milarel.passenger.module.homepage.me.AccountSecurityActivityViewModel;

public abstract class AccountSecurityBindingBase extends ViewDataBinding {
    public final SuperTextView itemOne;
    public final SuperTextView itemThree;
    public final SuperTextView itemTwo;
    public final TitleBarBinding titleBar;
    protected AccountSecurityActivityViewModel viewModel;

    protected AccountSecurityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, SuperTextView itemOne, SuperTextView itemTwo, SuperTextView itemThree, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
