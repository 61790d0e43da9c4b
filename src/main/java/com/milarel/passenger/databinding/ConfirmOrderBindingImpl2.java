/*
 * Finds the order confirmation layout's views by id and hands them to the fields of
 * ConfirmOrderBinding, keeping the included title bar binding in step. The constructor maps 44
 * slots: the root LinearLayout, the title bar include and 42 id-only views. It then casts each
 * slot in field order, clears the root tag and calls invalidateAll. Later, invalidateAll and title
 * bar changes set bits in mDirtyFlags under the instance lock. executeBindings clears those bits
 * and runs the title bar's bindings. No view gets a value from an expression.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class ConfirmOrderBindingImpl2 extends ConfirmOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The include tagged app_titlebar sits under the root in slot 0, and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 2 to 43. For example, R.id.tv_send maps to slot 4, which
        // the constructor casts to BLTextView and passes as tvSend.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.cl_send_info, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.tv_send_name_phone, 5);
        sViewsWithIds.put(R.id.tv_send_address, 6);
        sViewsWithIds.put(R.id.iv_arrow1, 7);
        sViewsWithIds.put(R.id.tv_tip_input_send_info, 8);
        sViewsWithIds.put(R.id.cl_receive_info, 9);
        sViewsWithIds.put(R.id.tv_receive, 10);
        sViewsWithIds.put(R.id.tv_receive_name_phone, 11);
        sViewsWithIds.put(R.id.tv_receive_address, 12);
        sViewsWithIds.put(R.id.iv_arrow2, 13);
        sViewsWithIds.put(R.id.tv_tip_input_receive_info, 14);
        sViewsWithIds.put(R.id.cl_pickup_time, 15);
        sViewsWithIds.put(R.id.tv_pickup_time, 16);
        sViewsWithIds.put(R.id.iv_arrow3, 17);
        sViewsWithIds.put(R.id.tv_pickup_time_value, 18);
        sViewsWithIds.put(R.id.v_line_pick_time, 19);
        sViewsWithIds.put(R.id.ll_pick_time_tip, 20);
        sViewsWithIds.put(R.id.tv_pickup_time_tip, 21);
        sViewsWithIds.put(R.id.cl_goods_info, 22);
        sViewsWithIds.put(R.id.tv_cargo_info, 23);
        sViewsWithIds.put(R.id.iv_arrow4, 24);
        sViewsWithIds.put(R.id.tv_cargo_info_value, 25);
        sViewsWithIds.put(R.id.cl_insured_info, 26);
        sViewsWithIds.put(R.id.tv_insured_info, 27);
        sViewsWithIds.put(R.id.iv_arrow5, 28);
        sViewsWithIds.put(R.id.tv_insured_value, 29);
        sViewsWithIds.put(R.id.cl_leaveMessage_info, 30);
        sViewsWithIds.put(R.id.tv_leaveMessage_info, 31);
        sViewsWithIds.put(R.id.iv_arrow6, 32);
        sViewsWithIds.put(R.id.tv_leaveMessage_value, 33);
        sViewsWithIds.put(R.id.ll_bottom_panel, 34);
        sViewsWithIds.put(R.id.cl_price, 35);
        sViewsWithIds.put(R.id.tv_price_tip1, 36);
        sViewsWithIds.put(R.id.tv_price, 37);
        sViewsWithIds.put(R.id.tv_price_tip2, 38);
        sViewsWithIds.put(R.id.iv_cost_details_portal, 39);
        sViewsWithIds.put(R.id.tv_coupons, 40);
        sViewsWithIds.put(R.id.tv_confirm_order, 41);
        sViewsWithIds.put(R.id.ll_shipping_agreement, 42);
        sViewsWithIds.put(R.id.tv_shipping_agreement, 43);
    }

    public ConfirmOrderBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot count 44 is the highest slot, 43, plus one. A new id-only view needs a slot and a
        // matching larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, sIncludes, sViewsWithIds));
    }

    private ConfirmOrderBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count, covering only the title bar binding. Slot order here
        // must follow ConfirmOrderBinding's parameter order, not the slot numbers. For example,
        // clGoodsInfo comes first but reads slot 22.
        super(bindingComponent, view, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[22]
            , (com.noober.background.view.BLConstraintLayout) bindings[26]
            , (com.noober.background.view.BLConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.milarel.passenger.widget.NoPaddingTextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared and this binding is stored on the root view
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // This call comes last because it uses titlebar, which the superclass constructor has
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and overwrites the all-ones start value. The
                // title bar is invalidated before requestRebind so both run in the next pass.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own dirty bit is set or the title bar has pending bindings of
            // its own.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the title bar; any other id is ignored and returns false.
            case 0 :
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so bits set by another thread
            // during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title bar's own bindings run through executeBindingsOn, even though no flag
        // bit is checked first.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
