/*
 * Holds public, final references to the seven views of a progress layout, including a ProgressBar
 * and two TextViews, so callers can update them directly. A subclass constructor finds the views
 * and passes them here once. Nothing in this class sets or reads their contents.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final BLLinearLayout llStatus;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View vDivider;

    /**
     * Arguments are matched to fields by position, not by type alone. tvTitle and tvSubtitle are
     * both TextViews, so swapping them in a subclass call compiles but swaps which view each field
     * points to.
     */
    protected ProgressBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout clRoot, BLLinearLayout llStatus, ImageView ivIcon, ProgressBar pbProgress, TextView tvTitle, TextView tvSubtitle, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.llStatus = llStatus;
        this.ivIcon = ivIcon;
        this.pbProgress = pbProgress;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.vDivider = vDivider;
    }
}
