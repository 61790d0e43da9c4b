/*
 * Binds the order list layout, which hosts two included layouts: a title bar inside the view at
 * slot 0 and a refresh-plus-list layout inside the view at slot 1. mapBindings fills a 33-slot
 * array in which slots 2 and 3 hold the included bindings and slots 4 to 32 hold the views with
 * ids; the constructor hands them all to OrderListBaseBinding. Changes reported by the includes
 * set bits in dirtyFlags. invalidateAll, hasPendingBindings and executeBindings each act on the
 * two included bindings, layoutTitle and includeList, as well as on this one.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public class OrderListBinding extends OrderListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout titleBarRoot;
    @NonNull
    private final LinearLayout refreshRoot;

    static {
        // Each setIncludes call gives the host slot, the include's layout name, the slot for its
        // binding and its layout resource. For example, slot 0 hosts app_titlebar, whose binding
        // lands in slot 2 and is cast to TitleBarBinding in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(33);
        includes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        includes.setIncludes(1, new String[]{"app_smartrefresh_of_recyclerview"}, new int[]{3}, new int[]{R.layout.app_smartrefresh_of_recyclerview});
        // Id entries start at slot 4 because slots 0 to 3 are taken by the two host views and the
        // two included bindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_title, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_status, 6);
        viewsWithIds.put(R.id.ll_expand, 7);
        viewsWithIds.put(R.id.tv_start_address1, 8);
        viewsWithIds.put(R.id.tv_end_address1, 9);
        viewsWithIds.put(R.id.ll_dropdown, 10);
        viewsWithIds.put(R.id.iv_expand, 11);
        viewsWithIds.put(R.id.tv_list_title, 12);
        viewsWithIds.put(R.id.ll_choose_sort, 13);
        viewsWithIds.put(R.id.tv_sort_type, 14);
        viewsWithIds.put(R.id.ll_order_details, 15);
        viewsWithIds.put(R.id.ll_order_details_content, 16);
        viewsWithIds.put(R.id.cl_expand_details, 17);
        viewsWithIds.put(R.id.ll_order_info, 18);
        viewsWithIds.put(R.id.v_dot1, 19);
        viewsWithIds.put(R.id.tv_departureTime, 20);
        viewsWithIds.put(R.id.v_dot2, 21);
        viewsWithIds.put(R.id.tv_start_address, 22);
        viewsWithIds.put(R.id.v_dot3, 23);
        viewsWithIds.put(R.id.tv_end_address, 24);
        viewsWithIds.put(R.id.ll_leaveMessage, 25);
        viewsWithIds.put(R.id.v_dot4, 26);
        viewsWithIds.put(R.id.tv_leaveMessage, 27);
        viewsWithIds.put(R.id.ll_price, 28);
        viewsWithIds.put(R.id.tv_price, 29);
        viewsWithIds.put(R.id.tv_coupons, 30);
        viewsWithIds.put(R.id.ll_expand_img, 31);
        viewsWithIds.put(R.id.iv_collapse, 32);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public OrderListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }
    private OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding, matching the two cases in
        // onFieldChange. The casts must follow OrderListBaseBinding's parameter order; swapped
        // TextView indices would silently bind the wrong views.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[4],
                (RefreshRecyclerBinding) bindings[3],
                (ImageView) bindings[32],
                (ImageView) bindings[11],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10], (LinearLayout) bindings[7],
                (LinearLayout) bindings[31], (LinearLayout) bindings[25],
                (LinearLayout) bindings[15], (LinearLayout) bindings[16],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[28], (TitleBarBinding) bindings[2],
                (TextView) bindings[30], (TextView) bindings[20], (TextView) bindings[24]
                , (TextView) bindings[9], (TextView) bindings[27], (TextView) bindings[12],
                (TextView) bindings[29], (TextView) bindings[14], (TextView) bindings[22]
                , (TextView) bindings[8], (BLTextView) bindings[6],
                (TextView) bindings[5], (BLView) bindings[19], (BLView) bindings[21]
        , (BLView) bindings[23], (BLView) bindings[26]);

        // The two host views have no id entry and no base field, so private references are kept
        // here and their marker tags are cleared.
        this.titleBarRoot = (LinearLayout) bindings[0];
        this.titleBarRoot.setTag(null);
        this.refreshRoot = (LinearLayout) bindings[1];
        this.refreshRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, so any 0x1 or 0x2 already
                // set is dropped. The includes are invalidated too, so a full rebind reaches their
                // views.
                dirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include; any one pending is enough to return true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            // Local field 0 is the title bar binding and 1 is the refresh binding; any other id is
            // not handled.
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
            case 1 :
                return onRefreshChanged((RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other ids change nothing and return
            // false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshChanged(RefreshRecyclerBinding Refresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern for the refresh include, using bit 0x2. For example, a
                        // title change followed by a refresh change leaves dirtyFlags at 0x3.
                        dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared but never tested, so both includes run their pending bindings on
        // every pass, title bar first.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(includeList);
    }
}
