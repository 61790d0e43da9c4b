/*
 * Holds fixed references to nine views of an identity-document screen. The ID card front, ID card
 * back and driver's license each get a frame, an image and a constraint layout. IdCardBinding
 * resolves the views and passes them in, and the constructor initialises ViewDataBinding and then
 * stores each one in a final field.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

public abstract class IdCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final BLConstraintLayout clDriversLicense;
    @NonNull
    public final BLConstraintLayout clIdCardBack;
    @NonNull
    public final BLConstraintLayout clIdCardFront;
    @NonNull
    public final BLFrameLayout flDriversLicense;
    @NonNull
    public final BLFrameLayout flIdCardBack;
    @NonNull
    public final BLFrameLayout flIdCardFront;
    @NonNull
    public final ImageView ivDriversLicense;
    @NonNull
    public final ImageView ivIdCardBack;
    @NonNull
    public final ImageView ivIdCardFront;

    /**
     * Arguments are positional. Swapping two views of the same type, such as ivIdCardBack and
     * ivIdCardFront, still compiles and runs, but points the fields at the wrong images.
     */
    protected IdCardBaseBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BLConstraintLayout clDriversLicense, @NonNull BLConstraintLayout clIdCardBack, @NonNull BLConstraintLayout clIdCardFront, @NonNull BLFrameLayout flDriversLicense, @NonNull BLFrameLayout flIdCardBack, @NonNull BLFrameLayout flIdCardFront, @NonNull ImageView ivDriversLicense, @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront
    ) {
        // IdCardBinding passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDriversLicense = clDriversLicense;
        this.clIdCardBack = clIdCardBack;
        this.clIdCardFront = clIdCardFront;
        this.flDriversLicense = flDriversLicense;
        this.flIdCardBack = flIdCardBack;
        this.flIdCardFront = flIdCardFront;
        this.ivDriversLicense = ivDriversLicense;
        this.ivIdCardBack = ivIdCardBack;
        this.ivIdCardFront = ivIdCardFront;
    }
}
