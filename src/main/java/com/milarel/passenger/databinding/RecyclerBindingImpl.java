/*
 * Binds a layout whose root is the RecyclerView itself, so there are no include or id tables and
 * only one slot. Setting variable 5 goes through setAdapter. setAdapter registers the list as
 * local field 0, so later list changes reach onAdapterChanged, and it sets dirty bit 1.
 * executeBindings hands the recycler view and the current list to a_2.a whenever bit 1 or bit 2 is
 * set.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl
      extends RecyclerBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Bit 1 marks a new or changed list and bit 2 a full invalidation; it is read and written only
	 * under synchronized(this).
	 */
	private long mDirtyFlags;

	public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		// The count 1 is the single root slot, which is the RecyclerView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1, (RecyclerView)bindings[0]);
		// Every bit is set until invalidateAll in the next lines narrows the flags to 2.
		mDirtyFlags = -1L;
		recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// Variable id 5 is the only one handled; any other id returns false so the caller knows it
		// was not consumed.
		if (5 == variableId)
		{
			setAdapter((androidx.databinding.ObservableList)variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
		default:
			return false;
		case 0:
			return onAdapterChanged((androidx.databinding.ObservableList)object, fieldId);
		}
	}

	@Override
	protected void executeBindings()
	{
		long l;
		synchronized (this)
		{
			// Copied out under the lock so changes flagged during the bind are kept for the next
			// pass.
			l = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The list is read once, so the call below uses one consistent reference.
		androidx.databinding.ObservableList currentItems = items;
		// The mask 0x3 covers both bits; for example, after invalidateAll the flags are 2, and 2 &
		// 3 = 2, so the call runs.
		if ((l & 0x3) != 0L) {
			eu.davidea.flexibleadapter.databinding.a_2.a(recyclerView, currentItems);
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Value 2 forces the next executeBindings to pass the list, even if it never changed.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public void setAdapter(androidx.databinding.ObservableList value)
	{
		// Swaps the list observed at local field 0 for the new value, so later list changes reach
		// onAdapterChanged.
		updateRegistration(0, value);
		items = value;
		synchronized (this)
		{
			mDirtyFlags |= 0x1;
		}
		// Reports variable 5 as changed to this binding's property listeners before the rebind is
		// scheduled.
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	private boolean onAdapterChanged(androidx.databinding.ObservableList value, int fieldId)
	{
		// Only field id 0 sets the flag; any other id returns false.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this)
		{
			mDirtyFlags |= 0x1;
			return true;
		}
	}
}
