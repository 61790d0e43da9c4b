/*
 * Holds public, final references to the seven views of the bubble layout, so callers can reach
 * them without searching the view tree. A subclass finds the views and passes them up through the
 * constructor once, and the fields never change after that.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BubbleBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivInto;
    @NonNull
    public final ImageView ivMarker;
    @NonNull
    public final LinearLayout llBubble;
    @NonNull
    public final TextView tvLeftTxt1;
    @NonNull
    public final TextView tvLeftTxt2;
    @NonNull
    public final TextView tvRightTxt;
    @NonNull
    public final View vLine;

    protected BubbleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                ImageView ivInto, ImageView ivMarker, LinearLayout llBubble, TextView tvLeftTxt1, TextView tvLeftTxt2, TextView tvRightTxt, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivInto = ivInto;
        this.ivMarker = ivMarker;
        this.llBubble = llBubble;
        this.tvLeftTxt1 = tvLeftTxt1;
        this.tvLeftTxt2 = tvLeftTxt2;
        this.tvRightTxt = tvRightTxt;
        this.vLine = vLine;
    }
}
