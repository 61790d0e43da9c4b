/*
 * Holds typed references to a layout with a TextureMapView, an included title bar and two text
 * views. The title bar binding is registered as contained when the fields are set.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class MapLocationBinding
      extends ViewDataBinding
{
	public final TextureMapView mapView;

	public final TitleBarBinding titleBar;

	public final TextView tvAddress;

	public final TextView tvTitle;

	protected MapLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextureMapView textureMapView, TitleBarBinding titleBarBinding, TextView addressView, TextView titleView)
	{
		super(bindingComponent, root, localFieldCount);
		mapView = textureMapView;
		titleBar = titleBarBinding;
		// Marks the title bar binding as a child of this one.
		setContainedBinding(titleBar);
		tvAddress = addressView;
		tvTitle = titleView;
	}
}
