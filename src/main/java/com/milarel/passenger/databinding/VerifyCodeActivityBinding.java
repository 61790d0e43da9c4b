/*
 * Binds the verification-code layout: the constructor gathers eleven slots, hands them to the base
 * class and invalidates everything. Each binding pass only refreshes the included title bar, since
 * no variable is bound. Dirty bits 0x1 (title bar change) and 0x2 (invalidate-all) live in
 * mDirtyFlags under the instance lock.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.allen.library.SuperTextView;
import com.milarel.passenger.R;

public class VerifyCodeActivityBinding extends VerifyCodeActivityBindingBase {

    /**
     * Eleven slots: 0 is the root, 1 the title bar include, and 2 to 10 the views found by id.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(11);
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 receives the title bar binding included in the root (slot 0).
        includes.setIncludes(
            0,
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_left, 2);
        viewsWithIds.put(R.id.gl_top, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_input_tip, 5);
        viewsWithIds.put(R.id.tv_input_tip_reason, 6);
        viewsWithIds.put(R.id.verifyEditText, 7);
        viewsWithIds.put(R.id.viewFlipper, 8);
        viewsWithIds.put(R.id.tv_countdown, 9);
        viewsWithIds.put(R.id.stv_send_sms, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerifyCodeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once to fill the eleven-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private VerifyCodeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the title bar; the casts follow the base
        // constructor's parameter order, so slot 10 becomes stvSendSms and slot 7 becomes
        // verifyEditText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (SuperTextView) bindings[10]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (com.dortanor.verifyedittext.VerifyEditText) bindings[7]
            , (ViewFlipper) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, one place lower than in the view-model
                // bindings above, because only one flag is mapped.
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
        // Pending title bar work counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and value without storing anything, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, so a rebind is scheduled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are not consulted; clearing them under the lock makes
            // hasPendingBindings false until something sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
