/*
 * Binds the member-center layout and attaches the view model's clickCommand as a click handler on
 * an inner LinearLayout. setViewModel sets bit 0x2, notifies observers of property 4 and requests
 * a rebind. executeBindings then snapshots and clears the flags under the object lock, reattaches
 * the command when bit 0x2 or the invalidate-all bit 0x4 is set, and finally flushes the included
 * title bar binding, whose own changes set bit 0x1.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class MemberCenterBindingImpl extends MemberCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Twelve slots: 0 and 1 are the two LinearLayouts kept as fields, 2 holds the app_titlebar
        // binding registered under slot 0, and 3 to 11 are the id-mapped views below.
        sIncludes.setIncludes(
            0, 
            new java.lang.String[] {"app_titlebar"},
            new int[] {2},
            new int[] {com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arcView, 3);
        sViewsWithIds.put(R.id.shadowLayout, 4);
        sViewsWithIds.put(R.id.cl_label, 5);
        sViewsWithIds.put(R.id.cl_user_level, 6);
        sViewsWithIds.put(R.id.stv_user_level, 7);
        sViewsWithIds.put(R.id.iv_user_level, 8);
        sViewsWithIds.put(R.id.tv_current_score, 9);
        sViewsWithIds.put(R.id.tv_valid_date, 10);
        sViewsWithIds.put(R.id.tagFlowLayout, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field holds slot 1, the view that receives the click command.
     */
    private final android.widget.LinearLayout mboundView2;

    /**
     * 0x1 means the title bar changed, 0x2 that the view model was replaced, and 0x4 invalidate
     * all; -1L keeps every bit set until invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public MemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order, so each cast must stay
        // matched to its slot.
        super(bindingComponent, root, 1
            , (com.milarel.passenger.widget.ArcView) bindings[3]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.allen.library.CircleImageView) bindings[8]
            , (com.dortanor.shadow.ShadowLayout) bindings[4]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Field names are offset from slots: mboundView1 is slot 0 and mboundView2 is slot 1.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.member.MemberCenterActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.member.MemberCenterActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled executeBindings sees 0x2
            // and reattaches the command; notifyPropertyChanged(4) tells observers of this binding
            // that property 4 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(com.milarel.passenger.databinding.TitleBarBinding IncludedTitleBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        com.milarel.passenger.module.member.MemberCenterActivityViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view model and invalidate-all bits. After setViewModel the snapshot
        // is 0x2, and 0x2 & 0x6 = 0x2, so the command is reattached. A title bar change alone
        // gives 0x1 & 0x6 = 0, so only the child is flushed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the command stays null, and that null is still handed to the
                // adapter for mboundView2.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }


                // bind the click command to the inner container
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickCommand, false);
        }
        // The title bar's own pending work runs after this binding's work.
        executeBindingsOn(includedTitleBar);
    }
}
