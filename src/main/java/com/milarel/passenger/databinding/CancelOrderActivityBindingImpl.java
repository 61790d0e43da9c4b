/*
 * Concrete binding for the layout declared by the parent class. A static table maps the included
 * title bar and eleven view ids to slots of a 13-entry array, and the constructor unpacks that
 * array into typed views for the parent. One long of dirty bits records pending work and is read
 * and written while synchronized on this. invalidateAll sets bit 0x4 and title-bar changes set bit
 * 0x1; executeBindings clears the bits and rebinds the title bar. The view model is only stored,
 * and no view reads it during binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;

public class CancelOrderActivityBindingImpl extends CancelOrderActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root, slot 1 the included title bar, and slots 2 to 12 the
        // id-mapped views below. The count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 means the include sits directly in the root view, and its binding lands in slot
        // 1.
        sIncludes.setIncludes(
            0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {R.layout.app_titlebar});
        // Each id maps to the slot that the private constructor casts. Changing a slot here
        // without changing that cast gives the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_tip2, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.cl_cancel_rule, 7);
        sViewsWithIds.put(R.id.iv_rule, 8);
        sViewsWithIds.put(R.id.tv_rule, 9);
        sViewsWithIds.put(R.id.ll_bottom_bar, 10);
        sViewsWithIds.put(R.id.tv_no_cancel, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout root2;

    public CancelOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CancelOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the title bar, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[6]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.root2 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then attaches this binding to
        // the root view.
        this.root2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is narrowed to 0x4
        // and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, separate from 0x1 for title-bar changes. Any
                // nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty state, so it is invalidated separately for its views to
        // refresh too.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The title bar is consulted only
        // when this binding's own flags are zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and its value is cast to the view model type; an object of
        // another type throws ClassCastException. Any other id returns false so the caller knows
        // it was not handled.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.journey.CancelOrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milarel.passenger.module.journey.CancelOrderActivityViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, and executeBindings here never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(TitleBarBinding IncludedTitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Marks the title bar dirty, and returning true reports that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a bit set by another thread after this
        // point stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
