/*
 * Fills the add-emergency-contact binding from an inflated tree. mapBindings puts the root at
 * index 0, the included title bar at 1 and eight id-mapped views at 2 to 9, and the constructor
 * passes them on in the parent's parameter order. Nothing here reads the view model, so
 * executeBindings only clears mDirtyFlags, guarded by synchronized(this), and runs the title bar's
 * pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class AddEmergencyContactActivityBindingImpl extends AddEmergencyContactActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        // The constructor's casts rely on these indices; for example R.id.et_name at 3 becomes
        // etName and R.id.et_phone at 8 becomes etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_bind, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AddEmergencyContactActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The leading 1 is the single observed local field, the title bar, handled as slot 0 in
     * onFieldChange.
     */
    private AddEmergencyContactActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.xw.repo.XEditText) bindings[3]
            , (com.xw.repo.XEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled with bit 0x4 in place of the all-ones
        // initial value.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x4 and invalidates the title bar too, since its bindings run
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
     * Pending if this binding has any dirty bit or the title bar still has work.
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
     * Variable id 4 is cast to this screen's view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.homepage.me.AddEmergencyContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(com.milarel.passenger.module.homepage.me.AddEmergencyContactActivityViewModel ViewModel) {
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
     * Field id 0 sets 0x1 and returns true, which makes the base class request a rebind; other ids
     * return false.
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
        // Taking and clearing the flags under the lock keeps bits set during binding for the next
        // pass; the snapshot is unused because the title bar is the only work.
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
