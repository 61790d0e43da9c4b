/*
 * Binds the app_titlebar layout, whose root is the TitleBar itself, so there are no tables and
 * just one slot. The binding observes nothing, with local field count 0, and accepts and ignores
 * every variable. Its only state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings
 * resets it to 0. The parent bindings call both when they refresh their included title bar.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortanor.titlebar.TitleBar;

public class TitleBarBindingImpl
      extends TitleBarBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags;

	public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Local field count 0, since this layout has nothing to observe.
		super(bindingComponent, root, 0, (TitleBar)bindings[0]);
		mDirtyFlags = -1L;
		titleBar.setTag(null);
		// Attaches this binding to the root, the same view as the TitleBar.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No local fields are registered, so no change is ever reported.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// The flags are reset under the lock; there are no views to update.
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
			// Value 1 is this binding's single dirty bit, and it is what hasPendingBindings
			// reports to the parent.
			mDirtyFlags = 1L;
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
}
