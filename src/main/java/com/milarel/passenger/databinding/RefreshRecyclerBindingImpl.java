/*
 * Resolves a layout with a SmartRefreshLayout root at slot 0 and a RecyclerView at slot 1.
 * Variable 5 is routed to setAdapter, which stores the list in items. It does not register an
 * observer or touch the flags. executeBindings clears mDirtyFlags and does nothing more, so the
 * list is never pushed to the view from here. onAdapterChanged sets bit 1, which
 * hasPendingBindings reports until the next executeBindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milarel.passenger.R;

public class RefreshRecyclerBindingImpl
      extends RefreshRecyclerBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags;

	static
	{
		// The layout has no includes, so the include table stays null.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The recycler view id fills slot 1; the root needs no entry because it always occupies
		// slot 0.
		sViewsWithIds.put(R.id.recyclerView, 1);
	}

	public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		// The count 2 covers the root refresh layout and the recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The root refresh layout comes from slot 0 and is passed in as refreshLayout.
		super(bindingComponent, root, 1, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
		mDirtyFlags = -1L;
		refreshLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// Only id 5 is handled; other ids return false.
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
		synchronized (this)
		{
			// The flags are reset to 0 under the lock; no view is updated.
			long l = mDirtyFlags;
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Value 2 stands for a full refresh and keeps hasPendingBindings true until the next
			// executeBindings.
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
		items = value;
	}

	private boolean onAdapterChanged(androidx.databinding.ObservableList value, int fieldId)
	{
		if (fieldId != 0) {
			return false;
		}
		synchronized (this)
		{
			// Bit 1 is ORed in, so any full refresh bit that is set stays set.
			mDirtyFlags |= 0x1;
			return true;
		}
	}
}
