/*
 * Holds the two views of a marker label, an ImageView and a StrokeTextView, stored once by the
 * constructor for the subclass that finds them.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * No variables and no included bindings, only the two final view fields.
 */
public abstract class MarkerTextBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivMarker;
    @NonNull
    public final com.milarel.passenger.widget.StrokeTextView tvText;

    protected MarkerTextBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,android.widget.ImageView ivMarker
        ,com.milarel.passenger.widget.StrokeTextView tvText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivMarker = ivMarker;
        this.tvText = tvText;
    }
}
