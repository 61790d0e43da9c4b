/*
 * Abstract base holding the reservation success screen's included title bar and its two BLTextView
 * buttons as public final fields, with a protected view model slot for a subclass to fill. The
 * title bar is registered as a contained binding right after assignment, so the parent binding
 * manages it as a child.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.charteredcar.CharteredCarReservationSuccessActivityVM;

public abstract class CharteredCarReservationSuccessBindingBase extends ViewDataBinding {
    public final TitleBarBinding titleBar;
    public final BLTextView tvBackToHomePage;
    public final BLTextView tvContactCustomerService;
    protected CharteredCarReservationSuccessActivityVM viewModel;

    protected CharteredCarReservationSuccessBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TitleBarBinding titleBar, BLTextView tvBackToHomePage, BLTextView tvContactCustomerService) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvBackToHomePage = tvBackToHomePage;
        this.tvContactCustomerService = tvContactCustomerService;
    }
}
