/*
 * Binds a layout whose root LinearLayout holds an included title bar and eight views found by id,
 * and hands them all to ItemsListBinding's constructor. The title bar is the single observed local
 * field. Its change reports and invalidateAll set bits in mDirtyFlags, and executeBindings clears
 * those bits and flushes the title bar binding. No variable is stored and no view of its own is
 * bound.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.milarel.passenger.R;

public class ChooseCarTypeBinding extends ItemsListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Ten slots: 0 is the root, whose app_titlebar include mapBindings places in slot 1, and 2
        // to 9 are the id-mapped views listed next.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_line_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_expand, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
        sViewsWithIds.put(R.id.tv_cancel_rule, 7);
        sViewsWithIds.put(R.id.rv_cancel_rule, 8);
        sViewsWithIds.put(R.id.tv_choose_car_type, 9);
    }
    
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    
    public ChooseCarTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ChooseCarTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, starting with
        // slot 6 and ending with slot 3, so each cast must stay matched to the slot its id maps
        // to.
        super(bindingComponent, root, 1, (android.widget.ImageView)bindings[6], (android.widget.ImageView)bindings[2]
                , (android.widget.LinearLayout)bindings[5], (androidx.recyclerview.widget.RecyclerView)bindings[8]
                , (com.milarel.passenger.databinding.TitleBarBinding)bindings[1], (android.widget.TextView)bindings[7]
                , (com.noober.background.view.BLTextView)bindings[9], (android.widget.TextView)bindings[4]
                , (android.widget.TextView)bindings[3]);
        // Every bit is set here; invalidateAll below narrows it to 0x2.
        this.mDirtyFlags = -1L;
        rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable to track, 0x2 is the invalidate-all bit here and 0x1 marks a
                // title bar change.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set and nothing is stored; executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.milarel.passenger.databinding.TitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 is a whole-object change; returning true makes the base class schedule a
        // rebind.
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
        // The snapshot and reset are locked together, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
