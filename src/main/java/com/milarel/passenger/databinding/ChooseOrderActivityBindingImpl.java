/*
 * Concrete binding for the choose-order layout. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array: root LinearLayout at 0, title bar include at 1, refresh
 * list include at 2. The private constructor hands those slots to the base class. Dirty state
 * lives in mDirtyFlags and is guarded by this: invalidateAll and child-change callbacks set bits,
 * and executeBindings takes and clears them before forwarding pending work to both included
 * bindings. None of the layout's own views gets a value from the view model.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.itemslost.ChooseOrderActivityViewModel;

public class ChooseOrderActivityBindingImpl extends ChooseOrderActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The names, slot indices and layout ids are parallel arrays registered under the root at
        // index 0, so app_titlebar fills slot 1 and app_smartrefresh_of_recyclerview fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
        // No view is looked up by id; the includes cover every slot past the root.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 1 means the title bar changed, 2 means the refresh layout changed, and 8 is set by
     * invalidateAll.
     */
    private long mDirtyFlags;

    public ChooseOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, meaning the two included bindings that onFieldChange sees as
        // ids 0 and 1.
        super(bindingComponent, root, 2
                , (RefreshRecyclerBinding) bindings[2]
                , (TitleBarBinding) bindings[1]
                 );
        // -1 marks every bit dirty until invalidateAll below replaces it with the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the children as well means a full rebind also refreshes both included
        // layouts.
        titleBar.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every write to mDirtyFlags, then the children are asked in
        // turn.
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
        // Only variable id 4 is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((ChooseOrderActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(ChooseOrderActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the children are observed, 0 for the title bar
        // and 1 for the refresh layout; returning true asks for a rebind.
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
            // fieldId 0 stands for any property of the child, so any change to the title bar sets
            // bit 1.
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
        // The flags are copied and cleared under the lock, so a change flagged while the bindings
        // run is kept for the next pass; the copy is not read further because no view here depends
        // on a bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(refreshLayout);
    }
}
