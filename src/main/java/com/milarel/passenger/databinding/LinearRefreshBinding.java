/*
 * Binds a vertical layout made of a title bar include and a refreshable list include, with no
 * variables of its own. invalidateAll and hasPendingBindings cover both nested bindings as well as
 * this one. Each pass clears the local bits and then lets the title bar and the list run their own
 * pending work.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class LinearRefreshBinding extends TitleRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar changed, 2 the list changed, and 4 a full invalidate. The field
     * starts with all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public LinearRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root LinearLayout in 0, the title bar include in 1, and the
        // list include in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinearRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field 0 is the title bar and field 1 the list, which gives the count 2 and the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2, (RefreshRecyclerBinding) bindings[2], (TitleBarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the nested bindings as well makes a full refresh reach the views inside
        // them.
        this.titleBar.invalidateAll();
        this.refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are checked before either nested binding is asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id counts as handled, yet nothing is kept; no variable is read here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeRefreshLayout((RefreshRecyclerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0, meaning any change on the nested binding, sets a bit and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshLayout(RefreshRecyclerBinding RefreshLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits marks the work as taken; the pass does nothing else itself beyond
        // running the nested bindings.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.refreshLayout);
    }

    static {
sIncludes = new ViewDataBinding.IncludedLayouts(3);
// Both includes sit under the root at index 0, with app_titlebar in slot 1 and
// app_smartrefresh_of_recyclerview in slot 2. No id lookups are needed.
sIncludes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
sViewsWithIds = null;
    }
}
