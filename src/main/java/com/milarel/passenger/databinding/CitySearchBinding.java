/*
 * Binds the city search screen's inflated view tree and writes no values of its own into views. A
 * static table assigns a slot to each view with an id and to the included title bar. mapBindings
 * fills an array from the view tree, and the constructor passes those slots to the base class. The
 * title bar is the only observed child: a change in it sets bit 0 of mDirtyFlags, and
 * invalidateAll sets bit 1. executeBindings clears the flags and then runs the title bar's own
 * bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.milarel.passenger.R;

public class CitySearchBinding extends CitySearchBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root LinearLayout, 1 the included title bar binding, and 2 to 5 the
        // views with ids listed below. The same count 6 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 holds an include named app_titlebar, inflated from
        // R.layout.app_titlebar, and its binding is stored in slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"app_titlebar"},
                new int[]{1},
                new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.cityIndexLayout, 5);
    }

    private final android.widget.LinearLayout llRoot;

    /**
     * Starting at -1 sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public CitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title bar. Arguments
        // follow the base constructor's alphabetical parameter order, so for example
        // cityIndexLayout takes bindings[5].
        super(bindingComponent, view, 1
                , (me.yokeyword.indexablerv.IndexableLayout) bindings[5]
                , (com.xw.repo.XEditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the view.
        this.llRoot.setTag(null);
        setRootTag(view);

        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Passes the full invalidation on, so the title bar rebinds as well as this parent.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only one registered. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. Setting bit 0 and returning true asks for a
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets them again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

}
