/*
 * Exposes one TextView as a public field and keeps the text variable in a protected field. The
 * subclass's setter writes that field, and its binding pass later reads it and pushes it to the
 * view.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    // variables
    protected String text;

    protected TextViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
