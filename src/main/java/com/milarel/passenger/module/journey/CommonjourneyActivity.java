/*
 * Shows the detail screen of one charter (bigTypeId 7) or logistics (bigTypeId 8) order and
 * redraws it whenever the view model publishes new data. b reads the order id and type, and
 * initData builds the dialog helpers, joins IM and loads the detail. The detailStatus observer
 * then picks showPendingConfirm, showUnpaidState or updateOrderStatusView, or hands lineType 1
 * orders to HomePageActivity. Those renderers share helpers for title, tip, order and driver
 * cards, menu grid, price and rule link. Payment runs from walletInfo to payType to payOrder to
 * payInfo and ends in a detail reload, while IM events keep the chat badge in step with the cached
 * conversation.
 */
package com.milarel.passenger.module.journey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.xgr.easypay.a_2;
import com.xgr.wechatpay.a.b_2;
import com.xgr.wechatpay.a.c_2;
import com.milarel.passenger.R;
import com.milarel.passenger.databinding.OrderInfoBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.adapter.PayOptionAdapter;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.WechatPayInfoBean;
import com.milarel.passenger.data.entity.app.PayOptionBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.module.help.HelpActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.module.parcel.ParcelReadyCallActivity;
import com.milarel.passenger.module.wallet.recharge.RechargeActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.fenvatia.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import q.rorbin.badgeview.QBadgeView;

/**
 * 行程共用界面
 */

public class CommonjourneyActivity extends BaseActivity<OrderInfoBinding, CommonjourneyActivityVM> implements View.OnClickListener {


    /**
     * Order id from the launch bundle, used for every detail reload, for cancelOrder3, for
     * payOrder and for the cancel-rule link.
     */
    private String orderId;
    /**
     * Read with Bundle.getInt, so a missing extra yields 0, which matches neither 7 nor 8 and
     * leaves the type-specific branches in showUnpaidState and bindOrderInfo doing nothing.
     */
    private int bigTypeId;                    //订单大类型【7=包车；8=物流】
    /**
     * Created on the first setupPopupGrid call and reused afterwards, so its click listener and
     * the grid's item decoration are attached only once.
     */
    private PopupGridAdapter popupGridAdapter;

    @Override
    protected void onDestroy() {
        // Stops the IM event delivery registered in initData and closes any popups or dialogs the
        // two helpers still show; the null checks cover destruction before initData created the
        // helpers.
        super.onDestroy();
        JMessageManager.getInstance().unregisterReceiver(this);
        if (orderHelper != null) {
            orderHelper.dismissPopups(true);
        }
        if (mainHelper != null) {
            mainHelper.dismissDialogs();
        }
    }

    @Override
    public int initVariableId() {
        // 视图模型的数据绑定变量 id
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_journey_act_commonjourney;
    }

    @Override
    public void b(Bundle parm) {
        // Fills orderId and bigTypeId from the launch bundle; initData, the renderers and the
        // click handlers all read these two fields.
        super.b(parm);
        orderId = parm.getString("PARM_ORDER_ID");
        bigTypeId = parm.getInt("PARM_BIG_TYPE_ID");
    }

    @Override
    protected void s() {
        super.s();
        // Only the left title-bar button acts, closing the screen; title and right-side clicks are
        // ignored.
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onRightClick(View titleBar) {

            }

            @Override
            public void onTitleClick(View titleBar) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The helpers are created first because click handlers and observers call them without
        // null checks.
        orderHelper = new HomepagePopupManager(this);
        mainHelper = new HomePageDialogs(this);
        viewModel.loginIm();
        JMessageManager.getInstance().registerReceiver(this);
        // The view model gets the id before loadOrderDetail starts the load whose result drives
        // detailStatus.
        viewModel.setOrderId(orderId);
        o();
        viewModel.loadOrderDetail(orderId);
    }

