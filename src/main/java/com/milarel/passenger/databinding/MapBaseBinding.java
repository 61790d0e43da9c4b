/*
 * Holds the map screen's view references, which MapActivityBinding fills through one constructor.
 * Only the title bar is a nested binding, so it alone is registered as contained. The map view,
 * images, ripple view, guideline, location bar and list are plain views that are only stored.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLView;

public abstract class MapBaseBinding extends ViewDataBinding {

    public final ConstraintLayout locationBar;

    public final Guideline horizontalGuideline;

    public final ImageView bodyImage;

    public final ImageView footImage;

    public final ImageView headImage;

    public final ImageView locationImage;

    public final RecyclerView recyclerView;

    public final TextureMapView mapView;

    public final TitleBarBinding titleBar;

    public final BLView waterRipple;

    /**
     * Subclasses must map slots to this parameter order. Swapping two of the same-typed ImageView
     * arguments would still compile but would bind the wrong views.
     */
    protected MapBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout LocationBar, Guideline HorizontalGuideline, ImageView BodyImage, ImageView FootImage, ImageView HeadImage, ImageView LocationImage, RecyclerView RecyclerView, TextureMapView MapView, TitleBarBinding TitleBar, BLView WaterRipple) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationBar = LocationBar;
        this.horizontalGuideline = HorizontalGuideline;
        this.bodyImage = BodyImage;
        this.footImage = FootImage;
        this.headImage = HeadImage;
        this.locationImage = LocationImage;
        this.recyclerView = RecyclerView;
        this.mapView = MapView;
        this.titleBar = TitleBar;
        setContainedBinding(this.titleBar);
        this.waterRipple = WaterRipple;
    }
}
