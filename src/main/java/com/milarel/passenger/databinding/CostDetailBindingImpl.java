/*
 * Connects the cost detail layout to CostDetailActivityViewModel, whose only bound value is a
 * click command placed on the rule text view. Construction maps 21 slots through mapBindings,
 * passes them to CostDetailBinding and invalidates everything. setViewModel and invalidateAll set
 * bits in a dirty word, title bar changes set bit 0x1, and executeBindings rebinds the click
 * command only when bit 0x2 or 0x4 is set, then runs the included title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.module.journey.CostDetailActivityViewModel;

public class CostDetailBindingImpl extends CostDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long dirtyFlags = -1L;
    static {
        // 21 slots: 0 is the root LinearLayout, 2 the app_titlebar include, and 3 to 20 the views
        // keyed by id below; slot 1 appears in neither table.
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {2}, new int[] {R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rv_nomalAmount, 4);
        viewsWithIds.put(R.id.ll_couponAmount, 5);
        viewsWithIds.put(R.id.v_line_couponAmount, 6);
        viewsWithIds.put(R.id.rv_couponAmount, 7);
        viewsWithIds.put(R.id.ll_cancelAmount, 8);
        viewsWithIds.put(R.id.v_line_cancelAmount, 9);
        viewsWithIds.put(R.id.rv_cancelAmount, 10);
        viewsWithIds.put(R.id.cl_pay_way, 11);
        viewsWithIds.put(R.id.v_line_pay_way, 12);
        viewsWithIds.put(R.id.tv_pay_value, 13);
        viewsWithIds.put(R.id.v_line_total_amount, 14);
        viewsWithIds.put(R.id.tv_amount_title, 15);
        viewsWithIds.put(R.id.tv_amount, 16);
        viewsWithIds.put(R.id.iv_rule, 17);
        viewsWithIds.put(R.id.tv_rule, 18);
        viewsWithIds.put(R.id.tv_faq, 19);
        viewsWithIds.put(R.id.rv_qa, 20);
    }

    public CostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 21-slot array using both tables; a view whose class
        // differs from its cast fails with ClassCastException in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private CostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 20 each go once to CostDetailBinding, by position rather than slot order, so
        // the argument order must match that constructor's parameters.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[20]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[14]
            );
        // tvRule receives the click command in executeBindings; like the root, its tag is cleared
        // once mapping is done.
        this.tvRule.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask tested in executeBindings, so a full
                // invalidation rebinds the click command even with no view model set: 0x4 & 0x6 =
                // 0x4.
                dirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since its flags live in its own
        // binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setViewModel; other ids return false and store nothing, and a value of
        // the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((CostDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CostDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model changed; from an idle word 0 it becomes 0x2, which
            // passes the 0x6 test in executeBindings.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with the same id 4 that setVariable accepts, then
        // schedules the rebind that applies the new command.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the one counted by the constructor's 1, is the included title
                // bar.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only leads to the title bar pass: 0x1 & 0x6 = 0, so a title bar
                    // change alone leaves the click command untouched.
                    dirtyFlags |= 0x1L;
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
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaySingleClick = null;

        // Read once so both steps below use the same view model even if setViewModel runs
        // meanwhile.
        CostDetailActivityViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the command null, and that null is still passed on;
                // despite the local's name it receives valuationRuleCommand.
                if (viewModel != null) {
                    viewModelPaySingleClick = viewModel.valuationRuleCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only after a view model change or a full invalidation, attaching the command as
            // tvRule's click handler.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRule, viewModelPaySingleClick, false);
        }
        // The title bar rebinds after this binding's own work in every pass, whatever bits were
        // taken.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
