/*
 * Finds the ScrollView root and the nine views with ids in the car-info layout in one pass, and
 * hands them to CarInfoBaseBinding. The layout has no variables or expressions, so the dirty flag
 * only tracks whether a pass is due, and executeBindings sets nothing on the views.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.milarel.passenger.R;

public class CarInfoBinding extends CarInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers are indexes into the array that mapBindings returns. Slot 0 is the root
        // ScrollView, so the ids take slots 1 to 9, each used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_name, 1);
        sViewsWithIds.put(R.id.stv_sfz, 2);
        sViewsWithIds.put(R.id.stv_jszrq, 3);
        sViewsWithIds.put(R.id.stv_zjcx, 4);
        sViewsWithIds.put(R.id.ll_car_info, 5);
        sViewsWithIds.put(R.id.stv_clsyr, 6);
        sViewsWithIds.put(R.id.stv_cph, 7);
        sViewsWithIds.put(R.id.stv_ppxh, 8);
        sViewsWithIds.put(R.id.stv_zcrq, 9);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    // runtime
    private long dirtyFlags = -1L;

    public CarInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not match id names, so follow the mapping slot by slot. stvPlate gets
        // slot 7 from R.id.stv_cph, stvIdCard gets slot 2 from R.id.stv_sfz, and stvCertType gets
        // slot 4 from R.id.stv_zjcx. If one list is reordered without the other, the wrong row
        // lands in a field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (SuperTextView) bindings[6]
                , (SuperTextView) bindings[7]
                , (SuperTextView) bindings[3]
                , (SuperTextView) bindings[1]
                , (SuperTextView) bindings[8]
                , (SuperTextView) bindings[2]
                , (SuperTextView) bindings[9]
                , (SuperTextView) bindings[4]
        );
        this.scrollView = (ScrollView) bindings[0];
        // The root ScrollView is kept privately with its tag cleared. The binding is then linked
        // to the root view so it can be looked up later.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;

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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
