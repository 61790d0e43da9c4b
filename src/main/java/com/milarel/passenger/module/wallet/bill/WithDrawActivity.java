/*
 * Withdrawal form screen. On start it registers for the chosen-bank event, fills the holder name
 * from stored user info, and asks WithDrawActivityVM for the wallet balance and the last
 * withdrawal's bank details. Replies arrive through the view model's live events and fill the
 * inputs. Text listeners copy each input into a field and call updateSubmitState, which enables
 * the submit button only when every checked value passes. Submitting checks the visible text
 * again, shows a toast for the first rule that fails, and hands the strings to submitCashOut.
 */
package com.milarel.passenger.module.wallet.bill;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.BankNameByCardNoBean;
import com.milarel.passenger.data.entity.BankNameByCardNoItemBean;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.windmill.RecentlyWithdrawBean;
import com.milarel.passenger.data.entity.windmill.RecentlyWithdrawInfoBean;
import com.milarel.passenger.databinding.WithDrawActivityBinding;
import com.milarel.passenger.module.help.HelpActivity;
import com.milarel.passenger.module.wallet.ChooseBankActivity;
import com.milarel.passenger.util.MoneyInputFilter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity<WithDrawActivityBinding, WithDrawActivityVM> {

    /**
     * Balance that may be withdrawn, taken from the wallet info reply. It stays 0 until that reply
     * arrives, so updateSubmitState returns early until then. It is also the cap for typed
     * amounts.
     */
    private double withdrawBalance = 0;
    /**
     * 姓名
     */
    private String realName;
    /**
     * 银行卡号
     */
    private String cardNumber;
    /**
     * Holds the text of openingBankInput, which is filled by that input's listener, not the holder
     * name. updateSubmitState requires it to be non-empty.
     */
    private String cardHolder;
    /**
     * 提现金额
     */
    private String amount;
    /**
     * 银行名称
     */
    private String bankName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdraw;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WithDrawActivityVM initViewModel() {
        return obtainViewModel();
    }

    /**
     * Builds the view model through the app factory, which supplies the DataRepository that
     * WithDrawActivityVM's constructor takes.
     */
    public WithDrawActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WithDrawActivityVM.class);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

    }

    /**
     * Sets up the title bar: the left button closes the screen and the right help icon opens
     * HelpActivity.
     */
    @Override
    protected void s() {
        super.s();
        binding.titleInclude.titleBar.setTitle(R.string.withdraw);
        binding.titleInclude.titleBar.setRightIcon(R.drawable.help3);
        binding.titleInclude.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                WithDrawActivity.this.startActivity(HelpActivity.class);
            }
        });
    }

    /**
     * Registers with EventBus here so the chosen-bank event can be received; onDestroy unregisters
     * it. The name from user info is shown only when present. Both network loads start before the
     * listeners are attached by o().
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        realName = viewModel.getUserInfo().getRealName();
        if (ObjectUtils.isNotEmpty(realName)) {
            binding.cardHolderText.setText(realName);
        }
        viewModel.loadWalletInfo();
        viewModel.loadMemberAccountInfo();
        o();
    }

    /**
     * Attaches one listener per input and one per button. Each text listener stores the raw text
     * in its field, then either re-checks the submit state or disables submit when the field is
     * cleared.
     */
    @Override
    protected void o() {
        super.o();
        //银行卡号
        binding.cardNumberInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                cardNumber = s.toString();
                if (length > 0) {
                    updateSubmitState();
                    // The bank lookup fires only when the text length is exactly 6, normally while
                    // the sixth digit is typed. For example, typing "123456" queries once, and
                    // "1234567" does not query again. Text that jumps past six characters in one
                    // change does not trigger a lookup here.
                    if (length == 6) {
                        viewModel.queryBankName(cardNumber);
                    }
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        //开户行具体名称
        binding.openingBankInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                cardHolder = s.toString();
                if (length > 0) {
                    updateSubmitState();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        //提现金额
        binding.amountInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                amount = s.toString();
                if (length > 0) {
                    updateSubmitState();
                    try {

                        // If the typed amount is above the balance, the text is replaced with the
                        // formatted balance. For example, with a balance of 120.5, typing 200
                        // rewrites the field to the formatted 120.5. Text that does not parse as a
                        // number is ignored by the empty catch.
                        if (Double.valueOf(amount) > withdrawBalance) {
                            String str = ResourceUtils2.formatMoney(withdrawBalance);
                            // Skips the rewrite when the field already shows the formatted
                            // balance, so setText does not keep rewriting the same value.
                            if (!binding.amountInput.getTextEx().equals(str)) {
                                binding.amountInput.setText(str);
                                ResourceUtils2.moveCursorToEnd(binding.amountInput);
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        //全部提现
        binding.withdrawAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the amount with the full formatted balance, moves the cursor to the end,
                // and re-checks the submit state.
                if (ObjectUtils.isNotEmpty(withdrawBalance)) {
                    binding.amountInput.setText(ResourceUtils2.formatMoney(withdrawBalance));
                    ResourceUtils2.moveCursorToEnd(binding.amountInput);
                    updateSubmitState();
                }
            }
        });

        //银行名称
        binding.chooseBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChooseBankActivity.class);
            }
        });

        //提交提现
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithdraw();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //钱包信息
        viewModel.walletInfoResult.observe(this, new Observer<ApiResult<MyWalletInfoBean>>() {
            @Override
            public void onChanged(@Nullable ApiResult<MyWalletInfoBean> response) {
                // Stores the balance and caps what MoneyInputFilter lets the user type at that
                // value. A balance of zero or below is shown as "0.00".
                withdrawBalance = response.getData().getWithdrawBalance();
                binding.amountInput.setFilters(new InputFilter[]{new MoneyInputFilter().setMaxValue(withdrawBalance)});
                if (withdrawBalance > 0) {
                    binding.availableAmountText.setText(ResourceUtils2.getString(R.string.can_use_money, ResourceUtils2.formatMoney(withdrawBalance)));
                } else {
                    binding.availableAmountText.setText(ResourceUtils2.getString(R.string.can_use_money, "0.00"));
                }
            }
        });

        viewModel.recentWithdrawResult.observe(this, new Observer<ApiResult<RecentlyWithdrawBean>>() {
            @Override
            public void onChanged(@Nullable ApiResult<RecentlyWithdrawBean> response) {
                // Prefills the form from the member's last withdrawal: card number, holder name,
                // bank name (also kept in bankName), and opening bank. Focus then moves to the
                // amount so the user can type it next.
                RecentlyWithdrawInfoBean memberBankInfo = response.getData().getMemberBankInfo();
                binding.cardNumberInput.setText(memberBankInfo.getCardNo());
                binding.cardHolderText.setText(memberBankInfo.getCardHolder());
                binding.bankNameText.setText(memberBankInfo.getBankName());
                bankName = memberBankInfo.getBankName();
                binding.openingBankInput.setText(memberBankInfo.getOpeningBank());
                binding.amountInput.requestFocus();
                updateSubmitState();
            }
        });

        viewModel.bankNameResult.observe(this, new Observer<ApiResult<BankNameByCardNoBean>>() {
            @Override
            public void onChanged(@Nullable ApiResult<BankNameByCardNoBean> response) {
                // Uses only the first bank in the returned list.
                BankNameByCardNoItemBean bankNameBeans = response.getData().getBankList().get(0);
                binding.bankNameText.setText(bankNameBeans.getName());
                bankName = bankNameBeans.getName();

                updateSubmitState();
            }
        });

        viewModel.bankNameFailure.observe(this, new Observer<ApiResult<BankNameByCardNoBean>>() {
            @Override
            public void onChanged(@Nullable ApiResult<BankNameByCardNoBean> response) {
                // A failed lookup clears both the shown bank name and the stored one, then
                // re-checks the submit state.
                binding.bankNameText.setText("");
                bankName = "";
                updateSubmitState();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提现按钮状态
     */
    private void updateSubmitState() {
        //可提现金额不合法，不能提现
        if (withdrawBalance <= 1) {
            // With a balance of 1 or less, the method returns without touching the button. For
            // example, a balance of 0.8 leaves the button in whatever state it already had.
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            disableSubmit();
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            disableSubmit();
            return;
        }
        // A number that is present must also pass RegexUtils.checkBankCard before the remaining
        // fields are checked.
        if (!RegexUtils.checkBankCard(cardNumber)) {
            disableSubmit();
            return;
        }
        if (TextUtils.isEmpty(cardHolder)) {
            disableSubmit();
            return;
        }
        // The amount must be non-empty and match RegexUtils.isMoney. Upper limits are handled by
        // the amount listener and the input filter.
        if (TextUtils.isEmpty(amount) || !RegexUtils.isMoney(amount)) {
            disableSubmit();
            return;
        }
        enableSubmit();
    }

    private void enableSubmit() {
        binding.submitButton.setEnabled(true);
    }

    private void disableSubmit() {
        binding.submitButton.setEnabled(false);
    }

    /**
     * 提交提现
     */
    private void submitWithdraw() {
        // Closes the keyboard first so the toasts below are not hidden behind it.
        hideKeyboard();
        // The checks here read the text currently shown in the views, not the fields kept by the
        // listeners.
        if (TextUtils.isEmpty(binding.cardHolderText.getText().toString())) {
            ToastUtils.show("持卡人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.cardNumberInput.getText().toString())) {
            ToastUtils.show("银行卡号不能为空");
            return;
        }
        if (!RegexUtils.checkBankCard(binding.cardNumberInput.getText().toString())) {
            ToastUtils.show("银行卡号不正确");
            return;
        }
        if (TextUtils.isEmpty(binding.bankNameText.getText().toString())) {
            ToastUtils.show("开户行不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.openingBankInput.getText().toString())) {
            ToastUtils.show("开户行具体名称不能为空");
            return;
        }
        String money = binding.amountInput.getText().toString();
        // The amount must be strictly greater than 1. For example, "1" is rejected and "1.01"
        // passes on to the balance check.
        if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 1) {
            ToastUtils.show("提现金额必须大于1元");
            return;
        }

        // For example, an amount of 50 against a balance of 40 stops here with the
        // insufficient-balance toast.
        if (Double.parseDouble(binding.amountInput.getText().toString()) > withdrawBalance) {
            ToastUtils.show("可提现金额不足");
            return;
        }

        // Sends the card number, opening bank, bank name and amount as displayed strings. On
        // success the view model shows the server message and closes the screen.
        viewModel.submitCashOut(binding.cardNumberInput.getText().toString(),
                binding.openingBankInput.getText().toString(),
                binding.bankNameText.getText().toString(),
                binding.amountInput.getText().toString());
    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the soft keyboard using the decor view's window token, so it works whichever input
        // has focus. The null check guards against the service being unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Runs on the main thread because it updates views. An event without data is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankResponseEvent(PassengerEvents.ChooseBankResponseEvent event) {
        if (event.getData() != null) {
            binding.bankNameText.setText(event.getData().getName());
            setBankName(event.getData().getName());
        }
    }

    public void setBankName(String bankName) {
        // An empty name is stored and disables submit. A non-empty name only re-runs
        // updateSubmitState and leaves the bankName field as it was.
        if (TextUtils.isEmpty(bankName)) {
            this.bankName = bankName;
            disableSubmit();
        } else {
            updateSubmitState();
        }
    }

}
