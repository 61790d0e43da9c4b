/*
 * Holds the views of a stepped pager layout: a navigation ConstraintLayout, three tag text views
 * with three name labels and two line views, a NoScrollViewPager, and a bottom FrameLayout with a
 * LinearLayout and three more text views. It also holds an included title bar binding. The
 * constructor stores each reference and registers the title bar as a contained binding; unlike the
 * screens with view models, it declares no variable slot.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All fields are public and final; the included title bar is the only one marked nullable.
 */
public abstract class PagerStepBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navi;
    @NonNull
    public final android.widget.FrameLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout nextStepLayout;
    /**
     * Marked nullable, so check it before use.
     */
    @Nullable
    public final com.milarel.passenger.databinding.TitleBarBinding titleBar;
    @NonNull
    public final com.noober.background.view.BLTextView tvNextStep1;
    @NonNull
    public final com.noober.background.view.BLTextView tvNextStep2;
    @NonNull
    public final com.noober.background.view.BLTextView tvPreStep;
    @NonNull
    public final com.noober.background.view.BLTextView tvTag1;
    @NonNull
    public final com.noober.background.view.BLTextView tvTag2;
    @NonNull
    public final com.noober.background.view.BLTextView tvTag3;
    @NonNull
    public final android.widget.TextView tvTagName1;
    @NonNull
    public final android.widget.TextView tvTagName2;
    @NonNull
    public final android.widget.TextView tvTagName3;
    @NonNull
    public final com.noober.background.view.BLView vLine1;
    @NonNull
    public final com.noober.background.view.BLView vLine2;
    @NonNull
    public final com.milarel.passenger.widget.NoScrollViewPager viewPager;

    /**
     * In PagerStepBinding, arguments are matched by position, not by slot number; the many
     * same-typed BLTextView and TextView parameters would swap without a compile error if
     * misordered.
     */
    protected PagerStepBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout navi
        ,android.widget.FrameLayout bottomBar
        ,android.widget.LinearLayout nextStepLayout
        ,com.milarel.passenger.databinding.TitleBarBinding titleBar
        ,com.noober.background.view.BLTextView tvNextStep1
        ,com.noober.background.view.BLTextView tvNextStep2
        ,com.noober.background.view.BLTextView tvPreStep
        ,com.noober.background.view.BLTextView tvTag1
        ,com.noober.background.view.BLTextView tvTag2
        ,com.noober.background.view.BLTextView tvTag3
        ,android.widget.TextView tvTagName1
        ,android.widget.TextView tvTagName2
        ,android.widget.TextView tvTagName3
        ,com.noober.background.view.BLView vLine1
        ,com.noober.background.view.BLView vLine2
        ,com.milarel.passenger.widget.NoScrollViewPager viewPager
        ) {
        // The local field count is passed through; PagerStepBinding uses 1 for the watched title
        // bar.
        super(bindingComponent, root, localFieldCount);
        this.navi = navi;
        this.bottomBar = bottomBar;
        this.nextStepLayout = nextStepLayout;
        this.titleBar = titleBar;
        // Registering right after the assignment makes the title bar follow this binding's
        // lifecycle owner and rebind requests.
        setContainedBinding(this.titleBar);
        this.tvNextStep1 = tvNextStep1;
        this.tvNextStep2 = tvNextStep2;
        this.tvPreStep = tvPreStep;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTagName1 = tvTagName1;
        this.tvTagName2 = tvTagName2;
        this.tvTagName3 = tvTagName3;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.viewPager = viewPager;
    }
}
