/*
 * Binds SpecialLineFragmentViewModel's layout. mapBindings collects seventeen views with ids plus
 * the root FrameLayout into an 18-slot array, and the views are handed to SpecialLineBinding. The
 * constructor clears the root's tag, tags the root with this binding and requests a first rebind,
 * while mDirtyFlags records pending work. A view model set through setVariable id 4 or
 * setViewModel is only stored, and executeBindings just clears the flags, so no view is updated
 * from it here.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.zx.SpecialLineFragmentViewModel;

public class SpecialLineBindingImpl extends SpecialLineBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.ll_line_panel goes to slot 1, which is passed as the eighth view, llLinePanel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_line_panel, 1);
        sViewsWithIds.put(R.id.ll_start_address, 2);
        sViewsWithIds.put(R.id.tv_start_address, 3);
        sViewsWithIds.put(R.id.fl_switch, 4);
        sViewsWithIds.put(R.id.iv_switch, 5);
        sViewsWithIds.put(R.id.ll_end_address, 6);
        sViewsWithIds.put(R.id.tv_end_address, 7);
        sViewsWithIds.put(R.id.tv_search_line, 8);
        sViewsWithIds.put(R.id.cl_searched_line_record, 9);
        sViewsWithIds.put(R.id.tv_clear_searched_line_record, 10);
        sViewsWithIds.put(R.id.rv_searched_line_record, 11);
        sViewsWithIds.put(R.id.cl_historical_ride_records_title, 12);
        sViewsWithIds.put(R.id.iv_clear_historical_ride_records, 13);
        sViewsWithIds.put(R.id.ll_historical_ride_records_content, 14);
        sViewsWithIds.put(R.id.rv_historical_ride_records, 15);
        sViewsWithIds.put(R.id.ll_see_more_routes, 16);
        sViewsWithIds.put(R.id.rv_popular_routes, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public SpecialLineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root in slot 0 plus ids mapped to slots 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SpecialLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0), matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[14]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind replaces the all-ones starting flags with 0x2, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: earlier bits such as flag 0 are dropped, leaving only the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Any id other than 4 returns false, telling the caller the variable was not taken.
            if (4 == variableId) {
                setViewModel((SpecialLineFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable SpecialLineFragmentViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested after the assignment.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the writers' lock ends the pending state that
            // hasPendingBindings reports.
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
