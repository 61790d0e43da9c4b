/*
 * Holds typed references to one layout's views and to a view model. The views are two guidelines,
 * a rule image and its text, two tip texts, a list, a constraint container, a bottom bar with two
 * text views, and an included title bar. A subclass locates each view and passes it to the
 * protected constructor. The constructor stores each view and attaches the title bar as a child
 * binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CancelOrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final LinearLayout llBottomBar;
    /**
     * Only handle marked nullable. It is the one child binding here, registered in the constructor
     * so that its invalidation and rebinding follow this binding.
     */
    @Nullable
    public final TitleBarBinding includedTitleBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvNoCancel;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout clCancelRule;
    /**
     * Written by the subclass setter and protected so the subclass's binding code can read it.
     */
    protected com.milarel.passenger.module.journey.CancelOrderActivityViewModel mViewModel;

    /**
     * Parameter order differs from field declaration order, and the subclass passes views by
     * position. Swapping two of the five TextView arguments would compile but bind the wrong view.
     */
    protected CancelOrderActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCancelRule, Guideline glLeft, Guideline glRight, ImageView ivRule,
        LinearLayout llBottomBar, RecyclerView recyclerView, TitleBarBinding includedTitleBar,
        TextView tvCancel, TextView tvNoCancel, TextView tvRule, TextView tvTip,
        TextView tvTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCancelRule = clCancelRule;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivRule = ivRule;
        this.llBottomBar = llBottomBar;
        this.recyclerView = recyclerView;
        this.includedTitleBar = includedTitleBar;
        // Registers the included binding with this one, so its changes reach the subclass's
        // onFieldChange as a local field.
        setContainedBinding(this.includedTitleBar);
        this.tvCancel = tvCancel;
        this.tvNoCancel = tvNoCancel;
        this.tvRule = tvRule;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
    }
}
