/*
 * Holds fixed references to the views of a vehicle information layout. There is a brand-and-model
 * row with a title, a value and an ImageView, plus a frame, an image and a constraint layout for
 * each of the vehicle license, vehicle and license plate photos. VehicleInfoBinding resolves the
 * views and passes them by position, and the constructor initialises ViewDataBinding and then
 * stores each one in a final field.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

public abstract class VehicleInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCarBrandModelNumber;
    @NonNull
    public final BLConstraintLayout clLicensePlatePhoto;
    @NonNull
    public final BLConstraintLayout clVehicleLicensePhoto;
    @NonNull
    public final BLConstraintLayout clVehiclePhoto;
    @NonNull
    public final BLFrameLayout flLicensePlatePhoto;
    @NonNull
    public final BLFrameLayout flVehicleLicensePhoto;
    @NonNull
    public final BLFrameLayout flVehiclePhoto;
    /**
     * Filled from slot 3, the view with id iv_into.
     */
    @NonNull
    public final ImageView ivInto;
    @NonNull
    public final ImageView ivLicensePlatePhoto;
    @NonNull
    public final ImageView ivVehicleLicensePhoto;
    @NonNull
    public final ImageView ivVehiclePhoto;

    @NonNull
    public final TextView tvCarBrandModelNumber;

    @NonNull
    public final TextView tvCarBrandModelNumberTitle;

    /**
     * The argument order must match the casts in VehicleInfoBinding. The three BLFrameLayouts and
     * four ImageViews can be swapped without any error, which would leave the fields pointing at
     * the wrong views.
     */
    protected VehicleInfoBaseBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clCarBrandModelNumber, @NonNull BLConstraintLayout clLicensePlatePhoto, @NonNull BLConstraintLayout clVehicleLicensePhoto, @NonNull BLConstraintLayout clVehiclePhoto, @NonNull BLFrameLayout flLicensePlatePhoto, @NonNull BLFrameLayout flVehicleLicensePhoto, @NonNull BLFrameLayout flVehiclePhoto, @NonNull ImageView ivInto, @NonNull ImageView ivLicensePlatePhoto, @NonNull ImageView ivVehicleLicensePhoto, @NonNull ImageView ivVehiclePhoto
        , @NonNull TextView tvCarBrandModelNumber, @NonNull TextView tvCarBrandModelNumberTitle) {
        // VehicleInfoBinding passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCarBrandModelNumber = clCarBrandModelNumber;
        this.clLicensePlatePhoto = clLicensePlatePhoto;
        this.clVehicleLicensePhoto = clVehicleLicensePhoto;
        this.clVehiclePhoto = clVehiclePhoto;
        this.flLicensePlatePhoto = flLicensePlatePhoto;
        this.flVehicleLicensePhoto = flVehicleLicensePhoto;
        this.flVehiclePhoto = flVehiclePhoto;
        this.ivInto = ivInto;
        this.ivLicensePlatePhoto = ivLicensePlatePhoto;
        this.ivVehicleLicensePhoto = ivVehicleLicensePhoto;
        this.ivVehiclePhoto = ivVehiclePhoto;
        this.tvCarBrandModelNumber = tvCarBrandModelNumber;
        this.tvCarBrandModelNumberTitle = tvCarBrandModelNumberTitle;
    }
}
