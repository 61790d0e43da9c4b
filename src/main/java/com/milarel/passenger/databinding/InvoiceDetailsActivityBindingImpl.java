/*
 * Concrete binding for the invoice details page. The layout root is a ScrollView at slot 0
 * wrapping a LinearLayout at slot 1, which holds the title bar include at slot 2. The status icon
 * and text fields fill slots 3 to 16 by id. Only the title bar is observed: its change sets bit 1,
 * invalidateAll sets bit 4, and executeBindings clears the bits and runs the title bar's pending
 * bindings. The view model is stored, but no binding here reads it.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.invoice.InvoiceDetailsActivityViewModel;

public class InvoiceDetailsActivityBindingImpl extends InvoiceDetailsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots; the include is registered on index 1, the inner LinearLayout, not on the
        // ScrollView root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        // Each id maps to a fixed slot. For example, R.id.tv_invoice_amount goes to 4, and
        // R.id.iv_status goes to 3, which is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.tv_invoice_amount, 4);
        sViewsWithIds.put(R.id.tv_cur_state, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_4, 7);
        sViewsWithIds.put(R.id.tv_5, 8);
        sViewsWithIds.put(R.id.tv_6, 9);
        sViewsWithIds.put(R.id.tv_7, 10);
        sViewsWithIds.put(R.id.tv_withdraw_account_name_tip, 11);
        sViewsWithIds.put(R.id.tv_8, 12);
        sViewsWithIds.put(R.id.tv_sh, 13);
        sViewsWithIds.put(R.id.tv_9, 14);
        sViewsWithIds.put(R.id.tv_10, 15);
        sViewsWithIds.put(R.id.tv_11, 16);
    }

    private final LinearLayout mboundView1;
    /**
     * Bits: 1 title bar changed, 4 full invalidate.
     */
    private long mDirtyFlags;
    private final ScrollView scrollRoot;

    public InvoiceDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private InvoiceDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (TitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                 );
        this.mDirtyFlags = -1L;
        // Both the ScrollView root and the inner LinearLayout have their lookup tags cleared;
        // setRootTag then stores this binding on the root view.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The title bar is invalidated too, so a full rebind reaches it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is recognised; other ids return false.
        if (4 == variableId) {
            setViewModel((InvoiceDetailsActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(InvoiceDetailsActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for any property of the title bar.
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so changes that arrive during binding survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
