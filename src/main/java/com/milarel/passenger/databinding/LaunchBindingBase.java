/*
 * Abstract base exposing the launch screen's ImageView as a public final field and keeping a
 * protected view model slot; the constructor stores the view after handing the root and field
 * count to ViewDataBinding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.guide.LaunchActivityViewModel;

public abstract class LaunchBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    protected LaunchActivityViewModel viewModel;

    protected LaunchBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
