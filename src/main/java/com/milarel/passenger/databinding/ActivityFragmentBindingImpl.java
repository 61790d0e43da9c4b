/*
 * Binds a layout whose root LinearLayout holds one included refresh-list layout, and keeps that
 * child binding in step with this one. The constructor maps the views into two slots and calls
 * invalidateAll. After that, bits in mDirtyFlags, written under the object lock, keep
 * hasPendingBindings true until executeBindings clears them and flushes the child. The stored view
 * model is not read during binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root, slot 0, contains an include of app_smartrefresh_of_recyclerview, and
        // mapBindings puts that include's binding object in slot 1.
        sIncludes.setIncludes(
            0, 
            new java.lang.String[] {"app_smartrefresh_of_recyclerview"},
            new int[] {1},
            new int[] {com.milarel.passenger.R.layout.app_smartrefresh_of_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the included binding, and 0x4 is the invalidate-all bit;
     * -1L keeps every bit set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.milarel.passenger.databinding.RefreshRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has already served mapBindings and is cleared; setRootTag then stores
        // this binding on the root view so it can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.msg.activity.ActivityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.msg.activity.ActivityFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((com.milarel.passenger.databinding.RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(com.milarel.passenger.databinding.RefreshRecyclerBinding IncludedTitleBar, int fieldId) {
        // fieldId 0 is a change to the whole child; setting 0x1 and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set while this pass runs survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitleBar);
    }
}
