/*
 * Binds the windmill journey screen's layout to view fields. A static table maps each view ID to a
 * slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the base class fields. Slot 0 is the root FrameLayout, and slot 1 is the
 * container holding the included app_titlebar, whose own binding sits in slot 2. A bit mask,
 * guarded by this object's monitor, records what needs rebinding. invalidateAll sets it,
 * onFieldChange adds a bit when the title bar changes, and executeBindings clears it and then runs
 * the title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.amap.api.maps.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivityVM;
import com.milarel.passenger.widget.MyLinearLayout;
import com.milarel.passenger.widget.WindmillDragViewGroup;

public class WindmillJourneyBinding extends WindmillJourneyBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The container at slot 1 includes app_titlebar, with its binding placed in slot 2. The 68
        // is the total slot count and must equal the size passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(68);
        INCLUDES.setIncludes(1,
                new String[]{"app_titlebar"},
                new int[]{2},
                new int[]{R.layout.app_titlebar});
        // Views found by ID take slots 3 to 67. Each number must match the index the constructor
        // casts, so adding a view means growing 68 in both places and extending the cast list.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mapView, 3);
        VIEW_IDS.put(R.id.dg, 4);
        VIEW_IDS.put(R.id.llPreDrag, 5);
        VIEW_IDS.put(R.id.iv_location, 6);
        VIEW_IDS.put(R.id.cl_passenger, 7);
        VIEW_IDS.put(R.id.cl_passenger_one, 8);
        VIEW_IDS.put(R.id.iv_passenger_one_avatar, 9);
        VIEW_IDS.put(R.id.tv_passenger_one_name, 10);
        VIEW_IDS.put(R.id.tv_passenger_one_status, 11);
        VIEW_IDS.put(R.id.fl_passenger_two, 12);
        VIEW_IDS.put(R.id.cl_passenger_two, 13);
        VIEW_IDS.put(R.id.iv_passenger_two_avatar, 14);
        VIEW_IDS.put(R.id.tv_passenger_two_name, 15);
        VIEW_IDS.put(R.id.tv_passenger_two_status, 16);
        VIEW_IDS.put(R.id.ll_add_passenger, 17);
        VIEW_IDS.put(R.id.iv_add_passenger, 18);
        VIEW_IDS.put(R.id.ll_content, 19);
        VIEW_IDS.put(R.id.ll_top_tip, 20);
        VIEW_IDS.put(R.id.tv_title, 21);
        VIEW_IDS.put(R.id.tv_sub_title, 22);
        VIEW_IDS.put(R.id.cl_user_info, 23);
        VIEW_IDS.put(R.id.iv_headportrait, 24);
        VIEW_IDS.put(R.id.tv_user_info_title, 25);
        VIEW_IDS.put(R.id.ll_people_info, 26);
        VIEW_IDS.put(R.id.tv_driver_name, 27);
        VIEW_IDS.put(R.id.simpleRatingBar, 28);
        VIEW_IDS.put(R.id.tv_star_score, 29);
        VIEW_IDS.put(R.id.tv_order_num, 30);
        VIEW_IDS.put(R.id.iv_msg, 31);
        VIEW_IDS.put(R.id.iv_call, 32);
        VIEW_IDS.put(R.id.cl_order_details, 33);
        VIEW_IDS.put(R.id.v_order_details_header_line, 34);
        VIEW_IDS.put(R.id.fl_order_extra_info, 35);
        VIEW_IDS.put(R.id.ll_price, 36);
        VIEW_IDS.put(R.id.tv_price, 37);
        VIEW_IDS.put(R.id.tv_coupons, 38);
        VIEW_IDS.put(R.id.ll_road_percent, 39);
        VIEW_IDS.put(R.id.tv_road_percent, 40);
        VIEW_IDS.put(R.id.ll_time, 41);
        VIEW_IDS.put(R.id.v_dot1, 42);
        VIEW_IDS.put(R.id.tv_time, 43);
        VIEW_IDS.put(R.id.ll_start_address, 44);
        VIEW_IDS.put(R.id.v_dot2, 45);
        VIEW_IDS.put(R.id.tv_start_address, 46);
        VIEW_IDS.put(R.id.tv_start_address_distance, 47);
        VIEW_IDS.put(R.id.ll_end_address, 48);
        VIEW_IDS.put(R.id.v_dot3, 49);
        VIEW_IDS.put(R.id.tv_end_address, 50);
        VIEW_IDS.put(R.id.tv_end_address_distance, 51);
        VIEW_IDS.put(R.id.ll_leaveMessage, 52);
        VIEW_IDS.put(R.id.v_dot4, 53);
        VIEW_IDS.put(R.id.tv_leaveMessage, 54);
        VIEW_IDS.put(R.id.ll_bottom, 55);
        VIEW_IDS.put(R.id.rv_menu_top_line, 56);
        VIEW_IDS.put(R.id.rv_menu, 57);
        VIEW_IDS.put(R.id.v_confirm_top_padding, 58);
        VIEW_IDS.put(R.id.tv_confirm, 59);
        VIEW_IDS.put(R.id.ll_evalution, 60);
        VIEW_IDS.put(R.id.tv_evalution_tip, 61);
        VIEW_IDS.put(R.id.simpleRatingBar2, 62);
        VIEW_IDS.put(R.id.ll_evalution_details, 63);
        VIEW_IDS.put(R.id.ll_cancel_details, 64);
        VIEW_IDS.put(R.id.tv_cancel_reason, 65);
        VIEW_IDS.put(R.id.ll_cancel_rule, 66);
        VIEW_IDS.put(R.id.iv_back, 67);
    }

    /**
     * Root view from slot 0, held here because the base constructor takes no parameter for it.
     */
    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 is set when the title bar reports field 0 changed, and 0x4 is set by invalidateAll.
     * The mask starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * Walks root once through mapBindings to fill a 68-slot array, then hands that array to the
     * private constructor.
     */
    public WindmillJourneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, INCLUDES, VIEW_IDS));
    }

    private WindmillJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the title bar, handled as local field id
        // 0 in onFieldChange. The casts must line up with the base constructor's parameter order
        // and with the slot numbers in VIEW_IDS.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[7]
                , (BLConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[23]
                , (WindmillDragViewGroup) bindings[4]
                , (FrameLayout) bindings[35]
                , (BLFrameLayout) bindings[12]
                , (ImageView) bindings[18]
                , (ImageView) bindings[67]
                , (ImageView) bindings[32]
                , (CircleImageView) bindings[24]
                , (ImageView) bindings[6]
                , (ImageView) bindings[31]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[17]
                , (MyLinearLayout) bindings[55]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[66]
                , (BLLinearLayout) bindings[19]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[41]
                , (BLLinearLayout) bindings[20]
                , (MapView) bindings[3]
                , (RecyclerView) bindings[57]
                , (View) bindings[56]
                , (SimpleRatingBar) bindings[28]
                , (SimpleRatingBar) bindings[62]
                , (TitleBarBinding) bindings[2]
                , (TextView) bindings[65]
                , (BLTextView) bindings[59]
                , (TextView) bindings[38]
                , (TextView) bindings[27]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (TextView) bindings[61]
                , (TextView) bindings[54]
                , (TextView) bindings[30]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[37]
                , (TextView) bindings[40]
                , (TextView) bindings[29]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[22]
                , (TextView) bindings[43]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (View) bindings[58]
                , (BLView) bindings[42]
                , (BLView) bindings[45]
                , (BLView) bindings[49]
                , (BLView) bindings[53]
                , (View) bindings[34]
        );
        // The tags that mapBindings used to find these two views are cleared once the views are
        // captured.
        this.llMemberInfo.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first bind, once
        // every field above is already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks every expression as dirty, also in the included title bar,
     * and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from the title bar is dropped. 0x4 alone
            // keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        this.titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's mask is read under the lock. It is released before the title bar is
        // asked, so this method holds one monitor at a time.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is cast to the view model. A value of another
        // type for id 4 throws ClassCastException, and any other id returns false so the caller
        // knows it was not used.
        if (4 == variableId) {
            setViewModel((WindmillJourneyActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WindmillJourneyActivityVM 模型) {
        // Stores the view model without touching mDirtyFlags or calling requestRebind, so setting
        // it alone schedules no bind.
        this.viewModel = 模型;
    }

    /**
     * Called when a field of a registered observable changes.
     *
     * @param localFieldId 索引
     * @param object       注册item
     * @param fieldId      属性Id
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, counted by the 1 passed to the super constructor. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A fieldId of 0 means the whole observed object changed. 0x1 is ORed in so it joins any
        // bits already pending, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside the lock, so changes arriving during the bind set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bind work here is running the included title bar's pending bindings.
        executeBindingsOn(titlebar);
    }
}
