/*
 * Binds MyFragmentViewModel to its layout and wires nine click commands onto views. mapBindings
 * fills a 22-slot array: slot 0 is the root, slots 10 to 21 come from the id map, and slots 1 to 9
 * are views found through binding tags, which the constructor clears. setViewModel sets flag 0 and
 * requests a rebind. The library later runs executeBindings; when flag 0 or the full-refresh flag
 * 1 is set, it reads the commands and hands each one to ViewAdapter.onClickCommand for its view.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.homepage.me.MyFragmentViewModel;

public class MyFragmentBindingImpl extends MyFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions get fixed slots here. For example, R.id.cl_msg
        // lands in slot 10, which is read as the third view argument of the base constructor.
        sViewsWithIds.put(R.id.cl_msg, 10);
        sViewsWithIds.put(R.id.v_msg_red_dot, 11);
        sViewsWithIds.put(R.id.civ_Portrait, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_windmill_carowner, 14);
        sViewsWithIds.put(R.id.fl_card, 15);
        sViewsWithIds.put(R.id.arcView, 16);
        sViewsWithIds.put(R.id.sl_ad, 17);
        sViewsWithIds.put(R.id.iv_ad, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.tv_title1, 20);
        sViewsWithIds.put(R.id.tv_title2, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The settings icon and the six menu rows are private because they are only needed for
     * attaching click commands; the base class does not expose them.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivSettingsIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem3;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem4;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem5;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llMenuItem6;

    public MyFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots, because the highest index, 21, belongs to R.id.tv_title2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milarel.passenger.widget.ArcView) bindings[16]
            , (com.allen.library.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (com.noober.background.view.BLImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLView) bindings[11]
            );
        // clUserInfo (slot 3) and ivBanner (slot 1) are found through their binding tags, which
        // are cleared once they are mapped.
        this.clUserInfo.setTag(null);
        this.ivBanner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 4 to 9 also come from binding tags, so each private view is untagged right
        // after its cast.
        this.ivSettingsIcon = (android.widget.ImageView) bindings[2];
        this.ivSettingsIcon.setTag(null);
        this.llMenuItem1 = (android.widget.LinearLayout) bindings[4];
        this.llMenuItem1.setTag(null);
        this.llMenuItem2 = (android.widget.LinearLayout) bindings[5];
        this.llMenuItem2.setTag(null);
        this.llMenuItem3 = (android.widget.LinearLayout) bindings[6];
        this.llMenuItem3.setTag(null);
        this.llMenuItem4 = (android.widget.LinearLayout) bindings[7];
        this.llMenuItem4.setTag(null);
        this.llMenuItem5 = (android.widget.LinearLayout) bindings[8];
        this.llMenuItem5.setTag(null);
        this.llMenuItem6 = (android.widget.LinearLayout) bindings[9];
        this.llMenuItem6.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, and 0x2 & 0x3 = 0x2 is non-zero. The first pass therefore
        // runs even before a view model is set, applying nine null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone; a pending viewModel bit is
                // not needed, since 0x2 already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 routes to setViewModel, which also schedules a rebind; other ids return false.
            if (4 == variableId) {
                setViewModel((MyFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable MyFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records that the view model changed. For example, flags 0x0 become 0x1, and
            // 0x1 & 0x3 is non-zero, so the next pass rebinds the commands.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 4 changed. requestRebind
        // schedules executeBindings rather than running it inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setViewModel call that arrives during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every command comes from the same view model even
        // if setViewModel runs meanwhile.
        com.milarel.passenger.module.homepage.me.MyFragmentViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand settingsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand couponsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand memberInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand accountSecurityCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand walletCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand msgCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand realNameCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand journeySafetyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand invoiceCommand = null;
        // Mask 0x3 covers flag 0 (view model changed) and flag 1 (full refresh). With a null view
        // model all nine commands stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settingsCommand
                    settingsCommand = viewModel.settingsCommand;
                    // read viewModel.couponsCommand
                    couponsCommand = viewModel.couponsCommand;
                    // read viewModel.memberInfoCommand
                    memberInfoCommand = viewModel.memberInfoCommand;
                    // read viewModel.accountSecurityCommand
                    accountSecurityCommand = viewModel.accountSecurityCommand;
                    // read viewModel.walletCommand
                    walletCommand = viewModel.walletCommand;
                    // read viewModel.msgCommand
                    msgCommand = viewModel.msgCommand;
                    // read viewModel.realNameCommand
                    realNameCommand = viewModel.realNameCommand;
                    // read viewModel.journeySafetyCommand
                    journeySafetyCommand = viewModel.journeySafetyCommand;
                    // read viewModel.invoiceCommand
                    invoiceCommand = viewModel.invoiceCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each view with one command. clUserInfo gets memberInfoCommand, ivBanner gets
            // msgCommand, ivSettingsIcon gets settingsCommand, and menu rows 1 to 6 get wallet,
            // coupons, invoice, journey safety, real name and account security, in that order.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clUserInfo, memberInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBanner, msgCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSettingsIcon, settingsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem1, walletCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem2, couponsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem3, invoiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem4, journeySafetyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem5, realNameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenuItem6, accountSecurityCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
