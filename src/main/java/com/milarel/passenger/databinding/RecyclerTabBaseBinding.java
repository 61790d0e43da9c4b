/*
 * Holds public references to a root LinearLayout, a RecyclerView, three BLTextView tabs and an
 * included title-bar binding. A subclass passes them in once. The included binding is registered
 * as a child of this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class RecyclerTabBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TitleBarBinding includedTitle;
    @NonNull
    public final BLTextView tvTabOne;
    @NonNull
    public final BLTextView tvTabTwo;
    @NonNull
    public final BLTextView tvTabThree;

    protected RecyclerTabBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     LinearLayout rootLayout, RecyclerView rvList, TitleBarBinding includedTitle, BLTextView tvTabOne, BLTextView tvTabTwo, BLTextView tvTabThree) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.includedTitle = includedTitle;
        // Registers the included binding as a child, so its rebind requests go through this
        // binding instead of being scheduled separately. This must come after the field is set,
        // because it passes the field.
        setContainedBinding(this.includedTitle);
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
        this.tvTabThree = tvTabThree;
    }
}
