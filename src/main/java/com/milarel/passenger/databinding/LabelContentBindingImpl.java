/*
 * Resolves the label-and-content layout into five slots: the root LinearLayout at 0, the included
 * title bar at 1, and the title, label and content views at 2 to 4. The constructor calls
 * invalidateAll, which sets mDirtyFlags to 2 and schedules a rebind. A title bar change at field
 * id 0 ORs in bit 1. No variables are bound, so executeBindings just clears the flags and rebinds
 * the title bar.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class LabelContentBindingImpl
      extends LabelContentBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	private final LinearLayout rootLayout;

	static
	{
		// The size 5 covers the root, the title bar include and the three text view slots.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "app_titlebar" }, new int[] { 1 }, new int[] { R.layout.app_titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 2);
		// The tv_lable id fills slot 3, which the constructor passes on as tvLabel.
		sViewsWithIds.put(R.id.tv_lable, 3);
		sViewsWithIds.put(R.id.tv_content, 4);
	}

	public LabelContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private LabelContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The arguments go in content, label, title order, so the slots are read in reverse: 4, 3,
		// 2.
		super(bindingComponent, root, 1, (TitleBarBinding)bindings[1], (TextView)bindings[4], (BLTextView)bindings[3], (TextView)bindings[2]);
		rootLayout = ((LinearLayout)bindings[0]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Local field 0 is the observed title bar; every other id falls to default and reports no
		// change.
		switch (localFieldId)
		{
		default:
			return false;
		case 0:
			return onTitleBarChanged((TitleBarBinding)object, fieldId);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// The layout declares no variables, so any id is accepted and ignored.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// The flags are snapshotted and cleared under the lock before the title bar rebinds
			// outside it.
			long l = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		executeBindingsOn(titleBar);
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 2L;
		}
		// The contained title bar is invalidated too, so both rebind together.
		titleBar.invalidateAll();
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
		}
		// Pending work in the title bar also makes this binding report pending work.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	private boolean onTitleBarChanged(TitleBarBinding titleBarBinding, int fieldId)
	{
		if (fieldId != 0) {
			return false;
		}
		synchronized (this)
		{
			// Bit 1 records a title bar change and keeps any full refresh bit already set.
			mDirtyFlags |= 1L;
			return true;
		}
	}
}
