/*
 * Base binding for OrderFragmentModel's layout. It exposes the refresh layout, recycler view,
 * sticky header container, first-class item view and included title bar as public final fields,
 * and holds the view model reference. The included TitleBarBinding is registered as a contained
 * binding, so it works as part of this one.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milarel.passenger.module.homepage.order.OrderFragmentModel;

public abstract class OrderFragmentBinding extends ViewDataBinding {

    // variables.
    public final View firstClassItem;
    public final RecyclerView recyclerView;
    public final StickyHeadContainer stickyHeadContainer;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TitleBarBinding titleBar;
    protected OrderFragmentModel viewModel;

    // constructor.
    protected OrderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , View firstClassItem
        , RecyclerView recyclerView
        , StickyHeadContainer stickyHeadContainer
        , SmartRefreshLayout smartRefreshLayout
        , TitleBarBinding titleBar
    ) {
        super(bindingComponent, root_view, localFieldCount);
        this.firstClassItem = firstClassItem;
        this.recyclerView = recyclerView;
        this.stickyHeadContainer = stickyHeadContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        // Must run after titleBar is assigned, because it links that child binding to this one as
        // its container.
        setContainedBinding(this.titleBar);
    }
}
