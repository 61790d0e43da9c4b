/*
 * Holds final references to the views of a layout built around a map view, with location and
 * journey text, a commit text view and the included title bar binding, plus a protected view model
 * slot. AkeyAlarmBindingImpl resolves each view and passes them to the constructor in parameter
 * order, after which the references never change.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.journey.AkeyAlarmActivityViewModel;

public abstract class AkeyAlarmBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ImageView into3Image;
    public final ImageView locationImage;
    public final TextureMapView mapView;
    public final TitleBarBinding titleBar;
    public final BLTextView commitText;
    public final TextView goSetContactText;
    public final TextView journeyInfoText;
    public final TextView journeyInfoTipText;
    public final TextView locationText;
    /**
     * Not final, unlike the view references, so it can be assigned after construction;
     * AkeyAlarmBindingImpl.setViewModel writes it.
     */
    protected AkeyAlarmActivityViewModel viewModel;

    protected AkeyAlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout bottomLayout
        , ImageView into3Image
        , ImageView locationImage
        , TextureMapView mapView
        , TitleBarBinding titleBar
        , BLTextView commitText
        , TextView goSetContactText
        , TextView journeyInfoText
        , TextView journeyInfoTipText
        , TextView locationText
    ) {
        // AkeyAlarmBindingImpl passes 1 here, and its onFieldChange treats local field 0 as the
        // title bar.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.into3Image = into3Image;
        this.locationImage = locationImage;
        this.mapView = mapView;
        this.titleBar = titleBar;
        // Registers the title bar as a child binding; it reads this.titleBar, so it must follow
        // that assignment.
        setContainedBinding(this.titleBar);
        this.commitText = commitText;
        this.goSetContactText = goSetContactText;
        this.journeyInfoText = journeyInfoText;
        this.journeyInfoTipText = journeyInfoTipText;
        this.locationText = locationText;
    }
}
