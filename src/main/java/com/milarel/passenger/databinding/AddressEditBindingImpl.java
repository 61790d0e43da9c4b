/*
 * Connects the views of a layout, found by id, to the fields declared by ChooseAddressBinding and
 * keeps its one included title bar binding in step with it. The constructor fills a 14-slot array
 * with mapBindings, casts each slot into the superclass constructor, tags the root and calls
 * invalidateAll. After that, invalidateAll and title bar changes arriving through onFieldChange
 * set bits in mDirtyFlags under the instance lock. executeBindings takes and clears those bits,
 * then runs the title bar's pending bindings. No view here receives a value from an expression.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class AddressEditBindingImpl extends ChooseAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root, slot 0, holds one include tagged app_titlebar, and its binding is placed in
        // slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{com.milarel.passenger.R.layout.app_titlebar});
        // Views that carry only an id go to fixed slots 2 to 13. For example, R.id.et_address
        // lands in slot 4, which the constructor later casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_address, 2);
        sViewsWithIds.put(R.id.iv_address, 3);
        sViewsWithIds.put(R.id.et_address, 4);
        sViewsWithIds.put(R.id.iv_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.iv_right_arrow, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_history_record, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot count 14 is the highest slot used in sIncludes and sViewsWithIds (13) plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar, local field id 0,
        // which onFieldChange handles. Each cast must match the view actually in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, view, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.XEditText) bindings[6]
            , (com.xw.repo.XEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then stores this
        // binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so it also
                // overwrites the all-ones start value. The title bar is invalidated before
                // requestRebind so its bindings run in the same pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; any other id returns false and marks
        // nothing.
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
        // Flags are taken and cleared inside the lock, so a change made during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
