/*
 * Holds the add-route screen's parts for typed access: an included title bar binding, an included
 * refresh-list binding and a BLTextView button. AddRouteBindingImpl calls the constructor with
 * pieces it takes from the mapped view tree.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class AddRouteBindingBase extends ViewDataBinding {
    public final RefreshRecyclerBinding includedSmartRefresh;
    public final TitleBarBinding includedTitlebar;
    public final BLTextView tvAddRoute;

    protected AddRouteBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RefreshRecyclerBinding includedSmartRefresh
        , TitleBarBinding includedTitlebar
        , BLTextView tvAddRoute
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedSmartRefresh = includedSmartRefresh;
        // Registers each included binding as a child of this one so that the child's changes reach
        // this binding.
        setContainedBinding(this.includedSmartRefresh);
        this.includedTitlebar = includedTitlebar;
        setContainedBinding(this.includedTitlebar);
        this.tvAddRoute = tvAddRoute;
    }
}
