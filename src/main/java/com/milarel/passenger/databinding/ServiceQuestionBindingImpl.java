/*
 * Binds a layout whose root LinearLayout holds one included recycler layout, and keeps a
 * ServiceQuestionTabFragmentModel given through setVariable or setModel. The constructor maps two
 * slots, the root and the include, clears the root tag and calls invalidateAll. invalidateAll sets
 * bit 0x4 and a recycler change sets 0x1, both under the instance lock. executeBindings clears
 * them and runs the recycler binding's pending work. No binding here reads the stored model.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ServiceQuestionBindingImpl extends ServiceQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include tagged app_recyclerview under the root (slot 0) puts its RecyclerBinding in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"app_recyclerview"}, new int[]{1}, new int[]{com.milarel.passenger.R.layout.app_recyclerview});
        // A null value means no views are looked up by id alone; the two slots come from the root
        // and the include.
        sViewsWithIds = null;
    }

    public ServiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ServiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (com.milarel.passenger.databinding.RecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, and the included recycler binding is
                // invalidated too, so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        includedRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. A value of the wrong type throws ClassCastException
        // here; any other id returns false and stores nothing.
        if (4 == variableId) {
            setModel((com.milarel.passenger.module.homepage.service.ServiceQuestionTabFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored: no dirty bit is set and no rebind is requested, since
     * executeBindings reads no model.
     */
    public void setModel(com.milarel.passenger.module.homepage.service.ServiceQuestionTabFragmentModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRecycler((com.milarel.passenger.databinding.RecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedRecycler(com.milarel.passenger.databinding.RecyclerBinding IncludedRecycler, int fieldId) {
        // Only field id 0 from the recycler binding sets bit 0x1 and counts as handled.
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
        // Flags are taken and zeroed under the lock; afterwards only the included recycler binding
        // is executed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRecycler);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedRecycler
        flag 2 (0x4L): null
    flag mapping end*/
}
