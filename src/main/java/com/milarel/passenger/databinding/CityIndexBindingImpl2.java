/*
 * Binds a layout that has a LinearLayout root and one id-bearing IndexableLayout, with no
 * includes, variables or observed fields. Its binding cycle is one dirty flag: invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityIndexBindingImpl2 extends CityIndexBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // With no includes, mapBindings gets null here and fills 2 slots: the root at 0 and the
        // index layout at 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityIndexLayout, 1);
    }

    public CityIndexBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityIndexBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false in every case.
        super(bindingComponent, root, 0
            , (IndexableLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
