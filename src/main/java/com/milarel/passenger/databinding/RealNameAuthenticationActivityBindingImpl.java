/*
 * Builds the real-name authentication binding: mapBindings returns 14 slots, with the root at 0,
 * the title-bar include at 1 and twelve id-mapped views at 2 to 13, which the constructor passes
 * to the parent. Without a view model the flag map has only two bits, 0x1 for a title-bar change
 * and 0x2 for a full refresh. executeBindings consumes them under synchronized(this) and runs the
 * title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class RealNameAuthenticationActivityBindingImpl extends RealNameAuthenticationActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        // These indices must match the constructor's casts; for example R.id.et_name at 7 becomes
        // etName and R.id.et_sfz at 12 becomes etSfz.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_has_authentication, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_sfzh, 4);
        sViewsWithIds.put(R.id.ll_authentication, 5);
        sViewsWithIds.put(R.id.iv_name, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.iv_right_arrow, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.iv_phone, 11);
        sViewsWithIds.put(R.id.et_sfz, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public RealNameAuthenticationActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RealNameAuthenticationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: 2, 7, 12, 6, 11, 8, 5, 1, 3, 4, 13, 9,
        // 10. The leading 1 counts the one observed local field, the title bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.xw.repo.XEditText) bindings[7]
            , (com.xw.repo.XEditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass carries 0x2 in place of the all-ones initial value.
        invalidateAll();
    }

    /**
     * Uses 0x2 here, not 0x4, because this flag map has no view-model bit and 0x2 is the
     * full-refresh bit; the title bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either bit is set or the title bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the only observed field, is the title bar; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1 and returns true so the base class requests a rebind; other ids return
     * false.
     */
    private boolean onChangeIncludeTitlebar(com.milarel.passenger.databinding.TitleBarBinding IncludeTitlebar, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        // Snapshot and clear happen under one lock, so bits set during binding survive for the
        // next pass; the only work is the title bar's.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
