package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortanor.titlebar.TitleBar;

public class TitleBarBindingImpl
      extends TitleBarBinding
{
	private static final ViewDataBinding.b_2 sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags;

	public TitleBarBindingImpl(androidx.databinding.f bindingComponent, View root)
	{
		this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private TitleBarBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (TitleBar)bindings[0]);
		mDirtyFlags = -1L;
		titleBar.setTag(null);
		a(root);
		d();
	}

	@Override
	public boolean a(int variableId, Object variable)
	{
		return true;
	}

	@Override
	protected boolean a(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	protected void c()
	{
		synchronized (this)
		{
			long l = mDirtyFlags;
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public void d()
	{
		synchronized (this)
		{
			mDirtyFlags = 1L;
		}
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
			return false;
		}
	}
}
