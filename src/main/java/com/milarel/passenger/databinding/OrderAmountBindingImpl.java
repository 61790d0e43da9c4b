/*
 * Builds the ActCommonCostdetailBinding views from one inflated layout with a LinearLayout root.
 * The root has an included app_titlebar binding and 21 views found by id: text views,
 * RecyclerViews, ConstraintLayouts, LinearLayouts, an ImageView and plain Views. The public
 * constructor has mapBindings fill 23 slots, and the private one casts each slot in the parent's
 * parameter order. A locked dirty-flag word holds the pending state: invalidateAll sets the
 * full-rebind bit, and a title-bar change sets bit 0x1. executeBindings clears the word and runs
 * the included title bar's bindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class OrderAmountBindingImpl extends ActCommonCostdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains one include tagged app_titlebar, inflated from
        // R.layout.app_titlebar into slot 1.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Every id maps to a distinct slot; tv_title, for example, goes to slot 2 and reaches the
        // parent as the last TextView argument.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_nomalAmount, 3);
        sViewsWithIds.put(R.id.ll_couponAmount, 4);
        sViewsWithIds.put(R.id.v_line_couponAmount, 5);
        sViewsWithIds.put(R.id.rv_couponAmount, 6);
        sViewsWithIds.put(R.id.ll_cancelAmount, 7);
        sViewsWithIds.put(R.id.v_line_cancelAmount, 8);
        sViewsWithIds.put(R.id.rv_cancelAmount, 9);
        sViewsWithIds.put(R.id.cl_pay_way, 10);
        sViewsWithIds.put(R.id.v_line_pay_way, 11);
        sViewsWithIds.put(R.id.tv_pay_value, 12);
        sViewsWithIds.put(R.id.v_line_total_amount, 13);
        sViewsWithIds.put(R.id.tv_amount_title, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
        sViewsWithIds.put(R.id.tv_fee_tip, 16);
        sViewsWithIds.put(R.id.cl_price_rule, 17);
        sViewsWithIds.put(R.id.iv_rule, 18);
        sViewsWithIds.put(R.id.tv_rule, 19);
        sViewsWithIds.put(R.id.v_question, 20);
        sViewsWithIds.put(R.id.tv_faq, 21);
        // Slot 22 is the last slot, one below the 23 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_qa, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public OrderAmountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: cl_pay_way from slot 10
        // comes first, then cl_price_rule from slot 17. The 1 is the single observed local field,
        // the title bar.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[22]
                , (TitleBarBinding) bindings[1]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (View) bindings[8]
                , (View) bindings[5]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[20]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 and invalidates includeTitle as well, so the
                // title bar refreshes together with this layout.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any bit set; otherwise the included title bar decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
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
            // Local field 0 is the title bar; any other id is ignored.
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only property id 0 counts as a change and sets bit 0x1.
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
            // The flags are taken and cleared under the lock, so a change made during the pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
