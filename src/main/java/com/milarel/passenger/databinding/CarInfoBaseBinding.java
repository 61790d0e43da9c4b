/*
 * Exposes the car-info layout's container and eight SuperTextView rows as public final fields. A
 * subclass constructor fills each field once from views it has found. Code holding the binding
 * reads and writes the rows through these fields, because nothing here binds values to them.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

public abstract class CarInfoBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llCarInfo;
    @NonNull
    public final SuperTextView stvClsyr;
    @NonNull
    public final SuperTextView stvPlate;
    @NonNull
    public final SuperTextView stvLicenseDate;
    @NonNull
    public final SuperTextView stvName;
    @NonNull
    public final SuperTextView stvBrandModel;
    @NonNull
    public final SuperTextView stvIdCard;
    @NonNull
    public final SuperTextView stvRegisterDate;
    @NonNull
    public final SuperTextView stvCertType;

    /**
     * The parameter order decides which view ends up in which field, so a subclass must pass the
     * views in exactly this order. Because all eight rows share one type, a call with rows in the
     * wrong order still compiles. The super call runs before any field is assigned.
     */
    protected CarInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 LinearLayout llCarInfo, SuperTextView stvClsyr, SuperTextView stvPlate, SuperTextView stvLicenseDate, SuperTextView stvName, SuperTextView stvBrandModel, SuperTextView stvIdCard, SuperTextView stvRegisterDate, SuperTextView stvCertType) {
        super(bindingComponent, root, localFieldCount);
        this.llCarInfo = llCarInfo;
        this.stvClsyr = stvClsyr;
        this.stvPlate = stvPlate;
        this.stvLicenseDate = stvLicenseDate;
        this.stvName = stvName;
        this.stvBrandModel = stvBrandModel;
        this.stvIdCard = stvIdCard;
        this.stvRegisterDate = stvRegisterDate;
        this.stvCertType = stvCertType;
    }
}
