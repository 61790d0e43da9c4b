/*
 * Abstract binding for an items list screen. It exposes two images, a content container, a
 * RecyclerView, three text views, a button and the included title bar. Unlike the other screen
 * bindings it has no view model field. Only the title bar is linked as a contained binding, and
 * every other field is a plain view reference set once in the constructor.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ItemsListBinding extends ViewDataBinding {

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TitleBarBinding titleBar;

    public final TextView textFirst;

    public final BLTextView buttonSecond;

    public final TextView textSecond;

    public final TextView textThird;

    /**
     * Parameters follow the field order; a subclass supplies each view from its layout slot, and
     * only titleBar is a nested binding.
     */
    protected ItemsListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout contentLayout, RecyclerView recyclerView, TitleBarBinding titleBar, TextView textFirst, BLTextView buttonSecond, TextView textSecond, TextView textThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.textFirst = textFirst;
        this.buttonSecond = buttonSecond;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
