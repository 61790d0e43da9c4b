/*
 * Binds a launch layout whose root view is itself an ImageView, with no includes, ids or observed
 * fields. The tree maps into one slot, which becomes the base class's imageView field. Rebinding
 * only clears a dirty word that invalidateAll sets to 2.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.guide.LaunchActivityViewModel;

public class LaunchBinding extends LaunchBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public LaunchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private LaunchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, so the image view and the bound root are the same object.
        super(bindingComponent, view, 0, (ImageView) bindings[0]);
        // There is no separate root field, so the tag is cleared through imageView before
        // setRootTag stores the binding on the same view.
        this.imageView.setTag(null);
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
        // Only id 4 is accepted; other ids return false and leave the model unchanged.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((LaunchActivityViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(LaunchActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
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
