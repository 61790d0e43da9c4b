/*
 * Holds a SmartRefreshLayout wrapping a RecyclerView, together with the ObservableList in items
 * that subclasses store.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding
      extends ViewDataBinding
{
	/**
	 * Set by the subclass's setAdapter; it may be null.
	 */
	protected androidx.databinding.ObservableList items;

	public final RecyclerView recyclerView;

	public final SmartRefreshLayout refreshLayout;

	/**
	 * Both views are passed in resolved; the refresh layout is the one the subclass treats as the
	 * root.
	 */
	protected RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView listView, SmartRefreshLayout smartRefreshLayout)
	{
		super(bindingComponent, root, localFieldCount);
		recyclerView = listView;
		refreshLayout = smartRefreshLayout;
	}
}
