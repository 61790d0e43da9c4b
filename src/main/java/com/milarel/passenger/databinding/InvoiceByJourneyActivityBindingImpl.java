/*
 * Concrete binding for the per-journey invoice layout. mapBindings fills ten slots: the root
 * LinearLayout at 0, the ConstraintLayout at 1, the title bar include at 2, the refresh list
 * include at 3, and the bottom-bar views at 4 to 9 by id. Bits in mDirtyFlags record which
 * included binding changed. executeBindings clears them and forwards to both children; none of the
 * layout's own views gets a value from the view model.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.invoice.InvoiceByJourneyActivityViewModel;

public class InvoiceByJourneyActivityBindingImpl extends InvoiceByJourneyActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes are registered under two parents: the title bar under the root at index 0 (slot
        // 2), and the refresh list under the ConstraintLayout at index 1 (slot 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        sIncludes.setIncludes(1, new String[]{"app_smartrefresh_of_recyclerview"}, new int[]{3}, new int[]{R.layout.app_smartrefresh_of_recyclerview});
        // Each id maps to a slot. For example, R.id.tv_amount goes to 9, which the constructor
        // passes to the base class as amountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_bar, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.iv_all_select, 6);
        sViewsWithIds.put(R.id.tv_select_status, 7);
        sViewsWithIds.put(R.id.tv_next_step, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 1 title bar changed, 2 refresh layout changed, 8 full invalidate.
     */
    private long mDirtyFlags;

    public InvoiceByJourneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InvoiceByJourneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the title bar as id 0 and the refresh layout as id 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (RefreshRecyclerBinding) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (TitleBarBinding) bindings[2]
                , (TextView) bindings[9]
                , (BLTextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                 );
        this.mDirtyFlags = -1L;
        // The ConstraintLayout parents an include, so its lookup tag is cleared along with the
        // root's.
        this.constraintRoot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        // Both included bindings are invalidated, so a full rebind refreshes them too.
        refreshLayout.invalidateAll();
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
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is recognised; other ids return false.
        if (4 == variableId) {
            setViewModel((InvoiceByJourneyActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(InvoiceByJourneyActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each child change sets its own bit and returns true to request a rebind; unknown local
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeRefreshLayout((RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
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

    private boolean onChangeRefreshLayout(RefreshRecyclerBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 2L;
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
            // Copied and cleared under the lock; the copy is not read further because no view here
            // depends on a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title bar bindings run before the refresh list's.
        executeBindingsOn(titleBar);
        executeBindingsOn(refreshLayout);
    }
}
