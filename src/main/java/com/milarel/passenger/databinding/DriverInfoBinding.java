/*
 * Binds the driver info screen's view tree and writes no values of its own. A static table gives
 * each view with an id a slot, and the included title bar gets slot 1. mapBindings fills a
 * 15-element array from the tree, and the constructor passes it to the base class in that class's
 * parameter order. The only state is mDirtyFlags. Title bar changes set bit 0 and invalidateAll
 * sets bit 1. executeBindings clears both bits and then runs the title bar's bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.milarel.passenger.R;

public class DriverInfoBinding extends DriverInfoBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the included title bar binding, and 2 to 14
        // the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits in the slot 0 root. Its binding, inflated from R.layout.app_titlebar,
        // goes to slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"app_titlebar"},
                new int[]{1},
                new int[]{R.layout.app_titlebar});
        // Each entry maps a view id to a slot. For example, mapBindings puts the view with
        // R.id.tv_name into bindings[4], which the constructor passes on as tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 2);
        sViewsWithIds.put(R.id.civ_Portrait, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.sl_ad, 5);
        sViewsWithIds.put(R.id.tv_order_receipt_income, 6);
        sViewsWithIds.put(R.id.tv_total_number_of_orders, 7);
        sViewsWithIds.put(R.id.tv_cumulative_score, 8);
        sViewsWithIds.put(R.id.tv_evaluation_label, 9);
        sViewsWithIds.put(R.id.rv_evaluation_label, 10);
        sViewsWithIds.put(R.id.ll_no_evaluation_label, 11);
        sViewsWithIds.put(R.id.tv_car_plate, 12);
        sViewsWithIds.put(R.id.tv_car_model_color, 13);
        sViewsWithIds.put(R.id.iv_car_pic, 14);
    }

    private final android.widget.LinearLayout llRoot;

    /**
     * -1 means every bit is dirty until invalidateAll in the constructor sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public DriverInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DriverInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name, not the slot order. So civPortrait takes bindings[3] before clUserInfo takes
        // bindings[2]. Adding a view means editing the id table, the count 15 and this list
        // together.
        super(bindingComponent, view, 1
                , (com.allen.library.CircleImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.lihang.ShadowLayout) bindings[5]
                , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(view);

        // Puts the flags and the title bar into the full-rebind state and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Without this call, a full invalidation would leave the included title bar's own bindings
        // stale.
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
        // Pending work in the child counts as pending for this binding.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. The method records it in bit 0 and returns true
            // to request a rebind.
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
        // The flags are read and reset atomically, so a change during the pass sets them again
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

}
