/*
 * Shows the wait-for-payment popup for the app's current order. On view creation it binds views
 * and builds a two-column action grid. It then reads the order id from the application object and
 * requests the order detail, with or without the current coupon member id. The detail callback
 * fills the address, date, notice, label, coupon and price texts, and stores orderDetail,
 * couponMemberId, couponDiscount and totalAmount. The pay button later passes these to the payment
 * popup. A coupon-change event re-requests the amount and overwrites the same fields and texts.
 * Grid taps and the locate action become EventBus posts or base-class calls.
 */
package com.milarel.passenger.common.popup.zx;

import android.content.Context;
import android.text.TextUtils;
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
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ZxWaitPayPopup extends BaseBusinessPopup implements View.OnClickListener {

    /**
     * Uses the runtime class name, so a subclass would report its own name.
     */
    @Override
    public String getPopupName() {
        return this.getClass().getSimpleName();
    }

    public ZxWaitPayPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_zx_wait_pay);
    }

    /**
     * Order matters here. ButterKnife.bind must run before the grid setup and the layout listener,
     * which use recyclerView and llRoot. payHelper must exist before tv_pay can be tapped. The
     * application must already hold a current order with a non-null order object, or the id lookup
     * fails.
     */
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initPopupConfig(true, 3);
        payHelper = new HomepagePopupManager(getContext());
        layoutPopupViews((ConstraintLayout) view, true, true);
        ButterKnife.bind(this, view);
        registerEventBus();
        // orderId is kept for later amount requests and for the event posted after a successful
        // payment.
        orderId =AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId();
        loadOrderDetail(orderId, AppApplication.getInstance().getCurrentOrder().getCouponMemberId());

        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left,
                                       int top,
                                       int right,
                                       int bottom,
                                       int oldLeft,
                                       int oldTop,
                                       int oldRight,
                                       int oldBottom) {
                // Popup height changed: let the map refit its status
                if (top != oldTop || bottom != oldBottom) {

                    // onLocateClick posts the same event with the same argument. Changes that are
                    // only horizontal do not reach this line.
                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
                }
            }
        });
    }

    /**
     * Each bound id picks one action. Any other id falls to default and does nothing.
     */
    @Override
    @OnClick({R.id.ll_price, R.id.tv_coupons, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                postGoCostDetailEvent();
                break;
            case R.id.tv_coupons:
                // Until the detail callback has set orderDetail, a coupon tap is ignored.
                if (ObjectUtils.isNotEmpty(orderDetail)) {
                    openChooseCoupons(orderDetail.getSmallTypeId(), orderDetail.getOrderId());
                }
                break;
            case R.id.tv_pay:
                // Payment uses the amounts last written by detailCallback or updateCoupon. Before
                // either runs, totalAmount and couponDiscount are 0 and couponMemberId is null,
                // their Java defaults.
                payHelper.showPayOrderPopup(new PaymentResultToast() {
                    @Override
                    public void onPaySuccess() {
                        super.onPaySuccess();
                        // If the detail was loaded, the event carries the order id. Otherwise it
                        // uses the application's second big type id with the fixed arguments 0 and
                        // 1.
                        if (ObjectUtils.isNotEmpty(orderDetail)) {
                            EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(orderId));
                        } else {
                            EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(AppApplication.getInstance().getBigTypeId2(), 0, 1));
                        }
                    }
                }, AppApplication.getInstance().getCurrentOrder().getOrder().getBigTypeId(), totalAmount, couponDiscount, couponMemberId, false);
                break;
            default:
                break;
        }
    }

    /**
     * Payment state shared by detailCallback, updateCoupon and the tv_pay action. It is written
     * from request results and read on clicks.
     */
    private String orderId;
    private QueryDetailOrderBean orderDetail;
    private double couponDiscount;
    private String couponMemberId;
    private double totalAmount;
    private HomepagePopupManager payHelper;

    /**
     * Builds the action grid rather than registering anything. It sets up a two-column
     * GridLayoutManager with spacing, items built from a fixed selection array, and a click
     * listener. The listener dispatches on each item's dataType, not its position, so changing the
     * item order does not change what a tap does.
     */
    private void registerEventBus() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext()));
        gridItems = PopupGridAdapter.fromSelection(new boolean[]{true, false, false, true, false, false, false, false, false});
        gridAdapter = new PopupGridAdapter(R.layout.item_popup_grid, gridItems);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());
                // dataType picks the action. Values without a case, such as 6 or 7, fall to
                // default and are ignored.
                int dataType = gridItems.get(position).getDataType();
                switch (dataType) {
                    case 8:
                        postShareJourneyEvent();
                        break;

                    case 1:
                        // The driver's phone is read from the current order at tap time, not when
                        // the grid is built.
                        postNoticeEvent(AppApplication.getInstance().getCurrentOrder().getDriver().getPhone());
                        break;

                    case 3:
                        openHelp();
                        break;

                    case 5:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent18());
                        break;

                    case 2:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent17());
                        // Clears the red dot on each dataType 2 item that shows one. Each changed
                        // item is refreshed through setData with its own index, so the other items
                        // are left as they are.
                        for (int i = 0; i < gridItems.size(); i++) {
                            PopupGridItemBean gridItem = gridItems.get(i);
                            if (gridItem.getDataType() == 2 && gridItem.isShowRedDot()) {
                                gridItem.setShowRedDot(false);
                                gridAdapter.setData(i, gridItem);
                            }
                        }
                        break;

                    case 4:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent20());
                        break;
                    case 0:
                        postAlarmEvent();
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * A null or empty coupon member id selects the plain detail request; any other value,
     * including "-1", is sent along. Both requests report to detailCallback.
     */
    private void loadOrderDetail(String orderId, String couponMemberId) {
        if (TextUtils.isEmpty(couponMemberId)) {
            requestOrderDetail(orderId, detailCallback);
        } else {
            requestOrderDetailByIds(orderId, couponMemberId, detailCallback);
        }
    }

    /**
     * Only events whose bigTypeId is 6 or 7 trigger a new amount request. All others are dropped.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChooseCouponsEvent(PassengerEvents.UpdateChooseCouponsEvent event) {
        int bigTypeId = event.getValue().getBigTypeId();
        if (bigTypeId == 6 || bigTypeId == 7) {
            updateCoupon(event.getValue().getCouponMemberId());
        }
    }

    /**
     * Asks for the order amount with the chosen coupon. Only a result with code 200 changes
     * anything. Completion and errors are ignored, so the popup keeps its previous amounts and
     * texts.
     */
    private void updateCoupon(String couponId) {
        requestAmountDetail(orderId, couponId, new ResultCallback<AmountDetailBean>() {
            @Override
            public void onResult(ApiResult<AmountDetailBean> result) {
                if (result.getCode() == 200) {
                    // The chosen id is saved on both the order and the current-order holder. The
                    // label below, however, is chosen by the id the response returns.
                    AppApplication.getInstance().getCurrentOrder().getOrder().setCouponMemberId(couponId);
                    AppApplication.getInstance().getCurrentOrder().setCouponMemberId(couponId);
                    AmountDetailBean amountDetailBean = result.getData();
                    couponDiscount = amountDetailBean.getCouponDiscountAmount();
                    couponMemberId = amountDetailBean.getCouponMemberId();
                    totalAmount = amountDetailBean.getTotalAmount();

                    // "-1" means the user chose not to use a coupon, empty or "0" means none is available
                    if("-1".equals(couponMemberId)){
                        tvCoupons.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
                    }else if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                        tvCoupons.setText(ResourceUtils2.getString(R.string.No_coupons_available));
                    } else {
                        // Two spans at size 12: a fixed prefix in one colour, then the discount
                        // amount with a currency suffix in another.
                        tvCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                                .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                                .text(ResourceUtils2.formatMoneyPlain(couponDiscount) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF))
                                .build());
                    }

                    // tvPrice goes through the inherited formatPrice, while the pay button text
                    // uses formatMoneyPlain on the same total.
                    tvPrice.setText(formatPrice(totalAmount));
                    tvPay.setText("确认支付 " + ResourceUtils2.formatMoneyPlain(totalAmount) + "元");

                }
            }

            @Override
            public void onComplete2() {}

            @Override
            public void onError2(Throwable e) {}
        });
    }

    private BaseQuickAdapter gridAdapter;
    private ArrayList<PopupGridItemBean> gridItems;

    /**
     * A result whose code is not 200 leaves every field and text unchanged. On success the detail
     * is first passed to the application object, then used to fill the views and the payment
     * fields.
     */
    private ResultCallback<QueryDetailBean> detailCallback = new ResultCallback<QueryDetailBean>() {
        @Override
        public void onResult(ApiResult<QueryDetailBean> result) {
            if (result.getCode() != 200) {
                return;
            }
            QueryDetailBean data = result.getData();
            AppApplication.getInstance().applyQueryDetail(data);
            orderDetail = data.getOrder();
            // departureTime is read as epoch milliseconds and shown in the default time zone as
            // yyyy-MM-dd HH:mm.
            tvDate.setText(new DateTime().withMillis(orderDetail.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));
            tvUpAddress.setText(orderDetail.getStartAddress());
            // When bigTypeId is 7 and the end address is empty, the route description is shown as
            // the destination instead.
            if (orderDetail.getBigTypeId() == 7 && ObjectUtils.isEmpty(orderDetail.getEndAddress())) {
                tvDownAddress.setText(orderDetail.getCarLineDesc());
            } else {
                tvDownAddress.setText(orderDetail.getEndAddress());
            }
            tvJourneyTip.setText("系统将在" + orderDetail.getCancelTime() + "自动取消订单，请您尽快支付，以免影响用车");

            // tvLabel is only ever made visible in this file, never hidden. Without a type name it
            // keeps the visibility the layout gives it.
            if (ObjectUtils.isNotEmpty(orderDetail.getOrderTypeName())) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(orderDetail.getOrderTypeName());
            }

            // Three cases. Null, empty or "0" means no coupon is available, and the id is stored
            // as empty. "-1" is kept as "-1". Any other value is kept along with the order's
            // discount. Both of the first two cases set the discount to 0.
            String couponId = orderDetail.getCouponMemberId();
            if (ObjectUtils.isEmpty(couponId) || couponId.equals("0")) {
                couponMemberId = "";
                couponDiscount = 0;
                tvCoupons.setText(ResourceUtils2.getString(R.string.No_coupons_available));
                tvCoupons.setTextSize(12);
                tvCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                tvCoupons.setVisibility(View.VISIBLE);
            }else if(couponId.equals("-1")){
                couponMemberId = "-1";
                couponDiscount = 0;
                tvCoupons.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
                tvCoupons.setTextSize(12);
                tvCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                tvCoupons.setVisibility(View.VISIBLE);
            } else {
                couponMemberId = couponId;
                couponDiscount = orderDetail.getCouponDiscountAmount();
                // The amount here is formatted with formatMoney, while updateCoupon uses
                // formatMoneyPlain for the same label.
                tvCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                        .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                        .text(ResourceUtils2.formatMoney(orderDetail.getCouponDiscountAmount()) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF))
                        .build());
                tvCoupons.setVisibility(View.VISIBLE);
            }
            // The stored id has "0" and null turned into empty. The next time this popup is
            // created, loadOrderDetail therefore takes the plain request for such orders.
            AppApplication.getInstance().getCurrentOrder().setCouponMemberId(couponMemberId);
            // The total comes from the order detail, so it replaces any amount a previous
            // updateCoupon set.
            totalAmount = orderDetail.getTotalAmount();
            tvPrice.setText(formatPrice(totalAmount));
            tvPay.setText("确认支付 " + ResourceUtils2.formatMoneyPlain(totalAmount) + "元");
        }

        @Override
        public void onComplete2() {}

        @Override
        public void onError2(Throwable e) {}
    };

    /**
     * Set by ButterKnife.bind in onViewCreated and null before that. The callbacks above write to
     * these fields, so they must not run before binding.
     */
    @BindView(R.id.tv_up_address)
    TextView tvUpAddress;
    @BindView(R.id.tv_down_address)
    TextView tvDownAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_journey_tip)
    TextView tvJourneyTip;
    @BindView(R.id.tv_pay)
    BLTextView tvPay;
    @BindView(R.id.ll_dot1)
    LinearLayout llDot1;
    @BindView(R.id.ll_dot2)
    LinearLayout llDot2;
    @BindView(R.id.tv_dot2)
    BLTextView tvDot2;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_label)
    BLTextView tvLabel;

    /**
     * Posts the same map status event that llRoot's layout listener sends when the popup height
     * changes.
     */
    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
    }
}
