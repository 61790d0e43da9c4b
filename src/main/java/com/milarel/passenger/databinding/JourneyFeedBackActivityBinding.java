/*
 * Binds the journey feedback layout: the constructor gathers forty-two view slots, hands them to
 * the base class and invalidates everything. Each binding pass attaches the view model's
 * jumpToChooseOrder command as the click handler of contentLayout, then refreshes the included
 * title bar. Dirty bits kept under the instance lock decide what a pass does: 0x1 for title bar
 * changes, 0x2 for a new view model and 0x4 for invalidate-all. setViewModel and invalidateAll
 * both set bits and schedule a rebind, so the click command is read again after either one.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.R;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivityViewModel;
import com.dortanor.shadow.ShadowLayout;

public class JourneyFeedBackActivityBinding extends JourneyFeedBackActivityBindingBase {

    /**
     * Forty-two slots: 0 is the root, 1 a view found by tag, 2 the included title bar, and 3 to 41
     * the views located by id.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(42);
    private static final SparseIntArray viewsWithIds;
    static {
        // The title bar include sits in the root view (slot 0), and its binding lands in slot 2.
        includes.setIncludes(
            0,
            new String[] {"app_titlebar"},
            new int[] {2},
            new int[] {R.layout.app_titlebar});
        // Each entry maps a view id to its slot; mapBindings fills those slots by id lookup
        // instead of by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_into, 3);
        viewsWithIds.put(R.id.tv_tip, 4);
        viewsWithIds.put(R.id.cl_card, 5);
        viewsWithIds.put(R.id.shadowLayout, 6);
        viewsWithIds.put(R.id.ll_card, 7);
        viewsWithIds.put(R.id.ll_card_info, 8);
        viewsWithIds.put(R.id.tv_big_type, 9);
        viewsWithIds.put(R.id.tv_small_type, 10);
        viewsWithIds.put(R.id.tv_date, 11);
        viewsWithIds.put(R.id.tv_dot1, 12);
        viewsWithIds.put(R.id.tv_up_address, 13);
        viewsWithIds.put(R.id.tv_dot2, 14);
        viewsWithIds.put(R.id.tv_down_address, 15);
        viewsWithIds.put(R.id.tv_card_tip, 16);
        viewsWithIds.put(R.id.ll_passenger_info, 17);
        viewsWithIds.put(R.id.iv_passenger_portrait, 18);
        viewsWithIds.put(R.id.tv_passenger_name, 19);
        viewsWithIds.put(R.id.ll_score, 20);
        viewsWithIds.put(R.id.iv_passenger_star, 21);
        viewsWithIds.put(R.id.tv_passenger_order_score, 22);
        viewsWithIds.put(R.id.tv_passenger_order_num, 23);
        viewsWithIds.put(R.id.iv_passenger_call, 24);
        viewsWithIds.put(R.id.ll_driver_info, 25);
        viewsWithIds.put(R.id.iv_driver_portrait, 26);
        viewsWithIds.put(R.id.iv_driver_call, 27);
        viewsWithIds.put(R.id.tv_driver_name, 28);
        viewsWithIds.put(R.id.iv_driver_star, 29);
        viewsWithIds.put(R.id.tv_driver_order_score, 30);
        viewsWithIds.put(R.id.tv_driver_order_num, 31);
        viewsWithIds.put(R.id.tv_plateNo, 32);
        viewsWithIds.put(R.id.tv_carColor, 33);
        viewsWithIds.put(R.id.ll_nofeedback, 34);
        viewsWithIds.put(R.id.tv_order_tip, 35);
        viewsWithIds.put(R.id.recyclerView, 36);
        viewsWithIds.put(R.id.viewFlipper, 37);
        viewsWithIds.put(R.id.tv_other, 38);
        viewsWithIds.put(R.id.et_other, 39);
        viewsWithIds.put(R.id.ll_hasfeedback, 40);
        viewsWithIds.put(R.id.tv_submit, 41);
    }
    private final android.widget.LinearLayout rootLayout;

    public JourneyFeedBackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once, filling the forty-two-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }
    private JourneyFeedBackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, only the title bar; each cast must match the
        // base constructor's parameter type, and the order of arguments here, not id order,
        // decides which view lands in which field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (ImageView) bindings[27]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (BLLinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (BLConstraintLayout) bindings[25]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[34]
            , (BLConstraintLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[36]
            , (ShadowLayout) bindings[6]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[35]
            , (com.noober.background.view.BLTextView) bindings[38]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (ViewFlipper) bindings[37]
            );
        // Clears the tag mapBindings used to find the content layout; executeBindings later
        // attaches its click command.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass binds the click command even before a
        // view model is set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones starting value; with mask 0x6 in executeBindings, 0x4
                // & 0x6 = 0x4, so a full invalidation always rebinds the click command.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar bindings keep this binding reported as pending even when its own flags
        // are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model; other ids return false, and a value of another type throws
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((JourneyFeedBackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(JourneyFeedBackActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass read jumpToChooseOrder from the new model;
            // notifyPropertyChanged(4) tells listeners the variable changed before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, so a rebind follows; since 0x1 & 0x6 =
        // 0, that pass refreshes only the title bar and leaves the click command alone.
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
            dirtyFlags = mDirtyFlags;
            // Copies then clears the flags under the lock; changes arriving mid-pass set fresh
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        JourneyFeedBackActivityViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand jumpToChooseOrderandroidxDatabindingViewsBindingAdapterViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the command is
        // read; a null view model leaves it null, and that null is passed to onClickCommand.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jumpToChooseOrder
                    jumpToChooseOrderandroidxDatabindingViewsBindingAdapterViewOnClickListener = viewModel.jumpToChooseOrder;
                }
        // Same mask as the outer test, so this always runs inside it, binding the command read
        // above to contentLayout.
        if((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, jumpToChooseOrderandroidxDatabindingViewsBindingAdapterViewOnClickListener, false);
        }
        }
        // Runs the included title bar's pending bindings last, whatever the flags were.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
