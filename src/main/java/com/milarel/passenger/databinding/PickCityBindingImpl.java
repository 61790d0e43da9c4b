/*
 * Wires the city picker. mapBindings fills eight slots, with the root LinearLayout in slot 0 and
 * seven views found by id in slots 1 to 7. The private constructor then casts each slot into the
 * parent's fields. The only variable is the view model, which is stored without marking anything
 * dirty. No field is observed, so executeBindings only clears the flags.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class PickCityBindingImpl extends PickCityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot that the private constructor casts. For example, xEditText
        // lands in slot 3 and becomes searchEditText.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.v_right_line, 2);
        sViewsWithIds.put(R.id.xEditText, 3);
        sViewsWithIds.put(R.id.iv_loc, 4);
        sViewsWithIds.put(R.id.tv_loc_city, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.cityIndexLayout, 7);
    }
    private final LinearLayout rootLayout;

    public PickCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.noober.background.view.BLImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.xw.repo.XEditText) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. The field starts with all bits set, and this
                // narrows it once construction runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false and store nothing.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.settings.address.PickCityActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.settings.address.PickCityActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
