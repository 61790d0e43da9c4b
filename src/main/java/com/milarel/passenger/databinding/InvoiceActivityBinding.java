/*
 * Abstract binding for the invoice menu screen. It holds the view model reference, four
 * SuperTextView entries and the included title bar. Only the title bar is registered as a
 * contained binding, because the four entries are plain views.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.milarel.passenger.module.invoice.InvoiceActivityViewModel;

public abstract class InvoiceActivityBinding extends ViewDataBinding {

    protected InvoiceActivityViewModel viewModel;

    public final SuperTextView firstItem;

    public final TitleBarBinding titleBar;

    public final SuperTextView secondItem;

    public final SuperTextView thirdItem;

    public final SuperTextView fourthItem;

    /**
     * Parameters arrive in the order first, second, third, fourth, title bar; the subclass decides
     * which layout slot feeds each one.
     */
    protected InvoiceActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SuperTextView firstItem, SuperTextView secondItem, SuperTextView thirdItem, SuperTextView fourthItem, TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
