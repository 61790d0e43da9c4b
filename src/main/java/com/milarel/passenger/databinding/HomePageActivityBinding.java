/*
 * Binds the home page layout: a tab container, a divider line and a bottom navigation view, with
 * no included layouts and no observed fields. A HomePageActivityViewModel can be stored, but no
 * view reads from it, so a binding pass only clears the dirty bits.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.homepage.HomePageActivityViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class HomePageActivityBinding extends HomePageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 2 (full invalidate) is ever set. The field starts with all bits set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public HomePageActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, and the tab container, line and navigation view are
        // found by id and placed in slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomePageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no nested binding is observed, so onFieldChange has nothing to
        // route. The super arguments take slots 1, 3 and 2 in that order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (PageNavigationView) bindings[3], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((HomePageActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only stores the view model. No dirty bit, notification or rebind follows, because
     * executeBindings reads nothing from it.
     */
    public void setViewModel(HomePageActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; afterward hasPendingBindings reports false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab_container, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.pageNavigationView, 3);
    }
}
