/*
 * Binds the wallet layout to WalletBindingBase and to a WalletActivityViewModel. Static tables
 * place the title bar include at slot 4 and sixteen id-bearing views at slots 5 to 20 of a 21-slot
 * array. Slots 1 to 3 hold the three ShadowLayout tiles, which are not in the id table. Setting
 * the model marks bit 0x2 and requests a rebind. executeBindings then reads three click commands
 * from the model, attaches them to the tiles, and runs the title bar's pending bindings after
 * that.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.wallet.WalletActivityViewModel;

public class WalletBindingImpl extends WalletBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // 0x1: title bar changed, 0x2: view model set, 0x4: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The 21 slots cover the root at 0, the tiles at 1 to 3, the title bar at 4 and the
        // id-bearing views at 5 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {4},
            new int[] {R.layout.app_titlebar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_passenger_wallet, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.ll_driver_wallet, 7);
        sViewsWithIds.put(R.id.tv_wallet_balance, 8);
        sViewsWithIds.put(R.id.tv_cash_withdrawal_amount, 9);
        sViewsWithIds.put(R.id.tv_recharge_tip, 10);
        sViewsWithIds.put(R.id.tv_withdraw, 11);
        sViewsWithIds.put(R.id.cl_withdraw_tip, 12);
        sViewsWithIds.put(R.id.v_line_left, 13);
        sViewsWithIds.put(R.id.tv_cash_withdrawal_time_tip, 14);
        sViewsWithIds.put(R.id.v_line_right, 15);
        sViewsWithIds.put(R.id.iv_bill, 16);
        sViewsWithIds.put(R.id.iv_record, 17);
        sViewsWithIds.put(R.id.stv_WeChat_free_secret_payment, 18);
        sViewsWithIds.put(R.id.stv_alipay_free_secret_payment, 19);
        sViewsWithIds.put(R.id.stv_bankcard, 20);
    }

    public WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observed field. The tiles come from slots 1, 2 and 3, and the title bar from slot 4.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (ShadowLayout) bindings[1]
            , (ShadowLayout) bindings[2]
            , (ShadowLayout) bindings[3]
            , (SuperTextView) bindings[19]
            , (SuperTextView) bindings[20]
            , (SuperTextView) bindings[18]
            , (TitleBarBinding) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (BLTextView) bindings[10]
            , (TextView) bindings[8]
            , (BLTextView) bindings[11]
            , (View) bindings[13]
            , (View) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tiles' tags were only needed for mapping and are cleared now that the tiles are held
        // in fields.
        this.shadowLayoutFirst.setTag(null);
        this.shadowLayoutSecond.setTag(null);
        this.shadowLayoutThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After construction or any full invalidation the flags are 0x4 alone. This bit lies
            // inside the 0x6 mask, so the click commands are reapplied on the next pass.
            mDirtyFlags = 0x4L;
        }
        this.includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. The object is cast to WalletActivityViewModel, so
        // another non-null type throws ClassCastException, while null is passed on and clears the
        // model.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.wallet.WalletActivityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(WalletActivityViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 is set under the same lock that executeBindings uses to take and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that property 4 changed, the same id that setVariable
        // accepts; after that, a rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitleBarBinding Titlebar, int fieldId) {
        // Change id 0 sets 0x1, which lies outside the 0x6 mask. A title bar change therefore
        // reruns only the child's bindings and leaves the click listeners as they are.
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
        // The model is read into a local once, so the whole pass works from one reference.
        com.milarel.passenger.module.wallet.WalletActivityViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClickAndroidxDatabindingViewAdapterViewOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawRecordClickAndroidxDatabindingViewAdapterViewOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBillClickAndroidxDatabindingViewAdapterViewOnClickCommand = null;

        // Mask 0x6 combines model set (0x2) and full rebind (0x4). After setViewModel the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the commands are read. After only a title bar change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, all three commands stay null and are applied as null below.
            if (viewModel != null) {
                    // read viewModel.withdrawRecordClick
                    viewModelWithdrawRecordClickAndroidxDatabindingViewAdapterViewOnClickCommand = viewModel.withdrawRecordClick;


                    // read viewModel.billClick
                    viewModelBillClickAndroidxDatabindingViewAdapterViewOnClickCommand = viewModel.billClick;


                    // read viewModel.rechargeClick
                    viewModelRechargeClickAndroidxDatabindingViewAdapterViewOnClickCommand = viewModel.rechargeClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // In order, the first tile gets rechargeClick, the second billClick and the third
            // withdrawRecordClick, each with false as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayoutFirst, viewModelRechargeClickAndroidxDatabindingViewAdapterViewOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayoutSecond, viewModelBillClickAndroidxDatabindingViewAdapterViewOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayoutThird, viewModelWithdrawRecordClickAndroidxDatabindingViewAdapterViewOnClickCommand, false);
        }
        // Runs after the click wiring whatever bits were set, so title bar changes are applied on
        // every pass.
        executeBindingsOn(includedTitlebar);
    }
}
