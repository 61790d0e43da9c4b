/*
 * Binds the recharge layout to RechargeBindingBase. Static tables place the title bar include and
 * eight id-bearing views in a 10-slot array. The public constructor fills that array by mapping
 * the root view, and the private one hands the slots to the base. The one accepted variable, the
 * recharge view model, is only stored. Execution, invalidation and pending checks reach this
 * binding's own dirty bits and the title bar child.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.wallet.recharge.RechargeActivityViewModel;

public class RechargeBindingImpl extends RechargeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // 0x1: title bar changed, 0x4: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slot 1 the title bar include, and slots 2 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.cl_input_other_amount, 3);
        sViewsWithIds.put(R.id.ll_input_other_amount_top, 4);
        sViewsWithIds.put(R.id.tv_input_tip, 5);
        sViewsWithIds.put(R.id.ll_input_other_amount_bottom, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.rv_pay_options, 8);
        sViewsWithIds.put(R.id.tv_recharge, 9);
    }

    public RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observed local field, the title bar. The base's argument order differs from slot
        // order: the ConstraintLayout comes from slot 3 and the first RecyclerView from slot 2.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[5]
            , (BLTextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces every earlier bit, including the all-ones start value. The child is
            // invalidated too, so it rebinds in the same pass.
            mDirtyFlags = 0x4L;
        }
        this.includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to return true.
        if (this.includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. A non-null object of another type makes the cast
        // throw ClassCastException, and any other id returns false so the caller knows the value
        // was not taken.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.wallet.recharge.RechargeActivityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(RechargeActivityViewModel viewModel) {
        // Stores the model without touching mDirtyFlags or scheduling a rebind.
        this.viewModel = viewModel;
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitleBarBinding Titlebar, int fieldId) {
        // Title bar change id 0 sets 0x1; other ids are left unhandled and return false.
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
            mDirtyFlags = 0;
        }
        // Only the child's pending bindings run; no view of this layout is set from the model
        // here.
        executeBindingsOn(includedTitlebar);
    }
}
