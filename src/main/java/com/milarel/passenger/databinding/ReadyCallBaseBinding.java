/*
 * Holds typed view references for a layout with four ConstraintLayout sections, a
 * BLConstraintLayout, two LinearLayout boxes, a MagicIndicator, a RecyclerView, six text views,
 * three divider views and an included title bar. It also has a slot for a
 * CharteredCarReadyCallActivityVM view model. The constructor only stores what a subclass passes
 * and registers the title bar as a contained binding. Finding the views and storing the view model
 * are left to the subclass.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivityVM;

/**
 * Fields are public and final; only titleBar is marked nullable, and viewModel stays null until a
 * subclass stores one.
 */
public abstract class ReadyCallBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.noober.background.view.BLView dividerBottom;
    @NonNull
    public final com.noober.background.view.BLView dividerMiddle;
    @NonNull
    public final com.noober.background.view.BLView dividerTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout leftBox;
    @NonNull
    public final android.widget.LinearLayout rightBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabLayout;
    /**
     * Marked nullable, so code using the title bar should check it first.
     */
    @Nullable
    public final com.milarel.passenger.databinding.TitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.noober.background.view.BLConstraintLayout summaryLayout;
    // variables
    protected CharteredCarReadyCallActivityVM viewModel;

    /**
     * Parameters are not in field-declaration order: the ConstraintLayouts and boxes come first,
     * and the summary layout and the three dividers come last. A caller must follow this order,
     * because neighbours of the same type, such as the six text views or three dividers, would
     * swap without a compile error.
     */
    protected ReadyCallBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        ,androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ,androidx.constraintlayout.widget.ConstraintLayout headerLayout
        ,android.widget.LinearLayout leftBox
        ,android.widget.LinearLayout rightBox
        ,androidx.constraintlayout.widget.ConstraintLayout tabLayout
        ,net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,com.milarel.passenger.databinding.TitleBarBinding titleBar
        ,android.widget.TextView tvDistance
        ,android.widget.TextView tvDuration
        ,android.widget.TextView tvPrice
        ,android.widget.TextView tvStatus
        ,android.widget.TextView tvSubtitle
        ,android.widget.TextView tvTitle
        ,com.noober.background.view.BLConstraintLayout summaryLayout
        ,com.noober.background.view.BLView dividerBottom
        ,com.noober.background.view.BLView dividerMiddle
        ,com.noober.background.view.BLView dividerTop
        ) {
        // The local field count is passed straight through to the superclass.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.headerLayout = headerLayout;
        this.leftBox = leftBox;
        this.rightBox = rightBox;
        this.recyclerView = recyclerView;
        this.tabIndicator = tabIndicator;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Right after the assignment, this makes the title bar a child binding that follows this
        // binding's lifecycle owner and rebind requests.
        setContainedBinding(this.titleBar);
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.summaryLayout = summaryLayout;
    }
}
