/*
 * Finds the review-address layout's root LinearLayout and its thirty-six views with ids in a
 * single tree walk, and passes them to ReviewAddressBaseBinding, which exposes them. The layout
 * has no variables or expressions, so the dirty flag only signals that a pass is pending.
 * executeBindings clears that flag without touching any view, so the code holding the binding sets
 * all view state.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReviewAddressBinding extends ReviewAddressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of this map, not field order. Slot 0 is kept for the root,
        // so the ids run from 1 to 36, each slot used once with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margicIndicator, 1);
        sViewsWithIds.put(R.id.fl_header, 2);
        sViewsWithIds.put(R.id.sl_review_pass, 3);
        sViewsWithIds.put(R.id.cl_up_address, 4);
        sViewsWithIds.put(R.id.dot1, 5);
        sViewsWithIds.put(R.id.tv_up_address, 6);
        sViewsWithIds.put(R.id.cl_down_address, 7);
        sViewsWithIds.put(R.id.dot2, 8);
        sViewsWithIds.put(R.id.tv_down_address, 9);
        sViewsWithIds.put(R.id.ll_input_tip, 10);
        sViewsWithIds.put(R.id.cl_delete_input_tip, 11);
        sViewsWithIds.put(R.id.rv_end_address_tabs, 12);
        sViewsWithIds.put(R.id.ll_not_certified, 13);
        sViewsWithIds.put(R.id.sl_not_certified, 14);
        sViewsWithIds.put(R.id.advertisingBanner, 15);
        sViewsWithIds.put(R.id.tv_certified, 16);
        sViewsWithIds.put(R.id.sl_under_review, 17);
        sViewsWithIds.put(R.id.ll_review_fail, 18);
        sViewsWithIds.put(R.id.sl_review_fail, 19);
        sViewsWithIds.put(R.id.iv_review_fail, 20);
        sViewsWithIds.put(R.id.tv_review_tip, 21);
        sViewsWithIds.put(R.id.tv_review_fail_reason, 22);
        sViewsWithIds.put(R.id.tv_again_certified, 23);
        sViewsWithIds.put(R.id.ll_order_title, 24);
        sViewsWithIds.put(R.id.rv_order, 25);
        sViewsWithIds.put(R.id.ll_line_title, 26);
        sViewsWithIds.put(R.id.tv_edit_route, 27);
        sViewsWithIds.put(R.id.v_line, 28);
        sViewsWithIds.put(R.id.tv_add_route, 29);
        sViewsWithIds.put(R.id.ll_add_route, 30);
        sViewsWithIds.put(R.id.rv_line, 31);
        sViewsWithIds.put(R.id.ll_recommendedactivity_title, 32);
        sViewsWithIds.put(R.id.rv_recommendedactivity, 33);
        sViewsWithIds.put(R.id.gp_order, 34);
        sViewsWithIds.put(R.id.gp_line, 35);
        sViewsWithIds.put(R.id.gp_recommendedactivity, 36);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ReviewAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is slot 0 for the root plus ids 1 to 36; it must be larger than the highest slot in
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ReviewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots are cast out of
        // sequence. advertisingBanner is slot 15 because R.id.advertisingBanner was put at 15, and
        // gpLine is slot 35 while gpOrder is 34. When adding a view, its slot in the map, this
        // array index and the base parameter position must all agree. Nothing is observed, so the
        // field count is zero.
        super(bindingComponent, root, 0
                , (BGABanner) bindings[15]
                , (BLConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (BLView) bindings[5]
                , (BLView) bindings[8]
                , (FrameLayout) bindings[2]
                , (Group) bindings[35]
                , (Group) bindings[34]
                , (Group) bindings[36]
                , (ImageView) bindings[20]
                , (BLLinearLayout) bindings[30]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[18]
                , (MagicIndicator) bindings[1]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[33]
                , (ShadowLayout) bindings[14]
                , (ShadowLayout) bindings[19]
                , (ShadowLayout) bindings[3]
                , (ShadowLayout) bindings[17]
                , (TextView) bindings[29]
                , (BLTextView) bindings[23]
                , (BLTextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (View) bindings[28]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root stays private with its tag cleared, and setRootTag then links this binding to
        // the root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidate replaces any earlier bits, including
            // the initial -1L.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; there are no expressions to apply afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
