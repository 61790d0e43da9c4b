/*
 * Base binding that exposes an icon view, a MagicIndicator and an included RefreshRecyclerBinding
 * held in the field titleBar, along with the ServiceFragmentViewModel reference.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.homepage.service.ServiceFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ServiceFragmentBinding extends ViewDataBinding {

    // variables.
    public final RefreshRecyclerBinding titleBar;
    public final ImageView ivIcon;
    public final MagicIndicator magicIndicator;
    protected ServiceFragmentViewModel viewModel;

    // constructor.
    protected ServiceFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , RefreshRecyclerBinding titleBar
        , ImageView ivIcon
        , MagicIndicator magicIndicator
    ) {
        super(bindingComponent, root_view, localFieldCount);
        this.titleBar = titleBar;
        // Registers the included binding as contained by this one, right after it is assigned.
        setContainedBinding(this.titleBar);
        this.ivIcon = ivIcon;
        this.magicIndicator = magicIndicator;
    }
}
