/*
 * Concrete binding for a layout with two includes nested at different depths. The title bar sits
 * in the root and the refresh list sits inside the content container, so the static block fills
 * two include entries plus one id-mapped image in a 5-slot array. Two observed local fields feed
 * separate dirty bits, 0x1 for the title bar and 0x2 for the refresh list, while invalidateAll
 * sets 0x8. Each pass clears the bits and rebinds both children. The view model is only stored.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.journey.ChooseCouponsActivityViewModel;

public class ChooseCouponsActivityBindingImpl extends ChooseCouponsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 root, 1 content container, 2 title bar, 3 refresh-list binding, 4 image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar is included directly in the root (index 0), and its binding goes to slot
        // 2.
        sIncludes.setIncludes(
            0
            , new String[] {"app_titlebar"}
            , new int[] {2}
            , new int[] {R.layout.app_titlebar});
        // The refresh layout is included inside slot 1, the content container, and its binding
        // goes to slot 3. The container is therefore found by its binding tag and not by an id.
        sIncludes.setIncludes(
            1
            , new String[] {"app_smartrefresh_of_recyclerview"}
            , new int[] {3}
            , new int[] {R.layout.app_smartrefresh_of_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view; every other slot comes from an include or a binding tag.
        sViewsWithIds.put(R.id.iv_choose, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public ChooseCouponsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseCouponsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the title bar and 1 the refresh list, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RefreshRecyclerBinding) bindings[3]
            , (BLImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TitleBarBinding) bindings[2]
            );
        // The container was matched by its binding tag, so that tag is cleared once the reference
        // is held.
        this.llContent.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, above the per-child bits 0x1 (title bar) and 0x2
                // (refresh list).
                mDirtyFlags = 0x8L;
        }
        // Both children keep their own dirty state, so each is invalidated for its views to
        // refresh.
        includedTitleBar.invalidateAll();
        includedRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either child has any. The checks run in this order
        // and stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includedRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is taken; other ids return false, and a mismatched type fails the cast.
        if (4 == variableId) {
            setViewModel((ChooseCouponsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseCouponsActivityViewModel ViewModel) {
        // Only stores the model. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the title bar and id 1 to the refresh list; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedRefresh((RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(TitleBarBinding IncludedTitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedRefresh(RefreshRecyclerBinding IncludedRefresh, int fieldId) {
        // Same rule as the title bar: only field id 0, the whole included binding, sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set by other threads
            // afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title bar first, then the refresh list. Each child applies only its own pending work.
        executeBindingsOn(includedTitleBar);
        executeBindingsOn(includedRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
