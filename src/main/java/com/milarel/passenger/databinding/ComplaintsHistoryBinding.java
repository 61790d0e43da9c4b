/*
 * Binds the complaints history screen, whose root holds two included layouts: a title bar and a
 * refreshable list. Construction maps three slots and passes both child bindings to the base with
 * a local field count of 2. Dirty state is one long word under this object's lock: a full
 * invalidation sets value 8, a title bar change ORs in 1 and a list change ORs in 2.
 * executeBindings clears the word and runs the title bar's pending bindings before the list's.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.journeyfeedback.ComplaintsHistoryActivityViewModel;

public class ComplaintsHistoryBinding extends ComplaintsHistoryBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootView;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
        // No view needs an id mapping, so mapBindings gets only the include table.
        viewsWithIds = null;
    }

    public ComplaintsHistoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ComplaintsHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 matches the two ids handled in onFieldChange: 0 for the title bar and
        // 1 for the list.
        super(bindingComponent, view, 2, (RefreshRecyclerBinding) bindings[2], (TitleBarBinding) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites any 1 or 2 already set, leaving 8, and each child is then
            // invalidated directly.
            this.dirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.smartRefreshRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (this.smartRefreshRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false and leave the model as it was.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ComplaintsHistoryActivityViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(ComplaintsHistoryActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeSmartRefresh((RefreshRecyclerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmartRefresh(RefreshRecyclerBinding smartRefreshRecyclerBinding, int fieldId) {
        // Only fieldId 0 ORs in value 2. Other field ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.smartRefreshRecyclerView);
    }
}
