/*
 * Maps the map-and-address layout into five slots: the root ConstraintLayout at 0, the title bar
 * include at 1, the map view at 2, the title at 3 and the address at 4. Flags work the same way as
 * in the other title bar layouts. invalidateAll sets the value 2, a title bar change ORs in 1, and
 * executeBindings clears both and forwards to the title bar.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.milarel.passenger.R;

public class MapLocationBindingImpl
      extends MapLocationBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	private final ConstraintLayout rootLayout;

	static
	{
		// The size 5 covers the root, the include and the three id-mapped views.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "app_titlebar" }, new int[] { 1 }, new int[] { R.layout.app_titlebar });
		sViewsWithIds = new SparseIntArray();
		// The map view is resolved from the textTureMapView id into slot 2.
		sViewsWithIds.put(R.id.textTureMapView, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_address, 4);
	}

	public MapLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MapLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slots are read in the order the superclass takes them: map 2, title bar 1, address 4,
		// title 3.
		super(bindingComponent, root, 1, (TextureMapView)bindings[2], (TitleBarBinding)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
		rootLayout = ((ConstraintLayout)bindings[0]);
		// The root's tag is cleared before setRootTag attaches this binding to the root.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Only the title bar at local field 0 is observed.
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
		// No variables are bound here, so every id is accepted.
		return true;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// The flags are reset under the lock; the title bar then rebinds outside the lock.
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
		// The title bar is invalidated along with this binding, so both refresh on the next
		// rebind.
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
		// The answer combines this binding's own flags with the title bar's pending state.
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
			// Bit 1 marks a title bar change; OR keeps bit 2 if it was already set.
			mDirtyFlags |= 1L;
			return true;
		}
	}
}
