/*
 * Binds the add-route layout to AddRouteBindingBase. Static tables tell mapBindings where each
 * include and id-bearing view goes in a 4-slot array, and the private constructor passes those
 * slots to the base. The screen has no variables, so its binding work is a set of dirty bits.
 * Invalidation, pending checks and execution are forwarded to the two included bindings, title bar
 * first and refresh list second.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class AddRouteBindingImpl extends AddRouteBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    // 0x1: title bar changed, 0x2: refresh list changed, 0x4: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slots 1 and 2 are the two includes, and slot 3 is the add-route
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar", "app_smartrefresh_of_recyclerview"},
            new int[] {1, 2},
            new int[] {R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_route, 3);
    }

    public AddRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        // mapBindings walks the root view and fills the 4-slot array before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Two observed local fields: id 0 is the title bar and id 1 the refresh list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RefreshRecyclerBinding) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (BLTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.includedTitlebar.invalidateAll();
        this.includedSmartRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then pending work in either child also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitlebar.hasPendingBindings()) {
            return true;
        }
        if (this.includedSmartRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeSmartRefresh((RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only change id 0 sets 0x1 and reports the change as handled; any other id returns false.
     */
    private boolean onChangeTitlebar(TitleBarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartRefresh(RefreshRecyclerBinding SmartRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // execution sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitlebar);
        executeBindingsOn(includedSmartRefresh);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, and every id returns true.
        return true;
    }
}
