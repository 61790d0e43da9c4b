/*
 * Base class for bindings that expose no views. It only forwards the component, the root and the
 * observed-field count to ViewDataBinding, and subclasses keep any views privately.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBaseBinding extends ViewDataBinding {
    protected SimpleViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
