package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortanor.titlebar.TitleBar;

/**
 * Holds the TitleBar view that makes up the whole app_titlebar layout, which other bindings
 * include and expose as a contained binding.
 */
public abstract class TitleBarBinding
      extends ViewDataBinding
{
	public final TitleBar titleBar;

	protected TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TitleBar bar)
	{
		super(bindingComponent, root, localFieldCount);
		titleBar = bar;
	}
}
