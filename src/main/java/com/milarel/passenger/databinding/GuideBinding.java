/*
 * Binds the guide screen: a constraint root with a ViewPager, an indicator frame, two
 * SuperTextView controls and a skip label, all found by id. There are no includes and no observed
 * fields. The binding only keeps a dirty word, which invalidateAll sets to 2 and executeBindings
 * clears, plus a stored view model.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.guide.GuideActivityViewModel;

public class GuideBinding extends GuideBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootView;

    static {
        // Slots 1 to 5 are filled by id and slot 0 is the root, giving the six slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.fl_indicator, 2);
        viewsWithIds.put(R.id.stv_indicator, 3);
        viewsWithIds.put(R.id.stv_go, 4);
        viewsWithIds.put(R.id.tv_skip, 5);
    }

    public GuideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private GuideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 0. Slot 2, the indicator frame, comes first to match the base
        // constructor's parameter order.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (SuperTextView) bindings[4], (SuperTextView) bindings[3], (TextView) bindings[5], (ViewPager) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no child bindings, nothing else is invalidated before the rebind request.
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
        // Only id 4 stores a model; other ids return false.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((GuideActivityViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(GuideActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the word under the lock is the whole rebind, since no view here takes a bound
        // value.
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
