/*
 * Exposes one FrameLayout as a typed field; in FrameContainerBindingImpl it is both slot 0 and the
 * root view.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBindingBase extends ViewDataBinding {
    public final FrameLayout flContainer;

    protected FrameContainerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
    }
}
