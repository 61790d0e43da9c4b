/*
 * Holds the three views of a list layout: a SmartRefreshLayout, a RecyclerView and an ImageView.
 * RefreshListBindingImpl assigns them once, from its slots 1, 3 and 2.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final ImageView ivAdvImg;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    protected RefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdvImg
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
        ) {
        // There is no included binding here, so, unlike the title bar bindings, nothing is
        // registered with setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdvImg = ivAdvImg;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
