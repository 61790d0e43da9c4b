/*
 * Binds the withdraw screen's layout. mapBindings fills a 26-slot array from the inflated tree
 * using the static ID table, and the private constructor casts those slots into the base class
 * fields. Slot 0 is the ScrollView root, and slot 1 is the LinearLayout that includes
 * app_titlebar, whose binding lands in slot 2. A bit mask, guarded by this object's monitor,
 * tracks pending work. The only binding work is the included title bar's, which executeBindings
 * runs.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;
import com.milarel.passenger.R;

public class WithdrawBinding extends WithDrawActivityBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 26 slots in all. Slot 1 includes app_titlebar, with its binding in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(1,
                new String[]{"app_titlebar"},
                new int[]{2},
                new int[]{R.layout.app_titlebar});
        // Views found by ID take slots 3 to 25. Each number must match the index the constructor
        // casts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_left, 3);
        VIEW_IDS.put(R.id.gl_right, 4);
        VIEW_IDS.put(R.id.tv_name_key, 5);
        VIEW_IDS.put(R.id.tv_name, 6);
        VIEW_IDS.put(R.id.v_line, 7);
        VIEW_IDS.put(R.id.tv_tip_big, 8);
        VIEW_IDS.put(R.id.tv_tip_small, 9);
        VIEW_IDS.put(R.id.v_line2, 10);
        VIEW_IDS.put(R.id.et_card_no, 11);
        VIEW_IDS.put(R.id.v_line4, 12);
        VIEW_IDS.put(R.id.cl_bank_info, 13);
        VIEW_IDS.put(R.id.v_center, 14);
        VIEW_IDS.put(R.id.cl_pick_bank, 15);
        VIEW_IDS.put(R.id.tv_bank_name, 16);
        VIEW_IDS.put(R.id.et_sub_bank, 17);
        VIEW_IDS.put(R.id.tv_title, 18);
        VIEW_IDS.put(R.id.v_line3, 19);
        VIEW_IDS.put(R.id.cl_input_money, 20);
        VIEW_IDS.put(R.id.tv_symbol_rmb, 21);
        VIEW_IDS.put(R.id.et_withdraw_money, 22);
        VIEW_IDS.put(R.id.tv_tip_input_max_money, 23);
        VIEW_IDS.put(R.id.tv_withdraw_all_money, 24);
        VIEW_IDS.put(R.id.tv_withdraw, 25);
    }

    private final ScrollView scrollView;

    private final LinearLayout contentLayout;

    /**
     * 0x1 marks a title-bar change and 0x2 is set by invalidateAll. The mask holds -1 (all bits)
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the title bar, handled as local id 0 in
        // onFieldChange. The cast order must match the base constructor's parameters.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (XEditText) bindings[11]
                , (XEditText) bindings[17]
                , (XEditText) bindings[22]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (TitleBarBinding) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (BLTextView) bindings[25]
                , (TextView) bindings[24]
                , (View) bindings[14]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[19]
                , (View) bindings[12]
        );
        // The root and the content container have no base-class fields, so they are kept here and
        // their tags cleared once captured.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The root tag is set first, then invalidateAll schedules the initial bind with every
        // field already assigned.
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
            // Assigns rather than ORs, so a pending 0x1 is dropped and 0x2 alone stays set until
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's mask. The title bar is checked after the lock is
        // released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A fieldId of 0 means the whole title bar changed. 0x1 is ORed in, and returning true
        // asks for a rebind.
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
        // The mask is copied and reset under the lock, so changes made during the bind land in the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bind work here is running the title bar's pending bindings.
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and stores nothing, so no variable set here affects this
        // binding.
        return true;
    }
}
