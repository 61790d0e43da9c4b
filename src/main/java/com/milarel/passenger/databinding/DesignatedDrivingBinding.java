/*
 * Base type for the designated-driving binding; it holds only the view model reference and passes
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.dj.DesignatedDrivingFragmentViewModel;

public abstract class DesignatedDrivingBinding extends ViewDataBinding {

    // variables.
    protected DesignatedDrivingFragmentViewModel viewModel;

    // constructor.
    protected DesignatedDrivingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        ) {
        super(bindingComponent, root_view, localFieldCount);
    }
}
