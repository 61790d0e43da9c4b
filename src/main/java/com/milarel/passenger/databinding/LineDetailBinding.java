/*
 * Binds the line detail screen's view tree and writes no values of its own. A static table assigns
 * slots to the 14 views with ids and to the included title bar. mapBindings fills a 16-element
 * array from the tree, and the constructor passes the slots to the base class in that class's
 * alphabetical parameter order. mDirtyFlags records title bar changes in bit 0 and full
 * invalidation in bit 1. executeBindings clears them and then runs the title bar's bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.milarel.passenger.R;

public class LineDetailBinding extends LineDetailBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 the included title bar binding, and 2 to 15
        // the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root in slot 0 holds the include, whose binding from R.layout.app_titlebar goes to
        // slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"app_titlebar"},
                new int[]{1},
                new int[]{R.layout.app_titlebar});
        // Each id gets one slot. For example, R.id.tv_go_to_order is placed in bindings[15], and
        // the constructor passes it on as the BLTextView tvGoToOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_area_name, 2);
        sViewsWithIds.put(R.id.tv_start_area_name, 3);
        sViewsWithIds.put(R.id.tv_end_area_name, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_line_name, 8);
        sViewsWithIds.put(R.id.tv_line_time, 9);
        sViewsWithIds.put(R.id.tv_delayTimeInterval, 10);
        sViewsWithIds.put(R.id.tv_line_desc_title, 11);
        sViewsWithIds.put(R.id.tv_line_desc, 12);
        sViewsWithIds.put(R.id.tv_line_image_title, 13);
        sViewsWithIds.put(R.id.rv_line_image, 14);
        sViewsWithIds.put(R.id.tv_go_to_order, 15);
    }

    private final android.widget.LinearLayout llRoot;

    /**
     * -1 means dirty on every bit until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public LineDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private LineDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are ordered by base-class field name, not by slot. For example, clAreaName
        // takes bindings[2] and the last one, tvStartAreaName, takes bindings[3]. A change to the
        // id table must be mirrored here and in the count 16.
        super(bindingComponent, view, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used on the root. setRootTag then attaches this binding
        // to the view.
        this.llRoot.setTag(null);
        setRootTag(view);

        // Starts with a full bind of this binding and its title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The title bar is invalidated too, so a full rebind covers the included layout.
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
        // The title bar's pending work makes this binding report pending work as well.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id is not observed.
        switch (localFieldId) {
            case 0:
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // A whole-object change, field id 0, sets bit 0 and returns true to schedule a rebind.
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
        // The flags are taken and reset under the lock, so a change during the pass sets them
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

}
