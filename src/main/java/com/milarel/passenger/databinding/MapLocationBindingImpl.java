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
	private static final ViewDataBinding.b_2 sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	private final ConstraintLayout rootLayout;

	static
	{
		sIncludes = new ViewDataBinding.b_2(5);
		sIncludes.a(0, new String[] { "app_titlebar" }, new int[] { 1 }, new int[] { R.layout.app_titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textTureMapView, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_address, 4);
	}

	public MapLocationBindingImpl(androidx.databinding.f bindingComponent, View root)
	{
		this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MapLocationBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1, (TextureMapView)bindings[2], (TitleBarBinding)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
		rootLayout = ((ConstraintLayout)bindings[0]);
		rootLayout.setTag(null);
		a(root);
		d();
	}

	@Override
	protected boolean a(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
		default:
			return false;
		case 0:
			return onTitleBarChanged((TitleBarBinding)object, fieldId);
		}
	}

	@Override
	public boolean a(int variableId, Object variable)
	{
		return true;
	}

	@Override
	protected void c()
	{
		synchronized (this)
		{
			long l = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		a(titleBar);
	}

	@Override
	public void d()
	{
		synchronized (this)
		{
			mDirtyFlags = 2L;
		}
		titleBar.d();
		h();
	}

	@Override
	public boolean e()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (titleBar.e()) {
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
			mDirtyFlags |= 1L;
			return true;
		}
	}
}
