/*
 * Binds the chartered-car layout: mapBindings collects the root LinearLayout and 22 views with ids
 * into a 23-slot array, and the typed views go to CharteredCarBaseBinding. mDirtyFlags tracks
 * pending work. A caller builds the binding from the inflated root and may pass a view model
 * through setVariable or setViewModel; the library runs executeBindings after requestRebind.
 * executeBindings only clears the flags, so the stored view model is never written into any view
 * here, and setViewModel schedules no rebind.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class CharteredCarBindingImpl extends CharteredCarBaseBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array, and the private constructor must
        // read the same slots. For example, R.id.rb_by_day goes to slot 3, which is passed as the
        // fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_charteredcar_way, 1);
        sViewsWithIds.put(R.id.rb_single_one_way, 2);
        sViewsWithIds.put(R.id.rb_by_day, 3);
        sViewsWithIds.put(R.id.rb_by_trip, 4);
        sViewsWithIds.put(R.id.ll_list1, 5);
        sViewsWithIds.put(R.id.cl_start_address, 6);
        sViewsWithIds.put(R.id.v_dot1, 7);
        sViewsWithIds.put(R.id.tv_start_address, 8);
        sViewsWithIds.put(R.id.rv_start_address, 9);
        sViewsWithIds.put(R.id.cl_end_address, 10);
        sViewsWithIds.put(R.id.v_dot21, 11);
        sViewsWithIds.put(R.id.tv_end_address, 12);
        sViewsWithIds.put(R.id.rv_end_address, 13);
        sViewsWithIds.put(R.id.cl_choose_use_time, 14);
        sViewsWithIds.put(R.id.v_dot22, 15);
        sViewsWithIds.put(R.id.tv_choose_use_time, 16);
        sViewsWithIds.put(R.id.v_dot3, 17);
        sViewsWithIds.put(R.id.tv_choose_departure_time, 18);
        sViewsWithIds.put(R.id.tv_rec_acts_title, 19);
        sViewsWithIds.put(R.id.rv_rec_acts, 20);
        sViewsWithIds.put(R.id.smartRefreshLayout, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public CharteredCarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 holds the root and the highest mapped slot is 22, so the array needs 23 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CharteredCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[3]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (com.noober.background.view.BLRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.noober.background.view.BLRadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLView) bindings[7]
            , (com.noober.background.view.BLView) bindings[11]
            , (com.noober.background.view.BLView) bindings[15]
            , (com.noober.background.view.BLView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then tags the root with this binding
        // instance so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind; invalidateAll replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bit is dropped and only flag 1
                // (0x2) remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 is the only variable this binding accepts; any other id returns false and
            // changes nothing. The cast throws ClassCastException for a value of another type.
            if (4 == variableId) {
                setViewModel((com.milarel.passenger.module.charteredcar.CharteredCarFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.milarel.passenger.module.charteredcar.CharteredCarFragmentVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a change during binding sets a fresh
            // bit. Afterwards hasPendingBindings returns false until something dirties the binding
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
