/*
 * Holds references for a layout with two included sub-layouts, a refresh list and a title bar,
 * plus an image view, a content container and a view model. The constructor stores the views and
 * registers both includes as child bindings, so their updates reach this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.module.journey.ChooseCouponsActivityViewModel;

public abstract class ChooseCouponsActivityBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerBinding includedRefresh;
    @NonNull
    public final BLImageView ivChoose;
    @NonNull
    public final LinearLayout llContent;
    @Nullable
    public final TitleBarBinding includedTitleBar;
    protected ChooseCouponsActivityViewModel mViewModel;

    /**
     * Argument order is refresh binding, image, container, title bar. The subclass must pass them
     * in exactly this order.
     */
    protected ChooseCouponsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RefreshRecyclerBinding includedRefresh, BLImageView ivChoose, LinearLayout llContent,
        TitleBarBinding includedTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedRefresh = includedRefresh;
        // Registered first, right after assignment. The title bar is registered the same way
        // below.
        setContainedBinding(this.includedRefresh);
        this.ivChoose = ivChoose;
        this.llContent = llContent;
        this.includedTitleBar = includedTitleBar;
        setContainedBinding(this.includedTitleBar);
    }
}
