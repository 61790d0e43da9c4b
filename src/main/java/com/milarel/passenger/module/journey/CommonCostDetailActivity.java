/*
 * Shows a fare breakdown screen: a total with its label, the payment channel, lists of normal,
 * discount and cancellation cost lines, a collapsible FAQ list, and a button that opens a
 * pricing-rules web page. b reads the launch extras (business type, order id, order status, coupon
 * id and, for estimates, the amount data). initData then either draws an amount it already holds
 * or asks CommonCostDetailActivityVM to fetch one, and in every branch it requests the FAQ list.
 * The view model's events are observed in initViewObservable. Each amount result is stored in
 * amountDetail before updateAmountView redraws the screen, and updateAmountView also records
 * areaId for the rule button.
 */
package com.milarel.passenger.module.journey;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.adapter.FAQExpandableItemAdapter;
import com.milarel.passenger.common.flexibleadapter.CostDetailsItem;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CostDeatilsBean;
import com.milarel.passenger.data.entity.FAQLevel0Item;
import com.milarel.passenger.data.entity.FAQLevel1Item;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.milarel.passenger.data.entity.ServiceQuestionTabBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.databinding.ActCommonCostdetailBinding;
import com.dortanor.amap.LocationHelper;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zrq.spanbuilder.Spans;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonCostDetailActivity extends BaseActivity {

    //计价ID
    private String carPriceId;
    //预计行驶距离
    private double distance;
    //用车时间
    private long departureTime;
    //金额明细
    private AmountDetailBean amountDetail;
    //业务区域
    private String areaId;
    //订单状态
    private int orderStatus;
    //业务类型
    private int bigTypeId;
    //优惠券ID
    private String couponMemberId;
    //订单ID
    private String orderId;

    private FAQExpandableItemAdapter faqAdapter;

    //数据源
    private ArrayList<MultiItemEntity> faqItems = new ArrayList<>();

    /**
     * Each of the three cost sections pairs an adapter with the list it displays, and both are
     * refilled from amountDetail on every redraw.
     */
    private FlexibleAdapter<AbstractFlexibleItem> normalAdapter;
    private ArrayList<AbstractFlexibleItem> normalItems = new ArrayList<>();

    private FlexibleAdapter<AbstractFlexibleItem> discountAdapter;
    private ArrayList<AbstractFlexibleItem> discountItems = new ArrayList<>();

    private FlexibleAdapter<AbstractFlexibleItem> cancelAdapter;
    private ArrayList<AbstractFlexibleItem> cancelItems = new ArrayList<>();

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public CommonCostDetailActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonCostDetailActivityVM.class);
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_common_costdetail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void s() {
        // Sets the title text and makes the left title-bar action call finish, so the bottom
        // slide-out animation runs when leaving; title and right clicks do nothing.
        super.s();
        ((ActCommonCostdetailBinding) binding).includeTitle.titleBar.setTitle("费用明细");
        ((ActCommonCostdetailBinding) binding).includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void b(Bundle bundle) {
        super.b(bundle);
        // The business type is read first because it decides which further extras are read: only
        // type 7 reads a price id, a distance and a departure time for the estimate request.
        bigTypeId = bundle.getInt("PARM_BIG_TYPE_ID");
        if (bigTypeId == 7) {
            //包车
            carPriceId = bundle.getString("PARM_CARPRICEID");
            distance = bundle.getDouble("PARM_DISTANCE");
            departureTime = bundle.getLong("PARM_DEPARTURETIME");
        }
        orderId = bundle.getString("PARM_ORDER_ID");
        // The amount parcel is read only when there is no order id; with an order id the amount is
        // fetched from the server, so amountDetail is not set here and waits for that result.
        if (ObjectUtils.isEmpty(orderId)) {
            amountDetail = bundle.getParcelable("PARM_AMOUNT_DETAIL");
        }
        // Bundle.getInt gives 0 when the extra is absent, and getOrderStatusType maps 0 to label
        // 1.
        orderStatus = bundle.getInt("PARM_ORDER_STATUS");

        //获取优惠券ID
        couponMemberId = bundle.getString("PARM_COUPONMEMBERID");
    }

    @Override
    public void initData() {
        super.initData();
        // The app-wide current order is the amount source for the default branch's estimate.
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();

        // The cost tip is hidden for types 5, 6, 7 and 8 and shown for every other type.
        boolean isOrderJourneyAmoutShow = bigTypeId == 5 ||
                bigTypeId == 7 ||
                bigTypeId == 6 ||
                bigTypeId == 8;
        ((ActCommonCostdetailBinding) binding).costTip.setVisibility(isOrderJourneyAmoutShow ? View.GONE : View.VISIBLE);

        /*金额明细*/
        switch (bigTypeId) {
            // Each branch follows one rule: with no order id the screen shows an estimate and
            // requests FAQ label 1, and with an order id it fetches the real bill and takes the
            // FAQ label from getOrderStatusType. The branches differ only in where the estimate
            // comes from: type 7 fetches it from the server, types 5 and 8 draw the parcel read in
            // b at once, and any other type, including 6, uses the current order's amount.
            case 7:
                //包车
                if (ObjectUtils.isEmpty(orderId)) {
                    //预估账单
                    ((CommonCostDetailActivityVM) viewModel).loadCharteredAmount(carPriceId, distance, departureTime, couponMemberId);
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            1,
                            bigTypeId);
                } else {
                    //实际账单
                    ((CommonCostDetailActivityVM) viewModel).loadAmountDetail(orderId,couponMemberId);
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            getOrderStatusType(orderStatus),
                            bigTypeId);
                }
                break;
            case 8:
                if (ObjectUtils.isEmpty(orderId)) {
                    //预估账单
                    updateAmountView();
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            1,
                            bigTypeId);
                } else {
                    //实际账单
                    ((CommonCostDetailActivityVM) viewModel).loadAmountDetail(orderId,couponMemberId);
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            getOrderStatusType(orderStatus),
                            bigTypeId);
                }
                break;
            case 5:
                if (ObjectUtils.isEmpty(orderId)) {
                    //预估账单
                    updateAmountView();
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            1,
                            bigTypeId);
                } else {
                    //实际账单
                    ((CommonCostDetailActivityVM) viewModel).loadAmountDetail(orderId,couponMemberId);
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            getOrderStatusType(orderStatus),
                            bigTypeId);
                }
                break;
            default:
                if (ObjectUtils.isEmpty(orderId)) {
                    //预估账单
                    amountDetail = currentOrderData.getAmountBean();
                    updateAmountView();
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            1,
                            bigTypeId);
                } else {
                    //实际账单
                    ((CommonCostDetailActivityVM) viewModel).loadAmountDetail(orderId,couponMemberId);
                    //常见问题
                    ((CommonCostDetailActivityVM) viewModel).loadQuestionList(3,
                            getOrderStatusType(orderStatus),
                            bigTypeId);
                }
                break;
        }
        /*是否显示查看计价规则按钮*/
        if (shouldShowDetailButton(bigTypeId)) {
            ((ActCommonCostdetailBinding) binding).valuationRule.setVisibility(View.VISIBLE);
        }

        // Binds the rule button's click handler.
        o();
    }

    @Override
    protected void o() {
        super.o();
        ((ActCommonCostdetailBinding) binding).valuationRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 5 prefers areaId, which updateAmountView copies from the last amount drawn;
                // before any amount has been drawn, it falls back to the location's adCode.
                if (bigTypeId == 5) {
                    //顺风车地址
                    if (ObjectUtils.isEmpty(areaId)) {
                        openValuationRule(LocationHelper.getInstance().getLocation().getAdCode());
                    } else {
                        openValuationRule(areaId);
                    }
                } else {
                    // Other types use the current order's area when an order exists and the
                    // location's adCode otherwise; areaId is not used on this path.
                    if (ObjectUtils.isNotEmpty(AppApplication.getInstance().getCurrentOrder().getOrder()))
                        openValuationRule(AppApplication.getInstance().getCurrentOrder().getOrder().getAreaId());
                    else
                        openValuationRule(LocationHelper.getInstance().getLocation().getAdCode());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((CommonCostDetailActivityVM) viewModel).amountDetail.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateAmountDetail((AmountDetailBean) o);
            }

            public void updateAmountDetail(AmountDetailBean data) {
                amountDetail = data;
                updateAmountView();
            }
        });
        ((CommonCostDetailActivityVM) viewModel).charteredAmount.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateAmountDetail((AmountDetailBean) o);
            }

            public void updateAmountDetail(AmountDetailBean data) {
                amountDetail = data;
                updateAmountView();
            }
        });
        ((CommonCostDetailActivityVM) viewModel).questionList.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateQuestions((ServiceQuestionBean) o);
            }

            public void updateQuestions(ServiceQuestionBean data) {
                // Only the first tab of the show list is used; an empty show list returns before
                // the FAQ layout's visibility is changed.
                List<ServiceQuestionTabBean> tempList = data.getShowList();
                if (ObjectUtils.isEmpty(tempList)) return;

                List<ServiceQuestionItemBean> questions = tempList.get(0).getQuestionList();
                if (ObjectUtils.isEmpty(questions) || questions.size() <= 0) {
                    ((ActCommonCostdetailBinding) binding).layoutFaq.setVisibility(View.GONE);
                } else {
                    ((ActCommonCostdetailBinding) binding).layoutFaq.setVisibility(View.VISIBLE);
                    //添加实际数据
                    for (int i = 0; i < questions.size(); i++) {
                        ServiceQuestionItemBean item = questions.get(i);
                        FAQLevel0Item p = new FAQLevel0Item(item.getTitle());
                        FAQLevel1Item left = new FAQLevel1Item(item.getAnswer());
                        p.addSubItem(left);
                        faqItems.add(p);
                    }
                    // initFaqList builds a new adapter over the whole faqItems list.
                    initFaqList();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide animations are applied before super.onCreate here, and again after
        // super.finish below, so the same bottom slide pair is used on entering and leaving.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    /**
     * 跟新账单金额
     */
    private void updateAmountView() {
        /*业务区域*/
        areaId = amountDetail.getAreaId();

        /*订单金额标题*/
        ((ActCommonCostdetailBinding) binding).tvAmountTitle.setText(amountDetail.getAmountTitle());

        /*更新支付方式*/
        updatePayChannel(amountDetail.getPayChannel());

        /*更新订单总金额*/
        if (ObjectUtils.isNotEmpty(orderId)) {
            // updateAmountView reads amountDetail with no null check, so each caller assigns it
            // first. With an order id, types 6 and 7 with status 91 to 102 (except 101) show 合计
            // for pay channel 0 and 应退金额 for any other channel. For example, status 95 with
            // channel 11 shows 应退金额, while status 101 shows 合计. Every other case with an order id
            // shows 合计, and without an order id the label is 约. The amount text is the same in
            // every branch.
            if (bigTypeId == 6 || bigTypeId == 7) {
                if (orderStatus >= 91 && orderStatus <= 102 && orderStatus != 101) {
                    //订单状态在91到102之间且不等于101
                    if (amountDetail.getPayChannel() == 0) {
                        ((ActCommonCostdetailBinding) binding).tvTotalLabel.setText("合计");
                        ((ActCommonCostdetailBinding) binding).tvTotalAmount.setText(formatTotalAmount(amountDetail.getTotalAmount()));
                    } else {
                        ((ActCommonCostdetailBinding) binding).tvTotalLabel.setText("应退金额");
                        ((ActCommonCostdetailBinding) binding).tvTotalAmount.setText(formatTotalAmount(amountDetail.getTotalAmount()));
                    }
                } else {
                    ((ActCommonCostdetailBinding) binding).tvTotalLabel.setText("合计");
                    ((ActCommonCostdetailBinding) binding).tvTotalAmount.setText(formatTotalAmount(amountDetail.getTotalAmount()));
                }
            } else {
                ((ActCommonCostdetailBinding) binding).tvTotalLabel.setText("合计");
                ((ActCommonCostdetailBinding) binding).tvTotalAmount.setText(formatTotalAmount(amountDetail.getTotalAmount()));
            }
        } else {
            ((ActCommonCostdetailBinding) binding).tvTotalLabel.setText("约");
            ((ActCommonCostdetailBinding) binding).tvTotalAmount.setText(formatTotalAmount(amountDetail.getTotalAmount()));
        }

        /*正常费用*/
        initNormalList();

        /*优惠费用*/
        initDiscountList();

        /*取消费用*/
        initCancelList();
    }

    /**
     * Formats the amount with ResourceUtils2.formatAmount and sets it at size 24 through the span
     * builder.
     */
    private Spans formatTotalAmount(double total) {
        return Spans.builder()
                .text(ResourceUtils2.formatAmount(total))
                .size(24)
                .build();
    }

    /**
     * 更新支付方式
     *
     * @param payChannel 支付方式
     */
    private void updatePayChannel(int payChannel) {
        // Channel 0 hides the payment row. A channel outside the listed cases shows the row but
        // leaves its previous text in place.
        if (payChannel == 0) {
            ((ActCommonCostdetailBinding) binding).layoutPayChannel.setVisibility(View.GONE);
            return;
        }
        ((ActCommonCostdetailBinding) binding).layoutPayChannel.setVisibility(View.VISIBLE);
        switch (payChannel) {
            case 11:
                //支付宝支付
                ((ActCommonCostdetailBinding) binding).tvPayChannel.setText("支付宝支付");
                break;
            // 12, 13 and 16 share one label, as do 21, 22 and 23.
            case 12:
            case 13:
            case 16:
                //微信支付
                ((ActCommonCostdetailBinding) binding).tvPayChannel.setText("微信支付");
                break;
            case 14:
                //余额支付
                ((ActCommonCostdetailBinding) binding).tvPayChannel.setText("余额支付");
                break;
            case 15:
                //银联支付
                ((ActCommonCostdetailBinding) binding).tvPayChannel.setText("银联支付");
                break;
            case 21:
            case 22:
            case 23:
                ((ActCommonCostdetailBinding) binding).tvPayChannel.setText("司机代付");
                break;
            default:
                break;
        }
    }

    /**
     * 初始化正常费用列表
     */
    private void initNormalList() {
        // The adapter is rebuilt over normalItems on every redraw; the list is cleared only after
        // the adapter is set, then refilled and handed over through updateDataSet.
        normalAdapter = new FlexibleAdapter<>(normalItems);
        normalAdapter.setAnimationOnForwardScrolling(true);
        ((ActCommonCostdetailBinding) binding).rvNormal.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActCommonCostdetailBinding) binding).rvNormal.setAdapter(normalAdapter);
        ((ActCommonCostdetailBinding) binding).rvNormal.setHasFixedSize(true);
        ((ActCommonCostdetailBinding) binding).rvNormal.setNestedScrollingEnabled(false);
        normalItems.clear();

        List<CostDeatilsBean> tempList = amountDetail.getNormalAmountList();
        // With no lines the method returns, leaving normalItems empty and rvNormal's visibility
        // unchanged.
        if (ObjectUtils.isEmpty(tempList)) return;
        ((ActCommonCostdetailBinding) binding).rvNormal.setVisibility(View.VISIBLE);
        for (int i = 0; i < tempList.size(); i++) {
            normalItems.add(new CostDetailsItem(tempList.get(i)));
        }
        normalAdapter.updateDataSet(normalItems);
    }

    /**
     * 初始化优惠费用
     */
    private void initDiscountList() {
        // Unlike the normal list, this section creates its adapter only when there are lines; with
        // none it returns before clearing discountItems or showing layoutDiscount. Its items use
        // the CostDetailsItem constructor that takes an extra 1.
        List<CostDeatilsBean> tempList = amountDetail.getDiscountAmountList();
        if (ObjectUtils.isEmpty(tempList)) return;
        ((ActCommonCostdetailBinding) binding).layoutDiscount.setVisibility(View.VISIBLE);
        discountItems.clear();
        for (int i = 0; i < tempList.size(); i++) {
            discountItems.add(new CostDetailsItem(tempList.get(i), 1));
        }
        discountAdapter = new FlexibleAdapter<>(discountItems);
        discountAdapter.setAnimationOnForwardScrolling(true);
        ((ActCommonCostdetailBinding) binding).rvDiscount.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActCommonCostdetailBinding) binding).rvDiscount.setAdapter(discountAdapter);
        ((ActCommonCostdetailBinding) binding).rvDiscount.setHasFixedSize(true);
        ((ActCommonCostdetailBinding) binding).rvDiscount.setNestedScrollingEnabled(false);
        discountAdapter.updateDataSet(discountItems);
    }

    /**
     * 初始化取消费用
     */
    private void initCancelList() {
        // Same steps as the discount section, but the items use the one-argument CostDetailsItem
        // constructor, as the normal list does.
        List<CostDeatilsBean> tempList = amountDetail.getCancelAmountList();
        if (ObjectUtils.isEmpty(tempList)) return;
        ((ActCommonCostdetailBinding) binding).layoutCancel.setVisibility(View.VISIBLE);
        cancelItems.clear();
        for (int i = 0; i < tempList.size(); i++) {
            cancelItems.add(new CostDetailsItem(tempList.get(i)));
        }
        cancelAdapter = new FlexibleAdapter<>(cancelItems);
        cancelAdapter.setAnimationOnForwardScrolling(true);
        ((ActCommonCostdetailBinding) binding).rvCancel.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActCommonCostdetailBinding) binding).rvCancel.setAdapter(cancelAdapter);
        ((ActCommonCostdetailBinding) binding).rvCancel.setHasFixedSize(true);
        ((ActCommonCostdetailBinding) binding).rvCancel.setNestedScrollingEnabled(false);
        cancelAdapter.updateDataSet(cancelItems);
    }

    private void initFaqList() {
        // The FAQ title is shown only when items exist; the adapter is created either way.
        if (ObjectUtils.isNotEmpty(faqItems))
            ((ActCommonCostdetailBinding) binding).faqTitle.setVisibility(View.VISIBLE);
        faqAdapter = new FAQExpandableItemAdapter(faqItems);
        ((ActCommonCostdetailBinding) binding).rvFaq.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActCommonCostdetailBinding) binding).rvFaq.setAdapter(faqAdapter);
    }

    private void openValuationRule(String areaId) {
        // Type 5 gets the URL from getValuationRuleForCarpoolH5Url and every other type the one
        // from getValuationRuleH5Url. Both open in WebViewActivity, started from the application
        // context, with the h5_jjgz string as the title.
        if (bigTypeId == 5) {
            WebViewActivity.start(getApplication().getApplicationContext(),
                    AppConstant.getValuationRuleForCarpoolH5Url(areaId, bigTypeId),
                    AppApplication.getInstance().getResources().getString(R.string.h5_jjgz));
        } else {
            WebViewActivity.start(getApplication().getApplicationContext(),
                    AppConstant.getValuationRuleH5Url(areaId, bigTypeId),
                    AppApplication.getInstance().getResources().getString(R.string.h5_jjgz));
        }
    }

    /**
     * 是否显示查看计价规则按钮
     */
    private boolean shouldShowDetailButton(int bigType) {
        // Returns false for types 3, 6, 7 and 8 and true for every other type.
        return bigType != 6
                && bigType != 3
                && bigType != 7
                && bigType != 8;
    }

    /**
     * 将订单状态类型改为与常见问题对应
     *
     * @param orderStatus 订单状态
     * @return 订单状态类型
     */
    private int getOrderStatusType(int orderStatus) {
        // Maps an order status to an FAQ label: 1 stays 1, 11 to 51 and 81 give 2, 61 to 72 give
        // 3, 91 to 102 except 101 give 4, and 101 gives 5. Any other status, such as 0 or 60,
        // keeps the default 1. The ranges do not overlap, so at most one assignment runs; for
        // example, 95 passes only the third test and returns 4.
        int result = 1;
        if (orderStatus == 1) return result;

        if ((orderStatus >= 11 &&
                orderStatus <= 51) ||
                orderStatus == 81) {
            result = 2;
        }

        if ((orderStatus >= 61 &&
                orderStatus <= 72)) {
            result = 3;
        }

        if (orderStatus >= 91 &&
                orderStatus <= 102 &&
                orderStatus != 101) {
            result = 4;
        }

        // 101 is left out of the range above so it gets its own label, 5.
        if (orderStatus == 101) {
            result = 5;
        }
        return result;
    }

}
