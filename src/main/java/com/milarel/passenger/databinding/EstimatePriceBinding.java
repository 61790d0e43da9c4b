/*
 * Binds the fare estimate screen's view tree on top of OrderCardBinding and writes no values of
 * its own. Unlike the other bindings in this package, it has two containers at the top: a
 * ConstraintLayout root in slot 0 and a LinearLayout in slot 1 that holds the included title bar,
 * which lands in slot 2. mapBindings fills an 18-element array, and the constructor passes the
 * slots upward. mDirtyFlags uses bit 0 for title bar changes and bit 1 for invalidateAll.
 * executeBindings clears the flags and runs the title bar's bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.milarel.passenger.R;

public class EstimatePriceBinding extends OrderCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 is the root ConstraintLayout, 1 the LinearLayout with the include, 2
        // the title bar binding, and 3 to 17 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include's parent is slot 1, not slot 0, so its binding goes to slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"app_titlebar"},
                new int[]{2},
                new int[]{R.layout.app_titlebar});
        // Maps view ids to slots. For example, R.id.tv_price is placed in bindings[13] and
        // R.id.tv_release_schedule in bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_start_address, 3);
        sViewsWithIds.put(R.id.v_dot1, 4);
        sViewsWithIds.put(R.id.tv_start_address, 5);
        sViewsWithIds.put(R.id.cl_end_address, 6);
        sViewsWithIds.put(R.id.v_dot2, 7);
        sViewsWithIds.put(R.id.tv_end_address, 8);
        sViewsWithIds.put(R.id.v_line2, 9);
        sViewsWithIds.put(R.id.rv_menu, 10);
        sViewsWithIds.put(R.id.sl_price, 11);
        sViewsWithIds.put(R.id.ll_estimated_success, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_coupons, 14);
        sViewsWithIds.put(R.id.ll_estimated_failure, 15);
        sViewsWithIds.put(R.id.ll_retry_estimate, 16);
        sViewsWithIds.put(R.id.tv_release_schedule, 17);
    }

    private final android.widget.LinearLayout llRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * -1 leaves every bit dirty until invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public EstimatePriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private EstimatePriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the superclass's parameter types in order. Slot 17 is cast to
        // BLTextView and slots 4 and 7 to BLView, so moving an id in the table without reordering
        // here fails with ClassCastException at construction.
        super(bindingComponent, view, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.lihang.ShadowLayout) bindings[11]
                , (com.milarel.passenger.databinding.TitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (com.noober.background.view.BLTextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (com.noober.background.view.BLView) bindings[4]
                , (com.noober.background.view.BLView) bindings[7]
                , (android.view.View) bindings[9]
        );
        // Slot 0 is the inflated root and slot 1 the LinearLayout holding the include. Both lose
        // the tags mapBindings used, and then setRootTag stores this binding on the root.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        setRootTag(view);

        // Triggers the first full bind of this binding and its title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // titleBar, with a capital B, is the superclass field that receives slot 2. The
        // invalidation is passed on so the included layout rebinds too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only one counted by the 1 passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. Bit 0 records it, and true requests a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change racing with the pass marks
        // the binding dirty again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored, and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

}