    @Override
    protected void o() {
        super.o();
        // Every card and bottom control is routed to onClick, which dispatches on the view id.
        binding.couponsLayout.setOnClickListener(this);
        binding.payText.setOnClickListener(this);
        binding.callImage.setOnClickListener(this);
        binding.msgImage.setOnClickListener(this);
        binding.oneMoreText.setOnClickListener(this);
        binding.evaluationRatingBar.setOnClickListener(this);
        binding.evaluationDetailsLayout.setOnClickListener(this);
        binding.priceLayout.setOnClickListener(this);
        binding.viewDetailsText.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted status value itself is not read; the observer re-reads the loaded order and
        // assumes getOrder() is non-null by now. Order status 1 splits by payStatus: -1 shows the
        // pending-confirmation view, 0 the unpaid view, and 1 falls through to the same lineType
        // check as every other order status. With order status 1, a payStatus outside these three
        // values changes nothing.
        viewModel.detailStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                QueryDetailOrderBean order = viewModel.getOrder();
                int payStatus = order.getPayStatus();
                if (order.getOrderStatus() == 1) {
                    if (payStatus == -1) {
                        showPendingConfirm();
                    } else if (payStatus == 0) {
                        showUnpaidState();
                    } else if (payStatus == 1) {
                        // lineType 1 orders leave this screen: the full detail goes to
                        // HomePageActivity under PARM_ORDER_DATA, with FLAG_ACTIVITY_CLEAR_TOP set
                        // on the intent.
                        if (order.getLineType() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("PARM_ORDER_DATA", viewModel.getDetail());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(HomePageActivity.class, intent);
                        } else {
                            updateOrderStatusView();
                        }
                    }
                } else {
                    if (order.getLineType() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("PARM_ORDER_DATA", viewModel.getDetail());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(HomePageActivity.class, intent);
                    } else {
                        updateOrderStatusView();
                    }
                }
            }
        });

        // Rebuilds the two payment options each time wallet info arrives. isBalanceEnable is true
        // when the balance is below the order total, which makes WeChat (16) the default payType;
        // otherwise balance (14) is the default. Example: balance 20 against total 50 gives true,
        // payType 16 and the "(余额不足)" label; balance 80 gives false, payType 14 and the formatted
        // balance in the label.
        viewModel.walletInfo.observe(this, new Observer<MyWalletInfoBean>() {
            @Override
            public void onChanged(MyWalletInfoBean t) {
                double balance = t.getAmount();
                // The comparison needs the order total, so no options are built until the detail
                // has loaded.
                if (viewModel.getOrder() == null) return;
                boolean isBalanceEnable;
                if (balance < viewModel.getOrder().getTotalAmount()) {
                    isBalanceEnable = true;
                } else {
                    isBalanceEnable = false;
                }

                payType = isBalanceEnable ? 16 : 14;

                // The same list object backs the adapter and the click listener, so it is cleared
                // and refilled instead of replaced.
                payOptions.clear();
                // The fifth constructor argument is !isBalanceEnable here and isBalanceEnable for
                // WeChat, so exactly one option gets true there, always the one whose pay type
                // equals the default just chosen.
                payOptions.add(new PayOptionBean("余额支付",
                        isBalanceEnable ? "(余额不足)" : ("(余额" + ResourceUtils2.formatBalance(balance) + "元)"),
                        R.drawable.balance, 14, !isBalanceEnable, isBalanceEnable));
                payOptions.add(new PayOptionBean("微信支付",
                        "",
                        R.drawable.wechat_defrayal, 16, isBalanceEnable, false));
                // The adapter and its listeners are built once; later wallet updates only swap in
                // the refilled list.
                if (payOptionAdapter == null) {
                    payOptionAdapter = new PayOptionAdapter(payOptions);
                    payOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping an unselected option makes it the only selected one and
                            // copies its pay type into payType, which tv_pay and the payInfo
                            // observer read; tapping the selected one changes nothing but still
                            // refreshes the list.
                            PayOptionBean current = payOptions.get(position);
                            if (!current.isSelect()) {
                                for (PayOptionBean option : payOptions) {
                                    option.setSelect(option == current);
                                }
                                payType = current.getPayType();
                            }
                            adapter.setNewData(payOptions);
                        }

                    });
                    payOptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only the recharge child view reacts, opening RechargeActivity.
                            if (view.getId() == R.id.ll_recharge) {
                                CommonjourneyActivity.this.startActivity(RechargeActivity.class);
                            }
                        }
                    });
                    binding.payOptionsList.setLayoutManager(new LinearLayoutManager(CommonjourneyActivity.this.B()));
                    binding.payOptionsList.setAdapter(payOptionAdapter);
                } else {
                    payOptionAdapter.setNewData(payOptions);
                }

                // The button text is confirm_payment_X filled with the formatted total, and the
                // button is enabled only here, after options exist and a default payType is set.
                binding.payText.setText(ResourceUtils2.getString(R.string.confirm_payment_X,
                        ResourceUtils2.formatPrice(viewModel.getOrder().getTotalAmount())));
                binding.payText.setEnabled(true);
            }
        });

        // Finishes a payment when payInfo emits. payType 14 (balance) only reloads the detail so
        // detailStatus redraws the new state. payType 16 (WeChat) copies the seven
        // WechatPayInfoBean fields into c_2 and passes them to a_2.a with a PaymentResultToast
        // whose onPaySuccess reloads the detail. Any other value does nothing.
        viewModel.payInfo.observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean t) {
                // payType stays 0 until wallet info has been handled, so an emission before then
                // only shows the select-method toast.
                if (payType <= 0) {
                    ToastUtils.show(R.string.please_select_a_payment_method);
                    return;
                }
                switch (payType) {
                    case 14:
                        viewModel.loadOrderDetail(orderId);
                        break;
                    case 16:
                        WechatPayInfoBean wechat = t.getWechatPayInfo();
                        b_2 iwxapi = b_2.a();
                        c_2 paramWx = new c_2();
                        paramWx.b(wechat.getTimeStamp());
                        paramWx.a(wechat.getSign());
                        paramWx.g(wechat.getPrepayId());
                        paramWx.c(wechat.getPartnerId());
                        paramWx.e(wechat.getAppId());
                        paramWx.f(wechat.getNonceStr());
                        paramWx.d(wechat.getPackageValue());
                        a_2.a(iwxapi, B(), paramWx, new PaymentResultToast() {
                            @Override
                            public void onPaySuccess() {
                                super.onPaySuccess();
                                viewModel.loadOrderDetail(orderId);
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });

        viewModel.evaluationUpdated.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any evaluation change re-reads the evaluation from the view model and redraws
                // the rating card.
                updateEvaluation();
            }
        });

        viewModel.payErrorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Each payment error opens a new info dialog and stores it in messageDialog;
                // confirming closes it and reloads the detail so the screen is redrawn from a
                // fresh load.
                messageDialog = HomePageDialogs.createInfoDialog(B(), message, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                        viewModel.loadOrderDetail(orderId);
                    }
                });
                messageDialog.show();
            }
        });

    }


    /**
     * Renders order status 1 with pay status -1: title and big tip both read to_be_confirmed, the
     * menu gets two columns, the price shows if positive, the payment panel and frame hide, and
     * the rule link uses type 0 (charter information).
     */
    private void showPendingConfirm() {
        viewModel.getOrder();

        setTitleRes(R.string.to_be_confirmed);
        setTipText(null);
        bindOrderInfo(true);
        setupPopupGrid(new int[]{4, 3});
        binding.imgTipImage.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.wait_confirm));
        binding.textTipText.setText(ResourceUtils2.getString(R.string.to_be_confirmed));
        binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.customer_service_will_call_you_later_to_confirm_itinerary_details_please_keep_the_phone_open));
        binding.imgTextTipLayout.setVisibility(View.VISIBLE);
        binding.textDetailsTipText.setVisibility(View.VISIBLE);
        updateTotalPrice(true);
        binding.payPanelLayout.setVisibility(View.GONE);
        binding.payFrame.setVisibility(View.GONE);
        setServiceEntry(true, 0);
    }

    /**
     * Renders order status 1 with pay status 0 for charter and logistics orders; any other
     * bigTypeId leaves the screen untouched. Both branches request wallet info first, whose
     * observer later fills the payment options, and they differ only in the wording of the
     * auto-cancel tip built from getCancelTime().
     */
    private void showUnpaidState() {
        if (bigTypeId == 7) {
            viewModel.loadWalletInfo();
            QueryDetailOrderBean order = viewModel.getOrder();
            setTitleRes(R.string.to_be_paid);
            setTipText("系统将在" + order.getCancelTime() + "自动取消订单，请您尽快支付，以免影响用车");
            bindOrderInfo(true);
            setupPopupGrid(new int[]{4, 3});
            binding.imgTextTipLayout.setVisibility(View.GONE);
            binding.textDetailsTipText.setVisibility(View.GONE);
            updateTotalPrice(true);
            binding.payPanelLayout.setVisibility(View.VISIBLE);
            // Coupon line: an empty couponMemberId means none is available, "-1" means coupons
            // were declined, and any other id shows the discount as a negative amount, e.g. a
            // discount of 5 becomes "-" plus formatPrice(5) plus "元"; a zero discount leaves the
            // previous text in place.
            if (ObjectUtils.isEmpty(order.getCouponMemberId())) {
                binding.couponsText.setText(ResourceUtils2.getString(R.string.No_coupons_available));
            } else if (TextUtils.equals(order.getCouponMemberId(), "-1")) {
                binding.couponsText.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
            } else {
                if (order.getCouponDiscountAmount() > 0) {
                    binding.couponsText.setText(String.format("-%s元", ResourceUtils2.formatPrice(order.getCouponDiscountAmount())));
                }
            }
            binding.payFrame.setVisibility(View.VISIBLE);
            // The rule link is hidden while payment is pending.
            resetServiceEntry();
        } else if (bigTypeId == 8) {
            viewModel.loadWalletInfo();
            QueryDetailOrderBean order = viewModel.getOrder();
            setTitleRes(R.string.to_be_paid);
            setTipText("系统将在" + order.getCancelTime() + "自动取消订单，请您尽快支付~");
            bindOrderInfo(true);
            setupPopupGrid(new int[]{4, 3});

            binding.imgTextTipLayout.setVisibility(View.GONE);
            binding.textDetailsTipText.setVisibility(View.GONE);
            updateTotalPrice(true);
            binding.payPanelLayout.setVisibility(View.VISIBLE);
            if (ObjectUtils.isEmpty(order.getCouponMemberId())) {
                binding.couponsText.setText(ResourceUtils2.getString(R.string.No_coupons_available));
            } else if (TextUtils.equals(order.getCouponMemberId(), "-1")) {
                binding.couponsText.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
            } else {
                if (order.getCouponDiscountAmount() > 0) {
                    binding.couponsText.setText(String.format("-%s元", ResourceUtils2.formatPrice(order.getCouponDiscountAmount())));
                }
            }
            binding.payFrame.setVisibility(View.VISIBLE);
            resetServiceEntry();
        }
    }

    /**
     * Renders every state not handled by the two order-status-1 views, grouping statuses: 21, 31,
     * 41 as in-trip, 51, 61, 71, 72 as finished, 1, 11, 12 as waiting, and all others as
     * cancelled. serviceType picks the rule link: 0 for charter information, 2 for the shipping
     * agreement of logistics orders, and the cancelled branch passes 1 for cancellation rules.
     */
    private void updateOrderStatusView() {
        QueryDetailOrderBean order = viewModel.getOrder();
        QueryDetailDriverBean driver = viewModel.getDriver();

        boolean isParcelOrder = (bigTypeId == 8);

        int serviceType = 0;
        switch (order.getOrderStatus()) {
            case 21:
            case 31:
            case 41:
                setTitleRes(R.string.during_the_trip);
                // Logistics orders get a tip per status (driver heading to pick up for 21, arrived
                // at pickup for 31, delivering otherwise); charter orders get one seat-belt tip
                // for all three.
                if (isParcelOrder) {
                    if (order.getOrderStatus() == 21) {
                        setTipText(ResourceUtils2.getString(R.string.the_driver_is_going_to_pick_up_the_goods_please_give_the_goods_to_the_driver_according_to_the_agreed_time));
                    } else if (order.getOrderStatus() == 31) {
                        setTipText(ResourceUtils2.getString(R.string.the_driver_has_arrived_at_the_pickup_location_please_hand_over_the_goods_to_the_driver_as_soon_as_possible));
                    } else {
                        setTipText(ResourceUtils2.getString(R.string.the_driver_is_going_to_delivery_the_delivery_time_is_subject_to_the_driver_notice));
                    }
                } else {
                    setTipText(ResourceUtils2.getString(R.string.at_the_beginning_of_the_trip_please_fasten_your_seat_belt_and_pay_attention_to_the_safety_of_the_trip));
                }
                // In-trip states show the driver card with contact buttons and hide the reorder
                // button.
                bindDriverInfo(true, true);
                setupPopupGrid(new int[]{0, 3});
                bindOrderInfo(true);
                binding.imgTextTipLayout.setVisibility(View.GONE);
                binding.textDetailsTipText.setVisibility(View.GONE);
                binding.oneMoreText.setVisibility(View.GONE);

                updateTotalPrice(true);
                binding.payPanelLayout.setVisibility(View.GONE);
                binding.payFrame.setVisibility(View.GONE);
                if (isParcelOrder) serviceType = 2;
                setServiceEntry(true, serviceType);
                break;

            case 51:
            case 61:
            case 71:
            case 72:
                setTitleRes(R.string.end_of_the_trip);
                setTipText(null);
                bindDriverInfo(true, false);
                // A loaded driver adds a third grid entry, 7, so the menu becomes three columns;
                // without one it keeps two.
                if (ObjectUtils.isEmpty(viewModel.getDriver())) {
                    setupPopupGrid(new int[]{0, 3});
                } else {
                    setupPopupGrid(new int[]{0, 3, 7});
                }
                bindOrderInfo(true);

                binding.imgTipImage.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.schedule));
                binding.textTipText.setText(ResourceUtils2.getString(R.string.end_of_the_trip));
                binding.imgTextTipLayout.setVisibility(View.VISIBLE);
                binding.textDetailsTipText.setVisibility(View.GONE);

                updateTotalPrice(true); // 完成状态显示总价（所有订单）
                binding.payPanelLayout.setVisibility(View.GONE);
                binding.payFrame.setVisibility(View.GONE);
                binding.oneMoreText.setVisibility(View.VISIBLE);
                // Finished trips hide the rule link and show the evaluation card, which
                // updateEvaluation fills when a rating exists.
                resetServiceEntry();
                updateEvaluation();
                break;

            case 1:
            case 11:
            case 12:
                // message is used only as the big tip text for logistics orders without a driver;
                // charter orders use waiting_for_departure for both title and tip.
                int message = R.string.to_be_picked_up;
                if (isParcelOrder) {
                    setTitleRes(R.string.to_be_picked_up);
                } else {
                    setTitleRes(R.string.waiting_for_departure);
                }
                // With a driver assigned, the driver card and contact buttons replace the big tip;
                // without one, the details tip explains when driver information becomes available,
                // worded differently for logistics and charter.
                if (ObjectUtils.isNotEmpty(driver)) {
                    setTipText(ResourceUtils2.getString(isParcelOrder ?
                            R.string.the_driver_has_received_the_order_please_confirm_the_specific_pickup_time_with_the_driver_in_advance :
                            R.string.the_platform_has_arranged_a_driver_for_you_please_start_at_the_agreed_time_to_avoid_delay));
                    bindDriverInfo(true, true);
                    setupPopupGrid(new int[]{0, 3});
                    binding.textDetailsTipText.setVisibility(View.GONE);
                    binding.imgTextTipLayout.setVisibility(View.GONE);
                } else {
                    setTipText(null);
                    setupPopupGrid(new int[]{4, 3});
                    binding.textDetailsTipText.setText(ResourceUtils2.getString(isParcelOrder ?
                            R.string.the_driver_can_check_the_driver_information_after_receiving_the_order_and_will_send_the_driver_information_to_the_recipient_in_the_form_of_SMS :
                            R.string.driver_information_can_be_viewed_30_minutes_before_departure_and_driver_information_will_be_sent_to_passengers_via_SMS));
                    binding.textDetailsTipText.setVisibility(View.VISIBLE);
                    binding.imgTipImage.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.wait_departure));
                    binding.textTipText.setText(isParcelOrder ? message : R.string.waiting_for_departure);
                    binding.imgTextTipLayout.setVisibility(View.VISIBLE);
                }
                bindOrderInfo(true);
                updateTotalPrice(true); // 待出发状态显示总价（所有订单）
                binding.payPanelLayout.setVisibility(View.GONE);
                binding.payFrame.setVisibility(View.GONE);
                if (isParcelOrder) serviceType = 2;
                setServiceEntry(true, serviceType);
                break;

            // Statuses 101 and 102 get fixed messages; otherwise status 98 inserts "被客服" into the
            // text. A positive cancelAmount reports the fee and reveals the view-details link;
            // otherwise pay status 0 gives the plain cancelled text and any other pay status the
            // refunded text. Example: status 98 with cancelAmount 10 formats both "被客服" and
            // formatPrice(10) into the fee message.
            default:            // 已取消
                setTitleRes(R.string.end_of_the_trip);
                setTipText(null);
                bindOrderInfo(true);
                // Passing false hides the whole driver card and zeroes the chat unread count.
                bindDriverInfo(false, false);
                if (ObjectUtils.isEmpty(viewModel.getDriver())) {
                    setupPopupGrid(new int[]{0, 3});
                } else {
                    setupPopupGrid(new int[]{0, 3, 7});
                }

                binding.imgTipImage.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.nohave));
                binding.textTipText.setText(ResourceUtils2.getString(R.string.cancelled));
                if (order.getOrderStatus() == 101) {
                    binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.itinerary_has_expired_welcome_to_use_Tide_Transport_next_time));
                } else if (order.getOrderStatus() == 102) {
                    binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.overdue_payment_the_system_has_automatically_cancelled_your_order));
                } else {
                    String perfix = "";
                    if (order.getOrderStatus() == 98) {
                        perfix = "被客服";
                    }
                    if (order.getCancelAmount() > 0) {
                        binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.the_itinerary_has_been_cancelled_X_cancellation_fee_is_deducted_and_the_remaining_cost_has_been_refunded, perfix, ResourceUtils2.formatPrice(order.getCancelAmount())));
                        binding.viewDetailsText.setVisibility(View.VISIBLE);
                    } else if (order.getPayStatus() == 0) {
                        binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.the_itinerary_has_been_cancelled_You_are_welcome_to_use_Chaoyun_for_your_next_trip, perfix));
                    } else {
                        binding.textDetailsTipText.setText(ResourceUtils2.getString(R.string.the_order_has_been_cancelled_and_the_fee_has_been_returned));
                    }
                }
                binding.imgTextTipLayout.setVisibility(View.VISIBLE);
                binding.textDetailsTipText.setVisibility(View.VISIBLE);
                // The price row hides here regardless of the total, and the rule link switches to
                // cancellation rules.
                updateTotalPrice(false);
                binding.oneMoreText.setVisibility(View.VISIBLE);
                binding.payPanelLayout.setVisibility(View.GONE);
                binding.payFrame.setVisibility(View.GONE);
                setServiceEntry(true, 1);
                break;
        }
    }

    /**
     * 0 until walletInfo picks 14 or 16; tv_pay and the payInfo observer stop with a toast while
     * it is 0 or below.
     */
    private int payType;
    /**
     * Built lazily by the first walletInfo emission.
     */
    private PayOptionAdapter payOptionAdapter;
    /**
     * Reference to the latest payment-error dialog, replaced on each error.
     */
    private ConfirmDialog messageDialog;
    /**
     * Shared by the adapter and its item-click listener, which indexes it by adapter position.
     */
    private List<PayOptionBean> payOptions = new ArrayList<>();

    /**
     * Created in initData, used by the evaluation taps and dismissed in onDestroy.
     */
    private HomepagePopupManager orderHelper;

    /**
     * Items currently in the menu grid; setupPopupGrid replaces the list each time, so the click
     * listener indexes the same list the adapter shows.
     */
    private ArrayList<PopupGridItemBean> popupGridItems;
    /**
     * Dispatches on the tapped item's data type: 0 opens AkeyAlarmActivity with order id, type
     * and, when a driver exists, a string such as "A123 white-S" from plate, color and model; 1
     * opens the call dialog for the driver's phone; 3 opens help; 4 starts cancellation; 7 opens
     * feedback for the order.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            LogUtils.e(position + "," + popupGridItems.get(0).getDataType());
            switch (popupGridItems.get(position).getDataType()) {
                case 0:
                    QueryDetailOrderBean order2 = viewModel.getOrder();
                    QueryDetailDriverBean driver = viewModel.getDriver();
                    Bundle parm = new Bundle();
                    parm.putString("PARM_ORDER_ID", order2.getOrderId());
                    parm.putInt("PARM_BIG_TYPE_ID", order2.getBigTypeId());
                    if (ObjectUtils.isNotEmpty(driver)) {
                        parm.putString("PARM_JOURNEY_INFO", driver.getPlateNo() + " " + driver.getCarColor() + "-" + driver.getCarModelType());
                    }
                    startActivity(AkeyAlarmActivity.class, parm);
                    break;
                case 1:
                    // Reads the driver's phone without a null check, so it relies on a driver
                    // being loaded.
                    mainHelper.showCallDialog(viewModel.getDriver().getPhone());
                    break;
                case 3:    // 帮助
                    startActivity(HelpActivity.class);
                    break;
                // Cancellation applies only while order status is 1: pay status -1 and 0 ask for
                // confirmation with different wording and then call cancelOrder3 with orderId,
                // while pay status 1 opens CancelOrderActivity with the loaded order's id and
                // type. Other statuses do nothing.
                case 4:
                    // 取消订单
                    QueryDetailOrderBean order = viewModel.getOrder();
                    if (order.getOrderStatus() == 1) {
                        if (order.getPayStatus() == -1) {
                            HomePageDialogs.createDialogFromResIds(B(),
                                    R.string.Customer_service_will_contact_you_as_soon_as_possible_to_arrange_the_vehicle_whether_to_confirm_the_cancellation_of_the_order,
                                    R.string.not_canceled_temporarily,
                                    R.string.cancel_order,
                                    new ConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onCancel(ConfirmDialog dialog) {
                                        }

                                        @Override
                                        public void onConfirm(ConfirmDialog dialog) {
                                            viewModel.cancelOrder3(orderId);
                                        }
                                    }).show();
                        } else if (order.getPayStatus() == 0) {
                            HomePageDialogs.createDialogFromResIds(B(),
                                    R.string.Whether_to_confirm_cancellation_of_the_order,
                                    R.string.not_canceled_temporarily,
                                    R.string.cancel_order,
                                    new ConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onCancel(ConfirmDialog dialog) {
                                        }

                                        @Override
                                        public void onConfirm(ConfirmDialog dialog) {
                                            viewModel.cancelOrder3(orderId);
                                        }
                                    }).show();
                        } else if (order.getPayStatus() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("PARM_ORDER_ID", viewModel.getOrder().getOrderId());
                            bundle.putInt("PARM_BIG_TYPE_ID", order.getBigTypeId());
                            startActivity(CancelOrderActivity.class, bundle);
                        }
                    }
                    break;
                case 7: {
                    // 投诉
                    startActivity(JourneyFeedBackActivity.class, ResourceUtils2.feedBackArgs(viewModel.getOrder().getOrderId()));
                    break;
                }
                default:
                    break;
            }

        }
    };


    private void setupPopupGrid(int[] types) {
        // One column per entry, e.g. {0, 3, 7} gives three. The layout manager is replaced on
        // every call because the column count changes between states, while the decoration and
        // listener come only with the adapter's creation so repeated calls don't stack spacing.
        binding.menuList.setLayoutManager(new GridLayoutManager(B(), types.length));
        popupGridItems = PopupGridAdapter.fromIndices(types);
        if (popupGridAdapter == null) {
            popupGridAdapter = new PopupGridAdapter(R.layout.item_popup_grid, popupGridItems);
            binding.menuList.addItemDecoration(new GridSpaceItemDecoration(B()));
            popupGridAdapter.setOnItemClickListener(onItemClickListener);
            binding.menuList.setAdapter(popupGridAdapter);
        } else {
            popupGridAdapter.setNewData(popupGridItems);
        }
    }

    private void setTipText(String message) {
        // Null or empty text hides the tip bar; otherwise it shows the text and marks the view
        // selected.
        if (ObjectUtils.isNotEmpty(message)) {
            binding.tipText.setText(message);    // 提示信息
            binding.tipText.setSelected(true);
            binding.tipText.setVisibility(View.VISIBLE);
        } else {
            binding.tipText.setVisibility(View.GONE);
        }
    }

    private void setTitleRes(int resId) {
        binding.titleBar.titleBar.setTitle(resId);
    }

    /**
     * Shows "共计" at size 14, the formatted total at size 30 and "元" at size 14, e.g. a total of
     * 128 renders formatPrice(128) large between the two small labels. A total of zero or less
     * hides the price row even when visible is true.
     */
    private void updateTotalPrice(boolean visible) {
        if (!visible) {
            binding.priceLayout.setVisibility(View.GONE);
            return;
        }
        QueryDetailOrderBean order = viewModel.getOrder();
        if (order.getTotalAmount() > 0) {
            binding.priceText.setText(com.zrq.spanbuilder.Spans.builder().text("共计").size(14)
                    .text(ResourceUtils2.formatPrice(order.getTotalAmount())).size(30)
                    .text("元").size(14)
                    .build());
            binding.priceLayout.setVisibility(View.VISIBLE);
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }
    }

    private void resetServiceEntry() {
        setServiceEntry(false, 0);
    }

    /**
     * With visibility false the rule link just hides. Otherwise its text follows type and a click
     * listener for the same type is installed: 0 opens the ticket notice page for the order's line
     * with 7, 1 the cancellation rules for orderId, 2 the ticket notice page with 8 and an empty
     * title. A type outside 0 to 2 keeps the old text and makes clicks do nothing.
     */
    private void setServiceEntry(boolean visibility, int type) {
        if (!visibility) {
            binding.ruleExplainLayout.setVisibility(View.GONE);
            return;
        }
        switch (type) {
            case 0:
                binding.ruleExplainText.setText(ResourceUtils2.getString(R.string.information_for_charter));
                break;
            case 1:
                binding.ruleExplainText.setText(ResourceUtils2.getString(R.string.h5_qxgz));
                break;
            case 2:
                binding.ruleExplainText.setText(ResourceUtils2.getString(R.string.shipping_agreement));
                break;
        }
        binding.ruleExplainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read at click time, so the URL uses the most recently loaded line
                // id.
                QueryDetailOrderBean order = viewModel.getOrder();
                switch (type) {
                    case 0: // 购票须知
                        WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(order.getLineId(), 7), ResourceUtils2.getString(R.string.h5_ticket_purchase_notice));
                        break;
                    case 1: // 取消规则
                        WebViewActivity.start(B(), AppConstant.getCancelRuleH5Url(orderId), B().getResources().getString(R.string.h5_qxgz));
                        break;
                    case 2: // H5物流服务协议
                        WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(order.getLineId(), 8), "");
                        break;
                }
            }
        });
        binding.ruleExplainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches from the prompt to the rating details only when a rating above zero exists, then
     * locks the bar with setIndicator(true); with no rating the prompt stays, and the card is made
     * visible in both cases.
     */
    private void updateEvaluation() {
        QueryDetailEvaluateBean evaluate = viewModel.getEvaluate();
        if (evaluate != null && evaluate.getStarNum() > 0) {
            binding.evaluationTipText.setVisibility(View.GONE);
            binding.evaluationDetailsLayout.setVisibility(View.VISIBLE);
            binding.evaluationRatingBar.setRating(evaluate.getStarNum());
            binding.evaluationRatingBar.setIndicator(true);
        }
        binding.evaluationLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the order card by bigTypeId. Charter orders show departure time, start address, car
     * type and "phone name", plus the end address for lineType 1 or the line name otherwise.
     * Logistics orders show sender and recipient as "name phone" with their addresses, departure
     * time and the parcel line. Passing false hides the parts of both layouts.
     */
    private void bindOrderInfo(boolean visibility) {
        if (visibility) {
            QueryDetailOrderBean order = viewModel.getOrder();
            if (bigTypeId == 7) {
                binding.departureTimeLayout.setVisibility(View.VISIBLE);
                binding.startAddressLayout.setVisibility(View.VISIBLE);
                binding.userLayout.setVisibility(View.VISIBLE);
                if (order.getLineType() == 1) {
                    binding.lineNameLayout.setVisibility(View.GONE);
                    binding.endAddressLayout.setVisibility(View.VISIBLE);
                    binding.endAddressText.setText(order.getEndAddress());
                } else {
                    binding.lineNameLayout.setVisibility(View.VISIBLE);
                    binding.endAddressLayout.setVisibility(View.GONE);
                    binding.lineNameText.setText(order.getLineName());
                }
                binding.departureTimeText.setText(ResourceUtils2.formatDepartureTime(order.getDepartureTime()));
                binding.carTypeText.setText(order.getOrderTypeName());
                binding.carTypeText.setVisibility(View.VISIBLE);
                binding.startAddressText.setText(order.getStartAddress());
                binding.userText.setText(String.format("%s %s", order.getPassengerPhone(), order.getPassengerName()));
            } else if (bigTypeId == 8) {
                // 寄件人信息
                binding.senderNamePhoneText.setText(String.format("%s %s", order.getPassengerName(), order.getPassengerPhone()));
                binding.senderAddressText.setText(order.getStartAddress());
                binding.senderInfoLayout.setVisibility(View.VISIBLE);
                // 收件人信息
                binding.receiveNamePhoneText.setText(String.format("%s %s", order.getAddresseeName(), order.getAddresseePhone()));
                binding.receiveAddressText.setText(order.getEndAddress());
                binding.receiveInfoLayout.setVisibility(View.VISIBLE);
                // 物流信息
                binding.departureTimeText.setText(ResourceUtils2.formatDepartureTime(order.getDepartureTime()));
                binding.departureTimeLayout.setVisibility(View.VISIBLE);
                // 包裹类型
                binding.parcelInfoText.setText(String.format("%s %d件", order.getParcelInfo(), order.getParcelNum()));
                binding.parcelInfoLayout.setVisibility(View.VISIBLE);
            }
            binding.topPaddingView.setVisibility(View.VISIBLE);
            binding.bottomPaddingView.setVisibility(View.VISIBLE);
        } else {
            binding.topPaddingView.setVisibility(View.GONE);
            binding.bottomPaddingView.setVisibility(View.GONE);
            binding.senderInfoLayout.setVisibility(View.GONE);
            binding.receiveInfoLayout.setVisibility(View.GONE);
            // 物流信息
            binding.departureTimeLayout.setVisibility(View.GONE);
            // 包裹类型
            binding.parcelInfoLayout.setVisibility(View.GONE);

            binding.lineNameLayout.setVisibility(View.GONE);
            binding.startAddressLayout.setVisibility(View.GONE);
            binding.endAddressLayout.setVisibility(View.GONE);
            binding.userLayout.setVisibility(View.GONE);
        }
    }


    // 绑定司机信息
    private void bindDriverInfo(boolean visibility, boolean visiChatRTC) {
        // With a driver loaded, fills the driver card; for non-logistics orders it also fetches
        // the chat conversation and creates the badge once. visiChatRTC decides whether call and
        // chat buttons show, with chat kept hidden for logistics. Hiding the buttons, or the whole
        // card, also zeroes the unread count. Without a driver the card is left as it was.
        if (visibility) {
            QueryDetailDriverBean driver = viewModel.getDriver();
            if (ObjectUtils.isNotEmpty(driver)) {
                if (bigTypeId != 8) {
                    // initConversation runs before badgeView exists on the first bind, and
                    // updateUnreadBadge returns early while badgeView is null, so the badge is
                    // first drawn on a later refresh.
                    initConversation();
                    if (badgeView == null) {
                        badgeView = new QBadgeView(B());
                        badgeView.b(false);
                    }
                }

                binding.userInfoLayout.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(driver.getHeadPortrait())) {
                    ImageLoader.load(B(), driver.getHeadPortrait(), R.drawable.driver, binding.headPortraitImage);
                } else {
                    ImageLoader.load(B(), R.drawable.driver, R.drawable.driver, binding.headPortraitImage);
                }
                binding.carPlateText.setText(driver.getPlateNo());
                binding.carModelColorText.setText(driver.getCarColor() + "-" + driver.getCarModelType());
                binding.driverNameText.setText(driver.getNickName());
                binding.starScoreText.setText(String.format("%s", driver.getScore()));
                // 司机接单数
                binding.orderNumText.setText(String.format("%s单", driver.getOrderNumber()));

                if (visiChatRTC) {
                    binding.callImage.setVisibility(View.VISIBLE);
                    if (bigTypeId != 8) {
                        binding.msgImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.msgImage.setVisibility(View.GONE);
                    }
                } else {
                    clearUnreadBadge();
                    binding.callImage.setVisibility(View.GONE);
                    binding.msgImage.setVisibility(View.GONE);
                }
            }
        } else {
            clearUnreadBadge();
            binding.userInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        QueryDetailOrderBean order;
        Bundle args;
        switch (v.getId()) {
            case R.id.ll_evalution_details:
                order = viewModel.getOrder();
                // Opens the evaluation popup with the existing evaluation and the bar's current
                // rating.
                orderHelper.showOrderEvaluationDetailsPopup(7, 2, binding.evaluationRatingBar.getRating(), viewModel.getEvaluate(), order.getOrderId(), false);
                break;
            case R.id.simpleRatingBar2: {
                // A rating-bar tap proceeds only with a positive rating; the chosen stars go to
                // the evaluation popup with no evaluation object, and the bar is reset to 0
                // afterwards.
                if (binding.evaluationRatingBar.getRating() <= 0) return;
                order = viewModel.getOrder();
                orderHelper.showOrderEvaluationDetailsPopup(7, 1, binding.evaluationRatingBar.getRating(), null, order.getOrderId(), false);
                binding.evaluationRatingBar.setRating(0);
                break;
            }
            case R.id.cl_coupons: {
                order = viewModel.getOrder();
                // Passes the actual amount, small type, order id and current coupon id to the
                // coupon chooser.
                startActivity(ChooseCouponsActivity.class, ChooseCouponsActivity.newArguments(order.getActuralAmount(), order.getSmallTypeId(), order.getOrderId(), "", 0L, order.getCouponMemberId()));
                break;
            }
            // Reorder: charter orders delegate to the view model; logistics orders rebuild sender
            // and recipient from this order, open ParcelReadyCallActivity with page type 1 and
            // finish this screen. A missing lineId stops it with a toast.
            case R.id.tv_one_more: {
                if (bigTypeId == 7) {   // 包车
                    viewModel.goToCharteredCarCall();
                } else if (bigTypeId == 8) {   // 物流
                    order = viewModel.getOrder();
                    if (ObjectUtils.isEmpty(order.getLineId())) {
                        ToastUtils.show(R.string.sorry_this_line_has_been_suspended_Please_reorder_from_the_homepage);
                        return;
                    }
                    // 传递一些参数
                    Bundle data = new Bundle();
                    data.putInt("PARM_PAGE_TYPE", 1);
                    data.putString("PARM_LINE_ID", order.getLineId());
                    // 寄件人地址信息
                    ParcelSearchAddressItemBean sendHuman = new ParcelSearchAddressItemBean(
                            order.getStartAreaId(),
                            order.getStartLatitude(),
                            order.getStartLongitude(),
                            order.getStartAddress(),
                            order.getStartAddressDetail(),
                            order.getStartAreaSiteId(),
                            order.getPassengerName(),
                            order.getPassengerPhone()
                    );
                    data.putParcelable("PARM_SEND_HUMAN_INFO", sendHuman);
                    // 收件人地址信息
                    ParcelSearchAddressItemBean receiveHuman = new ParcelSearchAddressItemBean(
                            order.getEndAreaId(),
                            order.getEndLatitude(),
                            order.getEndLongitude(),
                            order.getEndAddress(),
                            order.getEndAddressDetail(),
                            order.getEndAreaSiteId(),
                            order.getAddresseeName(),
                            order.getAddresseePhone()
                    );
                    data.putParcelable("PARM_RECEIVE_HUMAN_INFO", receiveHuman);
                    startActivity(ParcelReadyCallActivity.class, data);
                    finish();
                }
                break;
            }
            case R.id.iv_msg:
                // Opening chat zeroes the conversation's unread count and refreshes the badge
                // before launching ChatActivity with the driver's target id and IM app key.
                if (conversation != null) {
                    conversation.setUnReadMessageCnt(0);
                }
                updateUnreadBadge();

                Intent intent = new Intent(B(), ChatActivity.class);
                intent.putExtra("targetAppId", getTargetAppId());
                intent.putExtra("targetAppKey", viewModel.getDriver().getDriverImAppKey());
                startActivity(intent);
                break;
            case R.id.iv_call:
                QueryDetailOrderBean orderBean = viewModel.getOrder();
                QueryDetailDriverBean driverBean = viewModel.getDriver();
                if (orderBean == null) return;
                // An isGTOneDay value of "Y" shows the trip-ended dialog instead of calling;
                // otherwise the call dialog opens only for a non-empty driver phone.
                if (TextUtils.equals(orderBean.getIsGTOneDay(), "Y")) {
                    mainHelper.showTripEndedDialog();
                    return;
                }
                if (ObjectUtils.isNotEmpty(driverBean.getPhone())) {
                    mainHelper.showCallDialog(driverBean.getPhone());
                }
                break;
            case R.id.tv_pay:
                if (payType <= 0) {
                    ToastUtils.show(R.string.please_select_a_payment_method);
                    return;
                }
                // Sends orderId, payType, the coupon id and the order's actual amount; results
                // come back through the payInfo and payErrorMessage observers.
                viewModel.payOrder(orderId, payType, viewModel.getOrder().getCouponMemberId(), viewModel.getOrder().getActuralAmount());
                break;
            case R.id.cl_price:
            case R.id.tv_view_detials:
                // Both the price row and the cancelled-fee link open the cost breakdown with order
                // type, id, coupon id and status.
                order = viewModel.getOrder();
                args = new Bundle();
                args.putInt("PARM_BIG_TYPE_ID", order.getBigTypeId());
                args.putString("PARM_ORDER_ID", order.getOrderId());
                args.putString("PARM_COUPONMEMBERID", order.getCouponMemberId());
                args.putInt("PARM_ORDER_STATUS", order.getOrderStatus());
                startActivity(CommonCostDetailActivity.class, args);
                break;
            default:
                break;
        }
    }

    /**
     * IM消息
     */
    public void onEventMainThread(MessageEvent event) {
        // Receives IM MessageEvents; messages whose target ID ResourceUtils2.isIgnoredTarget
        // accepts are skipped, and others refresh the badge from the conversation's unread count.
        Message msg = event.getMessage();
        if (ResourceUtils2.isIgnoredTarget(msg.getTargetID())) {
            return;
        }
        updateUnreadBadge();
    }

    /**
     * Created in bindDriverInfo for non-logistics orders; while null, badge drawing is skipped.
     */
    private QBadgeView badgeView;

    /**
     * Single chat with the driver, looked up once and reused; its unread count drives the badge.
     */
    private Conversation conversation;

    /**
     * Looks the conversation up only the first time, keyed by getTargetAppId() and the driver's IM
     * app key, so a driver must be loaded.
     */
    private void initConversation() {
        if (conversation == null) {
            conversation = JMessageClient.getSingleConversation(getTargetAppId(), viewModel.getDriver().getDriverImAppKey());
        }
        updateUnreadBadge();
    }

    /**
     * An unread count above zero takes the -1 branch on the badge; zero or no conversation takes
     * 0.
     */
    private void updateUnreadBadge() {
        if (badgeView == null) return;
        if (conversation != null && conversation.getUnReadMsgCnt() > 0) {
            badgeView.a(binding.msgImage).a(-1);
        } else {
            badgeView.a(binding.msgImage).a(0);
        }
    }

    /**
     * The stored unread count is zeroed before the badge check, so it is cleared even when no
     * badge exists.
     */
    private void clearUnreadBadge() {
        if (conversation != null) {
            conversation.setUnReadMessageCnt(0);
        }
        if (badgeView == null) return;
        badgeView.a(binding.msgImage).a(0);
    }

    /**
     * Created in initData; serves the call, trip-ended and info dialogs and is dismissed in
     * onDestroy.
     */
    private HomePageDialogs mainHelper;

    /**
     * Builds the IM user id as "driver" plus the driver's phone without its first three
     * characters, e.g. "12345678901" gives "driver45678901". A phone shorter than three characters
     * throws StringIndexOutOfBoundsException.
     */
    private String getTargetAppId() {
        return "driver" + viewModel.getDriver().getPhone().substring(3);
    }

}
