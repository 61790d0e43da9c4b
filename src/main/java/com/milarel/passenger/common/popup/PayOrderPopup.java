/*
 * Shows a bottom payment sheet for a fare order. It has a title chosen by payScene, the amount, a
 * coupon line, and a choice between balance (payType 14) and WeChat (payType 16). When the show
 * animation ends, registerEventBus loads the wallet, preselects the option that the balance can
 * cover and enables pay. Tapping pay calls submitPayment, which sends orderNo, payType and
 * couponId through requestPayOrder and then reports success, failure or cancel to callback.
 * Tapping the price area does not pay; it posts a GoCostDetailEvent on the default EventBus.
 */
package com.milarel.passenger.common.popup;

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
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.adapter.PayOptionAdapter;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.WechatPayInfoBean;
import com.milarel.passenger.data.entity.app.PayOptionBean;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PayOrderPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_pay)
    BLTextView tvPay;
    @BindView(R.id.rv_pay_options)
    RecyclerView rvPayOptions;
    /**
     * Gets onPaySuccess for both methods, and onPayFailed or onPayCancel from the WeChat
     * callbacks.
     */
    private PaymentResultToast callback;
    /**
     * Picks the title and the cost-detail event: 5 and 6 or 7 have fixed titles, and any other
     * value loads the driver's name and plate.
     */
    private int payScene;
    private String orderNo;
    private double amount;
    private double discountAmount;
    /**
     * Sent with the payment and used for the coupon text: empty or "0" means none available, "-1"
     * means declined, and any other value shows discountAmount.
     */
    private String couponId;
    /**
     * Only forwarded in the cost-detail event for scenes other than 5.
     */
    private boolean closeAfterAction;
    private List<PayOptionBean> payOptions = new ArrayList<>();
    private PayOptionAdapter payOptionAdapter;
    /**
     * 0 until the wallet reply arrives; while it is 0, the pay tap refuses to submit.
     */
    private int payType; //14 - 余额支付，16-微信支付

    public PayOrderPopup(Context context, PaymentResultToast callback, int payScene, String orderNo, double amount, double discountAmount, String couponId, boolean closeAfterAction) {
        super(context);
        this.callback = callback;
        this.payScene = payScene;
        this.orderNo = orderNo;
        this.amount = amount;
        this.discountAmount = discountAmount;
        this.couponId = couponId;
        this.closeAfterAction = closeAfterAction;
    }

    @Override
    public String getPopupName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_payorder);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        ButterKnife.bind(this, contentView);
        switch (payScene) {
            case 5:
                tvTitle.setText("预支付车费");
                break;
            case 6:
            case 7:
                tvTitle.setText("支付");
                break;
            default:
                // Other scenes keep the layout's title until the order detail reply replaces it.
                loadDriverTitle(orderNo);
                break;
        }
        tvPrice.setText(ResourceUtils2.formatPriceText(amount));
        if (ObjectUtils.isEmpty(couponId) || couponId.equals("0")) {
            tvCoupons.setText("暂无可用优惠券");
        } else {
            if (couponId.equals("-1")) {
                tvCoupons.setText("不使用优惠券");
            } else {
                // Example: couponId "12" with discountAmount 5.0 prints the double through %s,
                // giving 5.0 in the text rather than a two-decimal figure.
                tvCoupons.setText(String.format("劵已抵扣%s元", discountAmount));
            }
        }

        tvPrice.setText(formatPrice(amount));
        tvPay.setText(String.format("确认支付 %s元", ResourceUtils2.formatAmount(amount)));
    }

    /**
     * Fills the title from the order's driver; non-200 replies and errors leave the title
     * unchanged.
     */
    private void loadDriverTitle(String orderNo) {
        requestOrderDetail(orderNo, new ResultCallback<QueryDetailBean>() {
            @Override
            public void onResult(ApiResult<QueryDetailBean> result) {
                if (result.getCode() != 200) {
                    return;
                }
                QueryDetailDriverBean driver = result.getData().getDriver();
                // The prefix is followed by the nickname, a space, then the plate number.
                tvTitle.setText(String.format("支付给%s %s", driver.getNickName(), driver.getPlateNo()));
            }

            @Override
            public void onError2(Throwable e) {

            }

            @Override
            public void onComplete2() {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.ll_price, R.id.tv_pay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_price:
                // Scene 5 passes the scene, the order number, the constant 6 and couponId; all
                // other scenes pass only closeAfterAction.
                if (payScene == 5) {
                    EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent(payScene, orderNo, 6, couponId));
                } else {
                    EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent(closeAfterAction));
                }
                break;
            case R.id.tv_pay:
                // Until the wallet reply sets payType, pay only shows the select-method toast.
                if (payType == 0) {
                    ToastUtils.show(R.string.please_select_a_payment_method);
                    return;
                }

                submitPayment(orderNo, payType, couponId);
                break;
        }
    }

    /**
     * Loads the wallet and builds the two payment rows; started only from the show animation's end
     * listener.
     */
    private void registerEventBus() {
        requestWalletInfo(new ResultCallback<MyWalletInfoBean>() {
            @Override
            public void onResult(ApiResult<MyWalletInfoBean> result) {
                MyWalletInfoBean data = result.getData();
                if (data == null) {
                    return;
                }
                double amount = data.getAmount();
                // Example: a balance of 100 against an amount of 80 is enough, so payType starts
                // at 14 with the balance text; a balance of 79.99 flips it to 16, and WeChat
                // becomes the row passed true.
                boolean isAmountInsufficient = amount < PayOrderPopup.this.amount;
                payType = isAmountInsufficient ? 16 : 14;
                payOptions.add(new PayOptionBean("余额支付", isAmountInsufficient ? "(余额不足)" : "(余额" + ResourceUtils2.formatBalance(amount) + "元)", R.drawable.balance, 14, !isAmountInsufficient, isAmountInsufficient));
                payOptions.add(new PayOptionBean("微信支付", "", R.drawable.wechat_defrayal, 16, isAmountInsufficient, false));

                payOptionAdapter = new PayOptionAdapter(payOptions);
                payOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An unselected row becomes the only selected one and sets payType;
                        // tapping the selected row only redraws.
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

                        // Only the recharge view inside a row opens recharge.
                        switch (view.getId()) {
                            case R.id.ll_recharge:
                                openRecharge();
                                break;
                        }
                    }
                });

                rvPayOptions.setLayoutManager(new LinearLayoutManager(getContext()));
                rvPayOptions.setAdapter(payOptionAdapter);
                // Pay is enabled only after the rows and payType exist.
                tvPay.setEnabled(true);
            }

            @Override
            public void onError2(Throwable e) {

            }

            @Override
            public void onComplete2() {

            }
        });
    }

    /**
     * The payType parameter holds the field's value at tap time, so row taps made while the
     * request is in flight do not change how this reply is handled.
     */
    private void submitPayment(String orderNo, int payType, String couponId) {
        requestPayOrder(orderNo, payType, couponId, new ResultCallback<PayInfoBean>() {
            @Override
            public void onResult(ApiResult<PayInfoBean> result) {
                if (result.getCode() == 200) {
                    // the pay type that was submitted decides how the result is handled
                    switch (payType) {
                        case 14:
                            callback.onPaySuccess();
                            dismiss();
                            break;
                        case 16:
                            // The reply's WechatPayInfoBean values are copied one by one into the
                            // c_2 instance, which is handed with b_2.a() and the context to a_2.a.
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
                                    callback.onPayFailed(code, msg);
                                }

                                @Override
                                public void b() {
                                    callback.onPayCancel();
                                }
                            });
                            break;
                    }
                } else {
                    // 501 also closes the popup; every non-200 code shows the server message.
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
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Built with 1f to 0f over 250; the wallet request waits for this animation to end.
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
        // The reverse range slides the sheet out with the same duration.
        return getTranslateVerticalAnimation(0f, 1f, 250);
    }
}
