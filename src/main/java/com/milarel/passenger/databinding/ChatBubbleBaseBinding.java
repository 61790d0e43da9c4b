/*
 * Holds the views of a chat bubble: two images, a container, two text views, a StrokeTextView and
 * a plain view. The constructor stores each reference once; there are no variables or included
 * bindings.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Fields are public and final, so callers reach the views directly but cannot replace them after
 * construction.
 */
public abstract class ChatBubbleBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivInto;
    @NonNull
    public final android.widget.ImageView ivMarker;
    @NonNull
    public final android.widget.LinearLayout llBubble;
    @NonNull
    public final android.widget.TextView tvLeftTxt;
    @NonNull
    public final android.widget.TextView tvRightTxt;
    @NonNull
    public final com.milarel.passenger.widget.StrokeTextView tvText;
    @NonNull
    public final android.view.View vLine;

    protected ChatBubbleBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,android.widget.ImageView ivInto
        ,android.widget.ImageView ivMarker
        ,android.widget.LinearLayout llBubble
        ,android.widget.TextView tvLeftTxt
        ,android.widget.TextView tvRightTxt
        ,com.milarel.passenger.widget.StrokeTextView tvText
        ,android.view.View vLine
        ) {
        // The local field count is passed straight through; ChatBubbleBinding passes 0 because it
        // watches nothing.
        super(bindingComponent, root, localFieldCount);
        this.ivInto = ivInto;
        this.ivMarker = ivMarker;
        this.llBubble = llBubble;
        this.tvLeftTxt = tvLeftTxt;
        this.tvRightTxt = tvRightTxt;
        this.tvText = tvText;
        this.vLine = vLine;
    }
}
