/*
 * Holds a RecyclerView together with the ObservableList in items, which subclasses fill through
 * their variable setter.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding
      extends ViewDataBinding
{
	/**
	 * The list last set through the subclass's setAdapter; it may be null.
	 */
	protected androidx.databinding.ObservableList items;

	public final RecyclerView recyclerView;

	protected RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView listView)
	{
		super(bindingComponent, root, localFieldCount);
		recyclerView = listView;
	}
}
