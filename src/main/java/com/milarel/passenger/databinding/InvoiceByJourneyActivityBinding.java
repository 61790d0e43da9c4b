/*
 * Abstract binding for the per-journey invoice screen. It exposes the view model, a
 * ConstraintLayout container, the refresh-list and title-bar includes, and the bottom-bar views:
 * select-all icon, selection status, amount, tip and next-step button. Both includes are
 * registered as contained bindings so that changes on this binding reach them. The other fields
 * are plain view references, set once in the constructor.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.invoice.InvoiceByJourneyActivityViewModel;

public abstract class InvoiceByJourneyActivityBinding extends ViewDataBinding {

    protected InvoiceByJourneyActivityViewModel viewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public final RefreshRecyclerBinding refreshLayout;

    public final ImageView selectAllIcon;

    public final LinearLayout bottomBar;

    public final TitleBarBinding titleBar;

    public final TextView amountText;

    public final BLTextView nextStepButton;

    public final TextView selectStatusText;

    public final TextView tipText;

    /**
     * Parameters follow the field order; the subclass maps each one from its layout slot, and only
     * the two binding-typed ones are linked as children.
     */
    protected InvoiceByJourneyActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintRoot, RefreshRecyclerBinding refreshLayout, ImageView selectAllIcon, LinearLayout bottomBar, TitleBarBinding titleBar, TextView amountText, BLTextView nextStepButton, TextView selectStatusText, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.refreshLayout = refreshLayout;
        setContainedBinding(this.refreshLayout);
        this.selectAllIcon = selectAllIcon;
        this.bottomBar = bottomBar;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.amountText = amountText;
        this.nextStepButton = nextStepButton;
        this.selectStatusText = selectStatusText;
        this.tipText = tipText;
    }
}
