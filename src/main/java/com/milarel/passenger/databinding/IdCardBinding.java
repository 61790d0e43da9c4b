/*
 * Binds the identity-document layout. The id table fills slots 1 to 9 of a ten-slot array, slot 0
 * holds the root ScrollView, and the private constructor casts the slots into IdCardBaseBinding's
 * fields. A dirtyFlags word guarded by the instance lock tracks pending work: invalidateAll sets
 * it and executeBindings clears it without touching any view. No variables or observable fields
 * are bound.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.milarel.passenger.R;

public class IdCardBinding extends IdCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to array slots; values 1 to 9 line up with the casts in the private
     * constructor. For example, slot 3 (cl_id_card_front) becomes clIdCardFront, the third
     * argument.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ScrollView scrollRoot;

    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_id_card_front, 1);
        viewsWithIds.put(R.id.iv_id_card_front, 2);
        viewsWithIds.put(R.id.cl_id_card_front, 3);
        viewsWithIds.put(R.id.fl_id_card_back, 4);
        viewsWithIds.put(R.id.iv_id_card_back, 5);
        viewsWithIds.put(R.id.cl_id_card_back, 6);
        viewsWithIds.put(R.id.fl_drivers_license, 7);
        viewsWithIds.put(R.id.iv_drivers_license, 8);
        viewsWithIds.put(R.id.cl_drivers_license, 9);
    }

    public IdCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot 0 plus the nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private IdCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (BLConstraintLayout) bindings[9],
                (BLConstraintLayout) bindings[6],
                (BLConstraintLayout) bindings[3],
                (BLFrameLayout) bindings[7],
                (BLFrameLayout) bindings[4],
                (BLFrameLayout) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (ImageView) bindings[2]
        );
        // The base class has no field for the root, so the reference is kept here, and its marker
        // tag is cleared right after.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and ignores the value; nothing is stored.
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
        // Swaps the flags to zero under the lock. With no expressions to evaluate, a pass only
        // clears the pending state.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
