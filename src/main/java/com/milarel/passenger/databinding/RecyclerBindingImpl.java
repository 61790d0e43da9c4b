package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl
      extends RecyclerBinding
{
	private static final ViewDataBinding.b_2 sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags;

	public RecyclerBindingImpl(androidx.databinding.f bindingComponent, View root)
	{
		this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private RecyclerBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1, (RecyclerView)bindings[0]);
		mDirtyFlags = -1L;
		recyclerView.setTag(null);
		a(root);
		d();
	}

	@Override
	public boolean a(int variableId, Object variable)
	{
		if (5 == variableId)
		{
			setAdapter((androidx.databinding.m)variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean a(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
		default:
			return false;
		case 0:
			return onAdapterChanged((androidx.databinding.m)object, fieldId);
		}
	}

	@Override
	protected void c()
	{
		long l;
		synchronized (this)
		{
			l = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		androidx.databinding.m currentItems = items;
		if ((l & 0x3) != 0L) {
			eu.davidea.flexibleadapter.databinding.a_2.a(recyclerView, currentItems);
		}
	}

	@Override
	public void d()
	{
		synchronized (this)
		{
			mDirtyFlags = 2L;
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

	public void setAdapter(androidx.databinding.m value)
	{
		a(0, value);
		items = value;
		synchronized (this)
		{
			mDirtyFlags |= 0x1;
		}
		a(5);
		super.h();
	}

	private boolean onAdapterChanged(androidx.databinding.m value, int fieldId)
	{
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
