/*
 * Fills OrderDetailBinding from a layout whose root is a BLLinearLayout and which has no included
 * layouts. mapBindings fills 35 slots: slot 0 is the root, and slots 1 to 34 hold the views keyed
 * by id in sViewsWithIds. The private constructor casts those slots in the parent's parameter
 * order. With no variables and no observed fields, the state is one dirty bit under this object's
 * lock. invalidateAll sets the bit, hasPendingBindings reads it, and executeBindings clears it
 * with nothing further to apply.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class OrderDetailBindingImpl extends OrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 34 in this listing; tv_title, for example, is bindings[1] and becomes
        // tvTitle, the last TextView argument.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.ll_user_info, 4);
        sViewsWithIds.put(R.id.iv_headportrait, 5);
        sViewsWithIds.put(R.id.tv_car_info, 6);
        sViewsWithIds.put(R.id.ll_people_info, 7);
        sViewsWithIds.put(R.id.tv_driver_name, 8);
        sViewsWithIds.put(R.id.simpleRatingBar, 9);
        sViewsWithIds.put(R.id.tv_star_score, 10);
        sViewsWithIds.put(R.id.tv_order_num, 11);
        sViewsWithIds.put(R.id.cl_dot1, 12);
        sViewsWithIds.put(R.id.v_dot11, 13);
        sViewsWithIds.put(R.id.tv_tip11, 14);
        sViewsWithIds.put(R.id.v_dot22, 15);
        sViewsWithIds.put(R.id.tv_tip22, 16);
        sViewsWithIds.put(R.id.cl_order_details, 17);
        sViewsWithIds.put(R.id.ll_time, 18);
        sViewsWithIds.put(R.id.v_dot1, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.ll_start_address, 21);
        sViewsWithIds.put(R.id.v_dot2, 22);
        sViewsWithIds.put(R.id.tv_start_address, 23);
        sViewsWithIds.put(R.id.ll_end_address, 24);
        sViewsWithIds.put(R.id.v_dot3, 25);
        sViewsWithIds.put(R.id.tv_end_address, 26);
        sViewsWithIds.put(R.id.ll_leaveMessage, 27);
        sViewsWithIds.put(R.id.v_dot4, 28);
        sViewsWithIds.put(R.id.tv_leaveMessage, 29);
        sViewsWithIds.put(R.id.fl_bottom_bar, 30);
        sViewsWithIds.put(R.id.ll_two_btn, 31);
        sViewsWithIds.put(R.id.tv_pre_step, 32);
        sViewsWithIds.put(R.id.tv_next_step, 33);
        // 34 ids plus the root make the 35 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_one_btn, 34);
    }
    // views
    @NonNull
    private final BLLinearLayout rootLayout;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no cases. Slot 12 (cl_dot1)
        // comes first because the casts follow the parent's parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (FrameLayout) bindings[30]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[4]
                , (SimpleRatingBar) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (BLTextView) bindings[33]
                , (BLTextView) bindings[34]
                , (TextView) bindings[11]
                , (BLTextView) bindings[32]
                , (TextView) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (BLView) bindings[19]
                , (BLView) bindings[13]
                , (BLView) bindings[22]
                , (BLView) bindings[15]
                , (BLView) bindings[25]
                , (BLView) bindings[28]
        );
        this.rootLayout = (BLLinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can then tag the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the single flag, to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bit matters; there is no contained binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every local id yields false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the lock; the pass then has no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
