/*
 * Builds the personal-info binding from an inflated tree: mapBindings returns 11 slots, with the
 * root at 0, the title-bar include at 1 and nine id-mapped views at 2 to 10, and the constructor
 * passes them to the parent. No view-model values are read, so each pass only consumes
 * mDirtyFlags, guarded by synchronized(this), and runs the title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class MyInfoActivityBindingImpl extends MyInfoActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        // These indices must match the constructor's casts; for example R.id.civ_Portrait at 4
        // becomes civPortrait, and R.id.stv_windmill_authentication at 10 becomes
        // stvWindmillAuthentication.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_portrait, 2);
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.civ_Portrait, 4);
        sViewsWithIds.put(R.id.stv_name, 5);
        sViewsWithIds.put(R.id.stv_phone, 6);
        sViewsWithIds.put(R.id.stv_gender, 7);
        sViewsWithIds.put(R.id.stv_birthday, 8);
        sViewsWithIds.put(R.id.stv_realname_authentication, 9);
        sViewsWithIds.put(R.id.stv_windmill_authentication, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MyInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow parameter order, not index order: 4, 2, 3, 8, 7, 5, 6, 9, 10, 1. The
     * leading 1 is the count of observed local fields.
     */
    private MyInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.allen.library.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass carries 0x4 rather than the all-ones initial
        // value.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4 and invalidates the title bar as well, since its bindings run
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the title bar still has work.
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

    /**
     * Id 4 is cast to this screen's view model and stored; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.homepage.me.MyInfoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no bit is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setViewModel(com.milarel.passenger.module.homepage.me.MyInfoActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true so the base class requests a rebind; other ids return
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
        // Clearing under the same lock keeps bits set during binding for the next pass; the title
        // bar is the only work done.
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
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
