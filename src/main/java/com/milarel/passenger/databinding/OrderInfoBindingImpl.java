/*
 * Resolves the 68 slots of the order information layout and hands them to OrderInfoBinding; no
 * view model or data expression is bound. The only state kept here is a dirty word: invalidateAll
 * sets it to 0x2, title bar changes set bit 0x1, and executeBindings clears it under the object
 * lock and runs only the included title bar's pending bindings. hasPendingBindings reports work
 * while this word or the title bar has anything pending.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class OrderInfoBindingImpl extends OrderInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    static {
        // 68 slots: 0 is the root ConstraintLayout, 1 the app_titlebar include declared in the
        // root, and 2 to 67 the 66 views keyed by id below, one per entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a resource id to its slot in the array mapBindings returns; the slot must
        // match the index read in the private constructor, for example tv_tip goes to slot 2,
        // which becomes tipText.
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_tip, 2);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_order_info_top_padding, 3);
        // Slots 4 to 11 hold, for the sender ids and then the receive ids, a layout, a dot view, a
        // name and phone text and an address text.
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_sender_info, 4);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot_sender_info, 5);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_sender_name_phone, 6);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_sender_address, 7);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_receive_info, 8);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot_receive_info, 9);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_receive_name_phone, 10);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_receive_address, 11);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_departureTime, 12);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_time, 13);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_departureTime, 14);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_car_type, 15);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_parcel_info, 16);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_parcel_info, 17);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_parcel_info, 18);
        // Slots 19 to 30 repeat layout, dot view and text for the line name, start address, end
        // address and user ids, so v_dot0 to v_dot3 land in slots 20, 23, 26 and 29.
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_line_name, 19);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot0, 20);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_line_name, 21);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_start_address, 22);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot1, 23);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_start_address, 24);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_end_address, 25);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot2, 26);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_end_address, 27);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_user, 28);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_dot3, 29);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_user, 30);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_order_info_bottom_padding, 31);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_user_info, 32);
        sViewsWithIds.put(com.milarel.passenger.R.id.v_line, 33);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_headportrait, 34);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_car_plate, 35);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_car_model_color, 36);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_people_info, 37);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_driver_name, 38);
        sViewsWithIds.put(com.milarel.passenger.R.id.simpleRatingBar, 39);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_star_score, 40);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_order_num, 41);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_msg, 42);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_call, 43);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_menu, 44);
        sViewsWithIds.put(com.milarel.passenger.R.id.rv_menu, 45);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_img_text_tip, 46);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_img_tip, 47);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_text_tip, 48);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_text_details_tip, 49);
        // The id is spelled tv_view_detials; slot 50 becomes viewDetailsText.
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_view_detials, 50);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_price, 51);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_price, 52);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_price_into, 53);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_rule_explain, 54);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_rule_explain, 55);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_pay_panel, 56);
        sViewsWithIds.put(com.milarel.passenger.R.id.cl_coupons, 57);
        sViewsWithIds.put(com.milarel.passenger.R.id.iv_into_coupon, 58);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_coupons, 59);
        sViewsWithIds.put(com.milarel.passenger.R.id.rv_pay_options, 60);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_evalution, 61);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_evalution_tip, 62);
        // Slot 63 becomes evaluationRatingBar, while simpleRatingBar in slot 39 becomes ratingBar.
        sViewsWithIds.put(com.milarel.passenger.R.id.simpleRatingBar2, 63);
        sViewsWithIds.put(com.milarel.passenger.R.id.ll_evalution_details, 64);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_one_more, 65);
        sViewsWithIds.put(com.milarel.passenger.R.id.fl_pay, 66);
        sViewsWithIds.put(com.milarel.passenger.R.id.tv_pay, 67);
    }

    public OrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 68-slot array; the private constructor casts each
        // slot to its field's type, so a layout view of another class fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private OrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow OrderInfoBinding's parameter order, not slot order:
        // the first is slot 57 (cl_coupons) for couponsLayout, the last is slot 3
        // (v_order_info_top_padding) for topPaddingView.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[32]
            , (FrameLayout) bindings[66]
            , (ImageView) bindings[43]
            , (CircleImageView) bindings[34]
            , (ImageView) bindings[47]
            , (ImageView) bindings[58]
            , (ImageView) bindings[42]
            , (ImageView) bindings[17]
            , (ImageView) bindings[53]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[25]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[37]
            , (BLLinearLayout) bindings[54]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[28]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[60]
            , (SimpleRatingBar) bindings[39]
            , (SimpleRatingBar) bindings[63]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (BLTextView) bindings[15]
            , (TextView) bindings[59]
            , (TextView) bindings[14]
            , (TextView) bindings[38]
            , (TextView) bindings[27]
            , (TextView) bindings[62]
            , (TextView) bindings[21]
            , (BLTextView) bindings[65]
            , (TextView) bindings[41]
            , (TextView) bindings[18]
            , (BLTextView) bindings[67]
            , (TextView) bindings[52]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[55]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[40]
            , (TextView) bindings[24]
            , (TextView) bindings[49]
            , (TextView) bindings[48]
            , (TextView) bindings[2]
            , (TextView) bindings[30]
            , (TextView) bindings[50]
            , (BLView) bindings[20]
            , (BLView) bindings[23]
            , (BLView) bindings[26]
            , (BLView) bindings[29]
            , (BLView) bindings[9]
            , (BLView) bindings[5]
            , (View) bindings[33]
            , (View) bindings[31]
            , (View) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared after mapping, and setRootTag then stores this
        // binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x2 instead of OR-ing, so hasPendingBindings
                // stays true until executeBindings clears it; the title bar keeps its own flags
                // and is invalidated next.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after invalidateAll (0x2) or a title bar change (0x1) this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // OrderInfoBinding declares no variable field, so nothing is stored and every id reports
        // true, whatever the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one counted by the constructor's 1, is the included
                // title bar.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so a rebind is scheduled; any other field id
                    // returns false and leaves the word unchanged.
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
            // Copy and clear under the lock, so bits set by another thread during this pass stay
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass: the title bar's pending bindings run whatever bits were taken.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
