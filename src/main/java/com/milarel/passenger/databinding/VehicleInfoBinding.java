/*
 * Binds the vehicle information layout. The id table fills slots 1 to 13 of a fourteen-slot array
 * from the inflated root, slot 0 holds the root ScrollView, and the private constructor casts the
 * slots into VehicleInfoBaseBinding's fields. Pending work is a dirtyFlags word, guarded by the
 * instance lock, that invalidateAll sets and executeBindings clears. No view values are set, and
 * no variables or observable fields are bound.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.milarel.passenger.R;

public class VehicleInfoBinding extends VehicleInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ScrollView scrollRoot;

    private long dirtyFlags = -1L;
    static {
        includes = null;
        // Values are array slots that the constructor's casts rely on. For example, slot 13
        // (cl_license_plate_photo) becomes clLicensePlatePhoto, the second argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_car_brand_model_number, 1);
        viewsWithIds.put(R.id.tv_car_brand_model_number_title, 2);
        viewsWithIds.put(R.id.iv_into, 3);
        viewsWithIds.put(R.id.tv_car_brand_model_number, 4);
        viewsWithIds.put(R.id.fl_vehicle_license_photo, 5);
        viewsWithIds.put(R.id.iv_vehicle_license_photo, 6);
        viewsWithIds.put(R.id.cl_vehicle_license_photo, 7);
        viewsWithIds.put(R.id.fl_vehicle_photo, 8);
        viewsWithIds.put(R.id.iv_vehicle_photo, 9);
        viewsWithIds.put(R.id.cl_vehicle_photo, 10);
        viewsWithIds.put(R.id.fl_license_plate_photo, 11);
        viewsWithIds.put(R.id.iv_license_plate_photo, 12);
        viewsWithIds.put(R.id.cl_license_plate_photo, 13);
    }

    public VehicleInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus the 13 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private VehicleInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: slot 1 comes first, then 13, 7 and 10.
        // A new view's index therefore has to be placed by parameter position, not by slot number.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (BLConstraintLayout) bindings[13],
                (BLConstraintLayout) bindings[7],
                (BLConstraintLayout) bindings[10],
                (BLFrameLayout) bindings[11], (BLFrameLayout) bindings[5]
                , (BLFrameLayout) bindings[8], (ImageView) bindings[3], (ImageView) bindings[12]
                , (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The base class has no field for the root, so it is kept here, and its marker tag is then
        // cleared.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value reads as pending in hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and drops the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags; a pass updates no view.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
