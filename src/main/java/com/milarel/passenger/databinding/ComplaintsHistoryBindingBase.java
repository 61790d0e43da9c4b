/*
 * Abstract base exposing the complaints history screen's included list and title bar bindings as
 * public final fields, plus a protected view model slot. Each child is registered with
 * setContainedBinding right after it is stored, the list first and then the title bar.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.journeyfeedback.ComplaintsHistoryActivityViewModel;

public abstract class ComplaintsHistoryBindingBase extends ViewDataBinding {
    public final RefreshRecyclerBinding smartRefreshRecyclerView;
    public final TitleBarBinding titleBar;
    protected ComplaintsHistoryActivityViewModel viewModel;

    protected ComplaintsHistoryBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RefreshRecyclerBinding smartRefreshRecyclerView, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.smartRefreshRecyclerView = smartRefreshRecyclerView;
        setContainedBinding(this.smartRefreshRecyclerView);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
