/*
 * Base for layouts made of a title bar and a refreshable list. Both are nested bindings that the
 * constructor registers as contained, so a subclass can invalidate and run them as part of its own
 * pass.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRefreshAltBinding extends ViewDataBinding {

    public final RefreshRecyclerBinding refreshLayout;

    public final TitleBarBinding titleBar;

    protected TitleRefreshAltBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerBinding RefreshLayout, TitleBarBinding TitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = RefreshLayout;
        setContainedBinding(this.refreshLayout);
        this.titleBar = TitleBar;
        setContainedBinding(this.titleBar);
    }
}
