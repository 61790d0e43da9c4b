/*
 * Binds a customer service layout that has only a linear root, with no includes, no id-mapped
 * views and no observed fields. The tree maps into a single slot. The dirty word only moves
 * between a full invalidation value of 2 and zero after a rebind, with no child bindings to
 * forward to.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.customerservice.CustomerServiceActivityViewModel;

public class CustomerServiceBinding extends CustomerServiceBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;
    private final LinearLayout rootView;

    public CustomerServiceBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the root itself at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private CustomerServiceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which reports no change for any id.
        super(bindingComponent, view, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false and have no effect.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CustomerServiceActivityViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(CustomerServiceActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word under the lock is all a rebind does here. hasPendingBindings then
        // reads false until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
