/*
 * Abstract binding for the invoice history screen. It holds the view model reference and two
 * included sub-bindings, the refresh list and the title bar, both registered as contained bindings
 * so that changes on this binding reach them.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.invoice.InvoiceHistoryActivityViewModel;

public abstract class InvoiceHistoryActivityBinding extends ViewDataBinding {

    protected InvoiceHistoryActivityViewModel viewModel;

    public final RefreshRecyclerBinding refreshLayout;

    public final TitleBarBinding titleBar;

    protected InvoiceHistoryActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerBinding refreshLayout, TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        // The refresh list is linked as a child binding before the title bar.
        setContainedBinding(this.refreshLayout);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
