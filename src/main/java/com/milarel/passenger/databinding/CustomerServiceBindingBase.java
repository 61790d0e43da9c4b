/*
 * Abstract base with no view fields: it passes the root and field count straight to
 * ViewDataBinding and keeps a protected view model slot for the subclass to set.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.customerservice.CustomerServiceActivityViewModel;

public abstract class CustomerServiceBindingBase extends ViewDataBinding {
    protected CustomerServiceActivityViewModel viewModel;

    protected CustomerServiceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
