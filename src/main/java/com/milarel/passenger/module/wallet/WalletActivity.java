/*
 * Shows the wallet balance and a recharge tip. initData fires both the wallet-info and
 * recharge-list requests and wires the withdraw button. Each of the two observers updates only its
 * own views, so the responses can arrive in either order. The wallet observer picks a driver or a
 * passenger layout from the stored user info. Carpool drivers see the total and withdrawable
 * amounts, plus a withdraw button enabled only inside a weekly window. Everyone else sees just the
 * balance. The recharge observer builds the tip text from the first recharge entry's price and
 * percentage.
 */
package com.milarel.passenger.module.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.RechargeListBean;
import com.milarel.passenger.data.entity.RechargeListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.WalletBindingBase;
import com.milarel.passenger.module.wallet.bill.WithDrawActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * Description : 我的钱包
 */
public class WalletActivity extends BaseActivity<WalletBindingBase, WalletActivityViewModel> {

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_act_wallet;
    }

    @Override
    public WalletActivityViewModel initViewModel() {
        return createViewModel();
    }

    public WalletActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WalletActivityViewModel.class);
    }

    ///////////////////////////////////////////////////////////////////////////
    //标题栏
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void s() {
        super.s();

        binding.includedTitlebar.titleBar.setTitle(R.string.wallet);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The two requests run independently; neither waits for the other's result.
        viewModel.loadWalletInfo();
        viewModel.loadRechargeList();

        // o() is called by hand here so the withdraw click listener is set once the data load has
        // started.
        o();
    }

    @Override
    protected void o() {
        super.o();

        /*
         * 提现
         **/
        binding.tvWithdraw.setOnClickListener(v -> {
            // Reachable only for carpool drivers, since the observer hides the button for everyone
            // else and disables it outside the window.
            startActivity(WithDrawActivity.class);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.walletInfoEvent.observe(this, new CYBaseObserver<CYBaseLiveData<MyWalletInfoBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyWalletInfoBean> data) {
                // May be empty; in that case the amount views keep their layout text, but
                // visibility is still switched.
                MyWalletInfoBean walletInfoBean = data.getData();

                // carpool drivers get the withdrawal views, everyone else the plain balance
                if (viewModel.getUserInfo().isCarpoolDriver()) {
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                    binding.clWithdrawTip.setVisibility(View.VISIBLE);
                    binding.shadowLayoutThird.setVisibility(View.VISIBLE);
                    binding.llDriverWallet.setVisibility(View.VISIBLE);
                    binding.llPassengerWallet.setVisibility(View.GONE);

                    if (ObjectUtils.isNotEmpty(walletInfoBean)) {
                        // Both amounts pass through formatAmount so the two driver figures share
                        // one format.
                        binding.tvWalletBalance.setText(ResourceUtils2.formatAmount(walletInfoBean.getAmount()));
                        binding.tvCashWithdrawalAmount.setText(ResourceUtils2.formatAmount(walletInfoBean.getWithdrawBalance()));
                    }

                    //设置可提现区间
                    DateTime now = DateTime.now();
                    // The window is worked out from the current week each time the response
                    // arrives.
                    DateTime today = DateTime.now();
                    // dayOfWeek().withMinimumValue() moves to Monday of the current week, with the
                    // hour set to 9 and minutes and seconds zeroed. Milliseconds are carried over
                    // from the current time.
                    DateTime periodFrom = today.dayOfWeek().withMinimumValue()
                            .hourOfDay().setCopy(9).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();
                    // The end is the next day at 18:00, so the window runs from Monday 09:00 to
                    // Tuesday 18:00.
                    DateTime periodTo = periodFrom.plusDays(1).hourOfDay().setCopy(18).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();

                    // Both checks are strict. For example, Tuesday 17:30 enables the button, while
                    // Wednesday 10:00 or a moment exactly on either bound disables it.
                    binding.tvWithdraw.setEnabled(now.isAfter(periodFrom) && now.isBefore(periodTo));
                } else {
                    binding.tvWithdraw.setVisibility(View.GONE);
                    binding.clWithdrawTip.setVisibility(View.GONE);
                    binding.shadowLayoutThird.setVisibility(View.GONE);
                    binding.llDriverWallet.setVisibility(View.GONE);
                    binding.llPassengerWallet.setVisibility(View.VISIBLE);

                    if (ObjectUtils.isNotEmpty(walletInfoBean)) {
                        // Passengers only get the total amount, shown in the passenger layout.
                        binding.tvAmount.setText(ResourceUtils2.formatAmount(walletInfoBean.getAmount()));
                    }
                }
            }
        });
        viewModel.rechargeListEvent.observe(this, new CYBaseObserver<CYBaseLiveData<RechargeListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<RechargeListBean> data) {
                // The tip depends only on the recharge configurations returned here.
                List<RechargeListItemBean> rechargeList = data.getData().getRechargeConfigList();

                // With no configurations, the tip keeps its layout text.
                if (ObjectUtils.isNotEmpty(rechargeList)) {
                    // Only the first configuration is used for the tip.
                    RechargeListItemBean item = rechargeList.get(0);
                    double amount = Double.valueOf(item.getPrice());

                    // Only a positive percentage produces the bonus wording.
                    if (ObjectUtils.isNotEmpty(Double.valueOf(item.getPercent())) && item.getPercent() > 0) {
                        // The bonus equals price times percent over 100. For example, price 100
                        // with percent 10 gives 10, shown as spend 100 and get 10 back.
                        double percent = Double.valueOf(item.getPrice()) * Double.valueOf(item.getPercent()) / 100;

                        binding.tvRechargeTip.setText("充值（充" + ResourceUtils2.formatPrice(amount) + "返" + ResourceUtils2.formatPrice(percent) + ")");
                    } else {
                        // A zero or negative percentage falls back to the plain label.
                        binding.tvRechargeTip.setText("充值");
                    }
                }
            }
        });
    }
}
