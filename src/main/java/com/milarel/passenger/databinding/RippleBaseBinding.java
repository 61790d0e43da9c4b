/*
 * Exposes a single RippleBackground view as a public final field. A subclass constructor sets it
 * once, after ViewDataBinding has received the component, the root and the observed-field count.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

public abstract class RippleBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RippleBackground rippleBackground;

    protected RippleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                RippleBackground rippleBackground) {
        super(bindingComponent, root, localFieldCount);
        this.rippleBackground = rippleBackground;
    }
}
