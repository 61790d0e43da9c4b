/*
 * Binds the journey-safety screen from a 14-slot array: slots 0 to 3 are tagged layouts, 4 is the
 * included title bar and 5 to 13 come from view ids. The constructor passes the named views to the
 * parent and keeps the three ConstraintLayouts at 1 to 3 itself, and each of them gets a click
 * command from the view model. mDirtyFlags, guarded by synchronized(this), decides per pass
 * whether those commands are reread: setViewModel sets 0x2, invalidateAll resets it to 0x4 and
 * title-bar changes set 0x1. executeBindings then always runs the title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class JourneysafetyActivityBindingImpl extends JourneysafetyActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included under the root and lands at index 4, between the tagged
        // layouts 0 to 3 and the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {4},
            new int[] {R.layout.app_titlebar});
        // Each title, arrow and content trio takes consecutive indices: 5 to 7, 8 to 10 and 11 to
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.iv_into1, 6);
        sViewsWithIds.put(R.id.tv_content1, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.iv_into2, 9);
        sViewsWithIds.put(R.id.tv_content2, 10);
        sViewsWithIds.put(R.id.tv_title3, 11);
        sViewsWithIds.put(R.id.iv_into3, 12);
        sViewsWithIds.put(R.id.tv_content3, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 are kept here rather than in the parent because executeBindings attaches a
     * click command to each.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public JourneysafetyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private JourneysafetyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example bindings[6] is ivInto1 and
        // bindings[5] is tvTitle1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared once the views are captured; invalidateAll runs last, so the first pass
        // sees 0x4 instead of the all-ones initial value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Exactly 0x4 passes executeBindings' 0x6 test, so all three click commands are reapplied; the
     * title bar is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any bit is set here or the title bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is cast to this screen's view model, so another type under that id throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.homepage.me.JourneysafetyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x2, notifies id 4 and schedules a rebind; null is accepted and leads
     * to null commands on the next pass.
     */
    public void setViewModel(com.milarel.passenger.module.homepage.me.JourneysafetyActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true so a rebind follows; 0x1 lies outside the 0x6 mask, so
     * only the title bar's bindings rerun.
     */
    private boolean onChangeIncludeTitlebar(com.milarel.passenger.databinding.TitleBarBinding IncludeTitlebar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a title-bar change plus setViewModel leaves 0x3, and 0x3 & 0x6 = 0x2 is
        // nonzero, so the commands are reread and applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milarel.passenger.module.homepage.me.JourneysafetyActivityViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTravelSafetyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEmergencyContactCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTravelShareCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three commands stay null, and null is applied to each
                // layout.
                if (viewModel != null) {
                    // read viewModel.travelSafetyCommand
                    viewModelTravelSafetyCommand = viewModel.travelSafetyCommand;
                    // read viewModel.emergencyContactCommand
                    viewModelEmergencyContactCommand = viewModel.emergencyContactCommand;
                    // read viewModel.travelShareCommand
                    viewModelTravelShareCommand = viewModel.travelShareCommand;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Layout 1 gets emergencyContactCommand, 2 gets travelShareCommand and 3 gets
            // travelSafetyCommand; the read order above differs from this order.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelEmergencyContactCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelTravelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelTravelSafetyCommand, false);
        }
        // Runs on every pass, after the click wiring, whichever bits were set.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.titlebar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
