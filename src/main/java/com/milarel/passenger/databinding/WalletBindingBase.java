/*
 * Gives typed access to the wallet screen's passenger and driver sections, amount texts, withdraw
 * and recharge controls, three ShadowLayout tiles, three SuperTextView rows, icons, divider lines
 * and the included title bar binding. WalletBindingImpl builds it from its mapped view array.
 * Through setViewModel, it also fills the protected WalletActivityViewModel whose click commands
 * drive the tiles.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.wallet.WalletActivityViewModel;

public abstract class WalletBindingBase extends ViewDataBinding {
    public final ConstraintLayout clWithdrawTip;
    public final ImageView ivBill;
    public final ImageView ivRecord;
    public final LinearLayout llDriverWallet;
    public final LinearLayout llPassengerWallet;
    /**
     * WalletBindingImpl wires these three tiles to the model's recharge, bill and withdraw-record
     * click commands, in that order.
     */
    public final ShadowLayout shadowLayoutFirst;
    public final ShadowLayout shadowLayoutSecond;
    public final ShadowLayout shadowLayoutThird;
    public final SuperTextView stvAlipayFreeSecretPayment;
    public final SuperTextView stvBankcard;
    public final SuperTextView stvWeChatFreeSecretPayment;
    public final TitleBarBinding includedTitlebar;
    public final TextView tvAmount;
    public final TextView tvCashWithdrawalAmount;
    public final TextView tvCashWithdrawalTimeTip;
    public final BLTextView tvRechargeTip;
    public final TextView tvWalletBalance;
    public final BLTextView tvWithdraw;
    public final View vLineLeft;
    public final View vLineRight;
    /**
     * Null until WalletBindingImpl.setViewModel runs; executeBindings then leaves all three tile
     * commands null.
     */
    protected WalletActivityViewModel viewModel;

    protected WalletBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout clWithdrawTip
        , ImageView ivBill
        , ImageView ivRecord
        , LinearLayout llDriverWallet
        , LinearLayout llPassengerWallet
        , ShadowLayout shadowLayoutFirst
        , ShadowLayout shadowLayoutSecond
        , ShadowLayout shadowLayoutThird
        , SuperTextView stvAlipayFreeSecretPayment
        , SuperTextView stvBankcard
        , SuperTextView stvWeChatFreeSecretPayment
        , TitleBarBinding includedTitlebar
        , TextView tvAmount
        , TextView tvCashWithdrawalAmount
        , TextView tvCashWithdrawalTimeTip
        , BLTextView tvRechargeTip
        , TextView tvWalletBalance
        , BLTextView tvWithdraw
        , View vLineLeft
        , View vLineRight
    ) {
        // localFieldCount comes from the subclass, which passes 1 for the title bar observed as
        // local field 0.
        super(bindingComponent, root, localFieldCount);
        this.clWithdrawTip = clWithdrawTip;
        this.ivBill = ivBill;
        this.ivRecord = ivRecord;
        this.llDriverWallet = llDriverWallet;
        this.llPassengerWallet = llPassengerWallet;
        this.shadowLayoutFirst = shadowLayoutFirst;
        this.shadowLayoutSecond = shadowLayoutSecond;
        this.shadowLayoutThird = shadowLayoutThird;
        // These rows come from slots 19, 20 and 18 in the subclass, so field order does not follow
        // slot order.
        this.stvAlipayFreeSecretPayment = stvAlipayFreeSecretPayment;
        this.stvBankcard = stvBankcard;
        this.stvWeChatFreeSecretPayment = stvWeChatFreeSecretPayment;
        this.includedTitlebar = includedTitlebar;
        // Only the title bar is a binding, so it alone is registered as a child; every other
        // argument is stored unchanged.
        setContainedBinding(this.includedTitlebar);
        this.tvAmount = tvAmount;
        this.tvCashWithdrawalAmount = tvCashWithdrawalAmount;
        this.tvCashWithdrawalTimeTip = tvCashWithdrawalTimeTip;
        this.tvRechargeTip = tvRechargeTip;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWithdraw = tvWithdraw;
        this.vLineLeft = vLineLeft;
        this.vLineRight = vLineRight;
    }
}
