/*
 * Shows the order-finished payment popup: once the view is created it fetches the current order's
 * detail, fills in the driver card, coupon line and total, and then lets the user pick a coupon,
 * open side actions or pay. The fields orderId, couponMemberId, couponDiscountAmount, totalAmount
 * and order are shared state. showOrderDetail sets them on first load, refreshCouponDiscount
 * overwrites them after each coupon choice, and the pay branch of onClick reads them. Paying
 * before the first detail response arrives passes Java defaults: 0.0 for both amounts and a null
 * couponMemberId.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单完成，去支付
 */
public class ConfirmThePaymentForOrderFinishPopup extends BaseBusinessPopup implements View.OnClickListener {
    @BindView(R.id.iv_portrait)
    CircleImageView ivPortrait;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ll_info_top)
    LinearLayout llInfoTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.simpleRatingBar)
    SimpleRatingBar simpleRatingBar;
    @BindView(R.id.tv_star_score)
    TextView tvStarScore;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_info_bottom)
    LinearLayout llInfoBottom;
    @BindView(R.id.ll_akeyalarm)
    LinearLayout llAkeyalarm;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_shareJourney)
    LinearLayout llShareJourney;
    @BindView(R.id.tv_choose_coupons)
    TextView tvChooseCoupons;
    @BindView(R.id.tv_to_pay)
    BLTextView tvToPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;
    /**
     * Created in onViewCreated; only the pay branch of onClick uses it, to open the payment popup.
     */
    private HomepagePopupManager paymentPresenter;
    private String orderId;
    /**
     * Holds "-1" when the user opts out of coupons, "" when no coupon applies, or a server-side
     * coupon id; it is passed as-is to the pay popup.
     */
    private String couponMemberId;
    /**
     * Both amounts are replaced from server data on load and on every coupon change, and are
     * handed unchanged to the pay popup.
     */
    private double couponDiscountAmount, totalAmount;

    public ConfirmThePaymentForOrderFinishPopup(Context context) {
        super(context);
    }

    @Override
    public String getPopupName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_confirm_the_payment_for_orderfinish);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        layoutPopupViews((ConstraintLayout) view,true,true);
        // Binding runs after the layout call, so every @BindView field stays null until this line.
        ButterKnife.bind(this, view);
        // Only changes to the root's top or bottom edge (height or vertical position) post the map
        // event; width-only changes are ignored.
        llRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if(top!=oldTop||bottom!=oldBottom){
                EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(9));
            }
        });
        paymentPresenter = new HomepagePopupManager(getContext());
        // Requires the app to already hold a current order with a non-null inner order, or this
        // throws before any request is sent.
        orderId = AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId();

        requestOrderDetail(orderId, new ResultCallback<QueryDetailBean>() {
            @Override
            public void onResult(ApiResult<QueryDetailBean> result) {
                // A non-200 code, and any error (onError2 is empty), leaves the popup with its
                // unfilled layout and no message.
                if (result.getCode() != 200) {
                    return;
                }
                QueryDetailBean bean = result.getData();
                // The app-wide copy is updated before rendering, so other code reading the current
                // order sees the fresh detail.
                AppApplication.getInstance().applyQueryDetail(bean);
                QueryDetailDriverBean queryDetailDriverBean = bean.getDriver();
                // Kept in a field because pay success checks whether the detail ever loaded.
                order = bean.getOrder();
                showOrderDetail(order, queryDetailDriverBean);
            }

            @Override
            public void onComplete2() {

            }

            @Override
            public void onError2(Throwable throwable) {

            }
        });
    }
    /**
     * Stays null until the first successful detail response; the pay-success handler picks which
     * event to post from that.
     */
    private QueryDetailOrderBean order;

    private void showOrderDetail(QueryDetailOrderBean order, QueryDetailDriverBean queryDetailDriverBean) {
        //司机信息
        ImageLoader.loadImage(getContext(), queryDetailDriverBean.getHeadPortrait(), R.drawable.driver, ivPortrait);
        tvPlate.setText(queryDetailDriverBean.getPlateNo());
        tvCarName.setText(queryDetailDriverBean.getCarColor() + "-" + queryDetailDriverBean.getCarModelType());
        tvName.setText(queryDetailDriverBean.getNickName());
        tvStarScore.setText(String.valueOf(queryDetailDriverBean.getScore()));
        // The driver's order count is shown with a "单" suffix, e.g. 120 becomes "120单".
        tvOrderNum.setText(queryDetailDriverBean.getOrderNumber() + "单");
        //优惠券
        String couponMemberId_temp = order.getCouponMemberId();
        // Three cases: empty or "0" means none available (id stored as ""), "-1" means not using
        // one (id kept as "-1", discount 0.0), and any other id keeps the server discount.
        if (!ObjectUtils.isEmpty(couponMemberId_temp) && !couponMemberId_temp.equals("0")) {
            if (couponMemberId_temp.equals("-1")) {
                couponMemberId = "-1";
                couponDiscountAmount = 0.0;
                tvChooseCoupons.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
                tvChooseCoupons.setTextSize(12);
                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                tvChooseCoupons.setVisibility(View.VISIBLE);
            } else {
                couponMemberId = couponMemberId_temp;
                couponDiscountAmount = order.getCouponDiscountAmount();

                // The discount is concatenated as a raw double, so 5.0 shows as "劵已抵扣5.0元"; the
                // refresh path formats it with formatAmount instead.
                tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                        .text("劵已抵扣").size(12)
                        .color(getContext().getResources().getColor(R.color.color_5D6494))
                        .text(order.getCouponDiscountAmount() + "元").size(12)
                        .color(getContext().getResources().getColor(R.color.color_4D82FF))
                        .build());
                tvChooseCoupons.setVisibility(View.VISIBLE);
            }
        } else {
            couponMemberId = "";
            couponDiscountAmount = 0.0;
            tvChooseCoupons.setText(ResourceUtils2.getString(R.string.No_coupons_available));
            tvChooseCoupons.setTextSize(12);
            tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
            tvChooseCoupons.setVisibility(View.VISIBLE);
        }
        AppApplication.getInstance().getCurrentOrder().setCouponMemberId(couponMemberId);
        //总费用
        totalAmount = order.getTotalAmount();
        llPrice.setVisibility(View.VISIBLE);
        tvPrice.setText(formatPrice(totalAmount));
        tvToPay.setText("确认支付"+ResourceUtils2.formatAmount(totalAmount)+"元");
    }

    @Override
    @OnClick({R.id.ll_akeyalarm, R.id.ll_call, R.id.ll_help, R.id.ll_shareJourney, R.id.tv_choose_coupons, R.id.tv_to_pay, R.id.tv_price})
    public void onClick(View v) {
        // Clicks are dispatched by view id. The call and coupon cases read the driver and order
        // from the app's current order, not from the loaded detail.
        switch (v.getId()) {
            case R.id.ll_akeyalarm:
                postAlarmEvent();
                break;
            case R.id.ll_call:
                postNoticeEvent(AppApplication.getInstance().getCurrentOrder().getDriver().getPhone());
                break;
            case R.id.ll_help:
                openHelp();
                break;
            case R.id.ll_shareJourney:
                postShareJourneyEvent();
                break;
            case R.id.tv_choose_coupons:
                openChooseCoupons(AppApplication.getInstance().getCurrentOrder().getOrder().getSmallTypeId(), AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId());
                break;
            case R.id.tv_price:
                postGoCostDetailEvent();
                break;
            case R.id.tv_to_pay:
                // The pay popup receives the big type id, the current totals, the coupon id and
                // false. On success the callback decides which business-line event to post.
                paymentPresenter.showPayOrderPopup(new PaymentResultToast() {
                    @Override
                    public void onPaySuccess() {
                        super.onPaySuccess();
                        // If the detail loaded, the event carries this popup's orderId; otherwise
                        // it falls back to the app's big type id with 0 and 1.
                        if (ObjectUtils.isNotEmpty(order)) {
                            EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(ConfirmThePaymentForOrderFinishPopup.this.orderId));
                        }else{
                            EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(AppApplication.getInstance().getBigTypeId2(),0,1));
                        }
                    }
                }, AppApplication.getInstance().getCurrentOrder().getOrder().getBigTypeId(), totalAmount, couponDiscountAmount, couponMemberId, false);
                break;
        }
    }

    /**
     * The parent handler runs first, then the amounts are recomputed for the coupon id carried by
     * the event.
     */
    @Override
    protected void onCouponChosen(PassengerEvents.UpdateChooseCouponsEvent event) {
        super.onCouponChosen(event);
        refreshCouponDiscount(event.getValue().getCouponMemberId());
    }

    /**
     * Asks the server to price the order with the selected coupon. The response then overwrites
     * all three amount fields, so the stored coupon id is whatever the server returns, not
     * necessarily the one selected.
     */
    private void refreshCouponDiscount(String selectedCouponMemberId) {
        requestAmountDetail(orderId, selectedCouponMemberId, new ResultCallback<AmountDetailBean>() {
            @Override
            public void onResult(ApiResult<AmountDetailBean> result) {
                if (result.getCode() != 200) {
                    return;
                }
                AmountDetailBean bean = result.getData();
                couponDiscountAmount = bean.getCouponDiscountAmount();
                couponMemberId = bean.getCouponMemberId();
                totalAmount = bean.getTotalAmount();
                // "-1" is checked before the empty/"0" case. Unlike showOrderDetail, this path
                // does not reset text size or colour, so the line keeps the styling it last had.
                if ("-1".equals(couponMemberId)) {
                    tvChooseCoupons.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
                } else {
                    if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                        tvChooseCoupons.setText(ResourceUtils2.getString(R.string.No_coupons_available));
                    } else {
                        tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                                .text("劵已抵扣").size(12)
                                .color(getContext().getResources().getColor(R.color.color_5D6494))
                                .text(ResourceUtils2.formatAmount(couponDiscountAmount) + "元").size(12)
                                .color(getContext().getResources().getColor(R.color.color_4D82FF))
                                .build());
                    }
                }
                // Writes the server's coupon id onto the current order's inner order bean.
                AppApplication.getInstance().getCurrentOrder().getOrder().setCouponMemberId(couponMemberId);

                tvPrice.setText(formatPrice(totalAmount));
                // This label has a space and an unformatted total, so 23.5 shows as "确认支付 23.5元";
                // the first load uses formatAmount with no space.
                tvToPay.setText("确认支付 " + totalAmount + "元");
            }

            @Override
            public void onComplete2() {

            }

            @Override
            public void onError2(Throwable throwable) {

            }
        });
    }

    /**
     * Locate clicks post the same map status event as a vertical layout change of the root.
     */
    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(9));
    }
}
