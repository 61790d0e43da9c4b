/*
 * Shows the app's current order with the amount still owed and lets the user pay it, change the
 * coupon, open the fee details or use a grid of shortcut actions. On creation it binds the views,
 * builds the grid, then requests the order detail. The response fills in the date, addresses,
 * coupon label and price, and sets totalAmount, couponDiscount and selectedCouponId. A coupon
 * choice arriving through onCouponChosen asks the server to recalculate and overwrites those three
 * fields. The pay button passes their values at click time to the payment popup. Several actions
 * reach the rest of the app by posting EventBus events.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents.EmptyEvent18;
import com.milarel.passenger.common.event.PassengerEvents.EnterLineOfBusinessEvent;
import com.milarel.passenger.common.event.PassengerEvents.MapStatusChangeEvent;
import com.milarel.passenger.common.event.PassengerEvents.SecurityCenterEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateChooseCouponsEvent;
import com.milarel.passenger.common.event.PassengerEvents.WindmillOrderEvent;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.utils.ResourceUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.SpanTextBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 订单取消确认支付弹窗
 */
public class ConfirmThePaymentForOrderCancelPopup extends BaseBusinessPopup implements View.OnClickListener {
    /**
     * Id of the current order, read once in onViewCreated and reused for the amount request and
     * the paid-order event.
     */
    private String orderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_dot1)
    LinearLayout llDot1;
    @BindView(R.id.tv_up_address)
    TextView tvUpAddress;
    @BindView(R.id.tv_dot2)
    BLTextView tvDot2;
    @BindView(R.id.ll_dot2)
    LinearLayout llDot2;
    @BindView(R.id.tv_down_address)
    TextView tvDownAddress;
    @BindView(R.id.tv_choose_coupons)
    TextView tvChooseCoupons;
    @BindView(R.id.tv_to_pay)
    BLTextView tvToPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter gridAdapter;
    private ArrayList<PopupGridItemBean> gridItems;

    /**
     * Set only after a successful detail response; payment success checks it to decide which event
     * to post.
     */
    private QueryDetailOrderBean orderDetail;
    private HomepagePopupManager homepagePopupManager;
    /**
     * Payment inputs: filled in by the detail response, replaced by each successful coupon
     * recalculation, and read by the pay button. Before any response they hold 0.0, 0.0 and null.
     */
    private double totalAmount;
    private double couponDiscount;
    /**
     * "-1" means the user chose no coupon, empty or "0" means none is available, and any other
     * value is the applied coupon's member id.
     */
    private String selectedCouponId;
    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;
    @BindView(R.id.cl_end_address)
    ConstraintLayout clEndAddress;

    @Override
    public String getPopupName() {
        // Returns the simple class name, "ConfirmThePaymentForOrderCancelPopup", so each popup
        // class reports a distinct name.
        return this.getClass().getSimpleName();
    }

    public ConfirmThePaymentForOrderCancelPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_confirm_the_payment_for_ordercancel);
    }

    @Override
    public void onViewCreated(View anchor) {
        super.onViewCreated(anchor);
        // Layout and binding must come first: initGridView uses the bound recyclerView, and the
        // detail callback writes to bound TextViews.
        layoutPopupViews((ConstraintLayout) anchor, true, true);
        ButterKnife.bind(this, anchor);
        initGridView();
        homepagePopupManager = new HomepagePopupManager(getContext());

        // Requires the application to already hold a current order with an order object; the chain
        // is read without checks.
        orderId = AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId();

        loadOrderDetail(orderId);
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only vertical changes count: when the top or bottom edge moves it posts
                // MapStatusChangeEvent(11), and width-only changes post nothing.
                if (top != oldTop || bottom != oldBottom) {
                    // 高度发生变化时发送事件
                    EventBus.getDefault().post(new MapStatusChangeEvent(11));
                }
            }
        });
    }

    @Override
    protected void onCouponChosen(UpdateChooseCouponsEvent event) {
        // Only the chosen coupon's member id is used; the new amounts come from the server.
        updateCouponAmount(event.getValue().getCouponMemberId());
    }

    private void initGridView() {
        // Three columns, so the nine flags below fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext()));
        // The flags become grid items through PopupGridAdapter.fromSelection; true sits at indexes
        // 0, 3 and 8.
        boolean[] showRedDot = {true, false, false,
                true, false, false,
                false, false, true,
        };
        gridItems = PopupGridAdapter.fromSelection(showRedDot);
        gridAdapter = new PopupGridAdapter(R.layout.item_popup_grid, gridItems);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());

                // Actions are picked by each item's dataType, not by its position, so an item
                // keeps its action wherever it appears; types with no case do nothing.
                switch (gridItems.get(position).getDataType()) {
                    case 1:
                        // Passes the phone number of the current order's driver.
                        postNoticeEvent(AppApplication.getInstance().getCurrentOrder().getDriver().getPhone());
                        break;
                    case 8:
                        postShareJourneyEvent();
                        break;
                    case 0:
                        postAlarmEvent();
                        break;
                    case 3:
                        openHelp();
                        break;
                    case 2:
                        WindmillOrderEvent windmillOrderEvent = new WindmillOrderEvent();
                        EventBus.getDefault().post(windmillOrderEvent);
                        // After posting the order event, each type-2 item that still shows a red
                        // dot has it cleared, and only that position is refreshed through setData.
                        for (int i = 0; i < gridItems.size(); i++) {
                            if (gridItems.get(i).getDataType() == 2) {
                                if (gridItems.get(i).isShowRedDot()) {
                                    gridItems.get(i).setShowRedDot(false);
                                    gridAdapter.setData(i, gridItems.get(i));
                                }
                            }
                        }
                        break;
                    case 6:
                        openInvoice();
                        break;
                    case 4:
                        SecurityCenterEvent securityCenterEvent = new SecurityCenterEvent();
                        EventBus.getDefault().post(securityCenterEvent);
                        break;
                    case 5:
                        EmptyEvent18 event18 = new EmptyEvent18();
                        EventBus.getDefault().post(event18);
                        break;
                    case 7:
                        openJourneyFeedBack();
                        break;
                }
            }
        });
        recyclerView.setAdapter(gridAdapter);
    }

    private void loadOrderDetail(String orderId) {
        requestOrderDetail(orderId, new ResultCallback<QueryDetailBean>() {
            @Override
            public void onResult(ApiResult<QueryDetailBean> apiResult) {
                // Any code other than 200 returns silently, leaving labels and amounts as they
                // were; the error and completion callbacks do nothing either.
                if (apiResult.getCode() != 200) {
                    return;
                }
                QueryDetailBean data = apiResult.getData();
                // 初始化订单数据
                orderDetail = data.getOrder();

                // departureTime is epoch milliseconds, shown as year-month-day hour:minute in the
                // device's default time zone.
                DateTime orderTime = new DateTime().withMillis(orderDetail.getDepartureTime());
                // 设置订单时间
                tvDate.setText(orderTime.toString("yyyy-MM-dd HH:mm"));
                // 设置起始地址
                tvUpAddress.setText(orderDetail.getStartAddress());
                // 设置结束地址
                if (ObjectUtils.isNotEmpty(orderDetail.getEndAddress())) {
                    tvDownAddress.setText(orderDetail.getEndAddress());
                    clEndAddress.setVisibility(View.VISIBLE);
                }
                // The server's coupon id is also stored on the shared current order.
                String couponMemberId = orderDetail.getCouponMemberId();
                AppApplication.getInstance().getCurrentOrder().setCouponMemberId(couponMemberId);
                // Empty or "0" shows the no-coupons text, "-1" shows that no coupon is used, and
                // any other id shows the discount as a raw double, e.g. 5.0 renders as "劵已抵扣5.0元".
                if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                    // 无可用优惠券
                    selectedCouponId = "";
                    couponDiscount = 0.0d;
                    tvChooseCoupons.setText(ResourceUtils.getString(R.string.No_coupons_available));
                    tvChooseCoupons.setTextSize(12);
                    tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                    tvChooseCoupons.setVisibility(View.VISIBLE);
                } else if (couponMemberId.equals("-1")) {
                    // 不使用优惠券
                    selectedCouponId = "-1";
                    couponDiscount = 0.0d;
                    tvChooseCoupons.setText("不使用优惠券");
                    tvChooseCoupons.setTextSize(12);
                    tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                    tvChooseCoupons.setVisibility(View.VISIBLE);
                } else {
                    // 只展示已抵扣 数额
                    selectedCouponId = couponMemberId;
                    couponDiscount = orderDetail.getCouponDiscountAmount();
                    tvChooseCoupons.setText(new SpanTextBuilder.Builder()
                            .append("劵已抵扣").textSize(12).textColor(getContext().getResources().getColor(R.color.color_5D6494))
                            .append(orderDetail.getCouponDiscountAmount() + "元").textSize(12).textColor(getContext().getResources().getColor(R.color.color_4D82FF))
                            .build());
                    tvChooseCoupons.setVisibility(View.VISIBLE);
                }
                // The double is joined directly into the text, e.g. totalAmount 30.0 gives
                // "确认支付30.0元".
                totalAmount = orderDetail.getTotalAmount();
                llPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(formatPrice(totalAmount));
                tvToPay.setText("确认支付" + totalAmount + "元");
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
     * ButterKnife wires these three ids to this method, so each id needs a case here.
     */
    @OnClick({R.id.tv_to_pay, R.id.tv_price, R.id.tv_choose_coupons})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_pay:
                // Amounts and the coupon id are read at click time, so a recalculation that
                // finished before the click is included.
                homepagePopupManager.showPayOrderPopup(new PaymentResultToast() {
                    @Override
                    public void onPaySuccess() {
                        super.onPaySuccess();
                        // If the detail never loaded, the event is built from the application's
                        // getBigTypeId2() value instead of the order id.
                        if (ObjectUtils.isNotEmpty(orderDetail)) {
                            EventBus.getDefault().post(new EnterLineOfBusinessEvent(orderId));
                        } else {
                            EventBus.getDefault().post(new EnterLineOfBusinessEvent(AppApplication.getInstance().getBigTypeId2(), 0, 1));
                        }
                    }
                }, AppApplication.getInstance().getCurrentOrder().getOrder().getBigTypeId(), totalAmount, couponDiscount, selectedCouponId, false);
                break;
            case R.id.tv_price:
                postGoCostDetailEvent();
                break;
            case R.id.tv_choose_coupons:
                // The coupon picker receives the current order's small type id and order id.
                openChooseCoupons(AppApplication.getInstance().getCurrentOrder().getOrder().getSmallTypeId(),
                        AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId());
                break;
        }
    }

    private void updateCouponAmount(String couponMemberId) {
        // Recalculates using the orderId captured in onViewCreated and the candidate coupon id. On
        // a 200 response the server's values replace all three payment fields, including the
        // coupon id it returns.
        requestAmountDetail(this.orderId, couponMemberId, new ResultCallback<AmountDetailBean>() {
            @Override
            public void onResult(ApiResult<AmountDetailBean> apiResult) {
                if (apiResult.getCode() == 200) {
                    AmountDetailBean data = apiResult.getData();
                    couponDiscount = data.getCouponDiscountAmount();
                    selectedCouponId = data.getCouponMemberId();
                    totalAmount = data.getTotalAmount();
                    // Same three coupon states as the first load, checked in a different order;
                    // here the discount is formatted with ResourceUtils.formatAmount.
                    if ("-1".equals(selectedCouponId)) {
                        // 不使用优惠券
                        tvChooseCoupons.setText("不使用优惠券");
                    } else if (ObjectUtils.isEmpty(selectedCouponId) || selectedCouponId.equals("0")) {
                        // 无可用优惠券
                        tvChooseCoupons.setText(ResourceUtils.getString(R.string.No_coupons_available));
                    } else {
                        // 只展示已抵扣 数额
                        tvChooseCoupons.setText(new SpanTextBuilder.Builder()
                                .append("劵已抵扣").textSize(12).textColor(getContext().getResources().getColor(R.color.color_5D6494))
                                .append(ResourceUtils.formatAmount(couponDiscount) + "元").textSize(12).textColor(getContext().getResources().getColor(R.color.color_4D82FF))
                                .build());
                    }
                    tvPrice.setText(formatPrice(totalAmount));
                    // Unlike the text set on load, this one has a space after "确认支付".
                    tvToPay.setText("确认支付 " + totalAmount + "元");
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
    protected void onLocateClick() {
        // A locate click posts the same map-status event as a height change of the root layout.
        EventBus.getDefault().post(new MapStatusChangeEvent(11));
    }
}
