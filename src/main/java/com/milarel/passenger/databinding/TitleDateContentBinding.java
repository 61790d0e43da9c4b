/*
 * Holds typed references to a layout with an included title bar and text views for title, date and
 * content. The title bar binding is registered as contained when the fields are assigned.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDateContentBinding
      extends ViewDataBinding
{
	public final TitleBarBinding titleBar;

	public final TextView tvContent;

	public final TextView tvDate;

	public final TextView tvTitle;

	protected TitleDateContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TitleBarBinding titleBarBinding, TextView contentView, TextView dateView, TextView titleView)
	{
		super(bindingComponent, root, localFieldCount);
		titleBar = titleBarBinding;
		// Links the included title bar binding to this one as its parent.
		setContainedBinding(titleBar);
		tvContent = contentView;
		tvDate = dateView;
		tvTitle = titleView;
	}
}
