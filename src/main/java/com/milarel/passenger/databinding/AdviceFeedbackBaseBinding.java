/*
 * Holds typed references to the views of the advice feedback layout, an included title bar binding
 * and a view model slot, so screen code reaches its views without id lookups. A concrete subclass
 * finds each view in the inflated tree and passes it to the constructor. The constructor only
 * stores these references and registers the title bar as a contained binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivityViewModel;

/**
 * Every view field is final and set once in the constructor; the protected view model field stays
 * null until a subclass setter stores one.
 */
public abstract class AdviceFeedbackBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText fjEdit;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Marked nullable, so code using the title bar should check it before use.
     */
    @Nullable
    public final com.milarel.passenger.databinding.TitleBarBinding titleBar;
    @NonNull
    public final com.noober.background.view.BLTextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTip;
    // variables
    protected AdviceFeedBackActivityViewModel viewModel;

    protected AdviceFeedbackBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,android.widget.EditText fjEdit
        ,androidx.constraintlayout.widget.Guideline leftGuideline
        ,androidx.constraintlayout.widget.Guideline rightGuideline
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,com.milarel.passenger.databinding.TitleBarBinding titleBar
        ,com.noober.background.view.BLTextView tvSubmit
        ,android.widget.TextView tvTip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fjEdit = fjEdit;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Registering the included binding makes it follow this binding's lifecycle owner and
        // rebind requests; it comes right after the assignment so the field is already set.
        setContainedBinding(this.titleBar);
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }
}
