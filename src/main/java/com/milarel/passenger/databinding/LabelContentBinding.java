/*
 * Holds typed references to a layout made of an included title bar and three text views, one of
 * them a BLTextView. Subclasses resolve the views and pass them in through the constructor.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class LabelContentBinding
      extends ViewDataBinding
{
	public final TitleBarBinding titleBar;

	public final TextView tvContent;

	public final BLTextView tvLabel;

	public final TextView tvTitle;

	protected LabelContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TitleBarBinding titleBarBinding, TextView contentView, BLTextView labelView, TextView titleView)
	{
		super(bindingComponent, root, localFieldCount);
		titleBar = titleBarBinding;
		// Registers the title bar binding as contained in this one, so it is tied to this binding
		// as its parent.
		setContainedBinding(titleBar);
		tvContent = contentView;
		tvLabel = labelView;
		tvTitle = titleView;
	}
}
