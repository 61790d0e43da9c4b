/*
 * Shows a bottom payment sheet for one order number and amount, where the user pays either from
 * the wallet balance (payType 14) or through WeChat (payType 16). When the slide-in animation
 * ends, registerEventBus fetches the wallet and builds the two options. It preselects the one that
 * fits the balance and enables the pay button. Tapping pay sends orderNo and payType through
 * requestPayMall. A balance payment reports success to callback directly. A WeChat payment passes
 * the returned WechatPayInfoBean values to com.xgr.easypay.a_2.a. payType stays 0 until the wallet
 * reply arrives, so earlier taps on pay only show a toast.
 */
package com.milarel.passenger.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.adapter.PayOptionAdapter;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.WechatPayInfoBean;
import com.milarel.passenger.data.entity.app.PayOptionBean;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class PayMallPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    BLTextView tvPay;
    @BindView(R.id.rv_pay_options)
    RecyclerView rvPayOptions;
    /**
     * Receives the outcome; only onPaySuccess is called from this popup.
     */
    private PaymentResultToast callback;
    /**
     * Holds the two rows added from the wallet reply; the adapter and both click handlers share
     * this same list, so the selection flags changed here are what setNewData redraws.
     */
    private List<PayOptionBean> payOptions = new ArrayList<>();
    private PayOptionAdapter payOptionAdapter;
    /**
     * 0 means no method chosen; set first from the wallet reply and then by taps on a row.
     */
    private int payType; //14 - 余额支付，16-微信支付
    private String orderNo;
    /**
     * Order total, compared against the wallet balance to decide which row starts selected.
     */
    private double amount;

    public PayMallPopup(Context context, PaymentResultToast callback, String orderNo, double amount) {
        super(context);
        this.callback = callback;
        this.orderNo = orderNo;
        this.amount = amount;
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return buildShowAnimator();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_paymall);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        ButterKnife.bind(this, contentView);
        tvTitle.setText("支付");
        tvPrice.setText(formatPrice(amount, false));
        tvPay.setText(String.format("确认支付 %s元", ResourceUtils2.formatAmount(amount)));
    }

    /**
     * Fetches the wallet info and builds the payment option list from the reply; runs only from
     * the show animation's end listener.
     */
    private void registerEventBus() {
        requestWalletInfo(new ResultCallback<MyWalletInfoBean>() {
            @Override
            public void onResult(ApiResult<MyWalletInfoBean> result) {
                MyWalletInfoBean data = result.getData();
                // With no data the list stays empty, payType stays 0, and pay keeps showing the
                // select-method toast.
                if (data == null) {
                    return;
                }
                // This local amount is the wallet balance; the order amount is read through
                // PayMallPopup.this.
                double amount = data.getAmount();
                // Example: a balance of 30.00 against an order of 45.50 gives true, so payType
                // becomes 16 and the balance row shows the insufficient note; a balance of 50.00
                // gives false and payType 14. An equal balance counts as enough.
                boolean isAmountInsufficient = amount < PayMallPopup.this.amount;
                payType = isAmountInsufficient ? 16 : 14;
                // The fifth constructor argument is true for exactly one row, the row whose code
                // was just stored in payType, so the list and the field start in agreement.
                payOptions.add(new PayOptionBean("余额支付", isAmountInsufficient ? "(余额不足)" : "(余额" + ResourceUtils2.formatBalance(amount) + "元)", R.drawable.balance, 14, !isAmountInsufficient, isAmountInsufficient));
                payOptions.add(new PayOptionBean("微信支付", "", R.drawable.wechat_defrayal, 16, isAmountInsufficient, false));

                payOptionAdapter = new PayOptionAdapter(payOptions);
                payOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping an unselected row makes it the only selected row, by identity
                        // comparison, and copies its code into payType; tapping the selected row
                        // changes nothing, but the list is redrawn either way.
                        PayOptionBean payOptionBean = payOptions.get(position);
                        if (!payOptionBean.isSelect()) {
                            for (PayOptionBean option : payOptions) {
                                option.setSelect(option == payOptionBean);
                            }
                            payType = payOptionBean.getPayType();
                        }
                        adapter.setNewData(payOptions);
                    }
                });

                payOptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the recharge view inside a row reacts; other child clicks are
                        // ignored.
                        if (view.getId() == R.id.ll_recharge) {
                            openRecharge();
                        }
                    }
                });

                rvPayOptions.setLayoutManager(new LinearLayoutManager(getContext()));
                rvPayOptions.setAdapter(payOptionAdapter);
                // Pay is enabled here, after the rows and payType are in place.
                tvPay.setEnabled(true);
            }

            // A request error builds nothing, leaving the same state as a null reply.
            @Override
            public void onError2(Throwable e) {

            }

            @Override
            public void onComplete2() {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_pay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pay:
                // Blocks taps made before the wallet reply has set payType.
                if (payType <= 0) {
                    ToastUtils.show(R.string.please_select_a_payment_method);
                    return;
                }

                requestPayMall(orderNo, payType, new ResultCallback<PayInfoBean>() {
                    @Override
                    public void onResult(ApiResult<PayInfoBean> result) {
                        // Code 200 takes the per-method branch; any other code goes to the message
                        // toast below.
                        if (result.getCode() == 200) {
                            switch (payType) {
                                case 14:
                                    callback.onPaySuccess();
                                    break;
                                case 16:
                                    // For WeChat, each value from the reply's WechatPayInfoBean is
                                    // copied into the c_2 instance, which is then passed with
                                    // b_2.a() and the context to a_2.a.
                                    WechatPayInfoBean wechatPayInfo = result.getData().getWechatPayInfo();
                                    com.xgr.wechatpay.a.b_2 wechatPay = com.xgr.wechatpay.a.b_2.a();
                                    com.xgr.wechatpay.a.c_2 wechatPayBean = new com.xgr.wechatpay.a.c_2();
                                    wechatPayBean.b(wechatPayInfo.getTimeStamp());
                                    wechatPayBean.a(wechatPayInfo.getSign());
                                    wechatPayBean.g(wechatPayInfo.getPrepayId());
                                    wechatPayBean.c(wechatPayInfo.getPartnerId());
                                    wechatPayBean.e(wechatPayInfo.getAppId());
                                    wechatPayBean.f(wechatPayInfo.getNonceStr());
                                    wechatPayBean.d(wechatPayInfo.getPackageValue());
                                    com.xgr.easypay.a_2.a(wechatPay, getContext(), wechatPayBean, new com.xgr.easypay.b.a_2() {
                                        @Override
                                        public void a() {
                                            callback.onPaySuccess();
                                            dismiss();
                                        }

                                        @Override
                                        public void a(int code, String msg) {
                                        }

                                        @Override
                                        public void b() {

                                        }
                                    });
                                    break;
                            }
                        } else {
                            // 501 closes the popup as well; every non-200 code shows the server
                            // message.
                            if (result.getCode() == 501) {
                                dismiss();
                            }
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError2(Throwable e) {

                    }

                    @Override
                    public void onComplete2() {

                    }
                });
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Built with 1f to 0f over 250; its end listener starts the wallet request, so the options
        // load only after the sheet has finished appearing.
        Animation exitAnim = getTranslateVerticalAnimation(1f, 0f, 250);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                registerEventBus();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return exitAnim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse range, 0f to 1f, with the same 250 duration.
        return getTranslateVerticalAnimation(0f, 1f, 250);
    }
}
