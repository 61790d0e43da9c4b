/*
 * Shows a trip's fee breakdown on a screen that slides in and out from the bottom. initData picks
 * the source: a server amount detail when the app's current order is not marked back and has an
 * order, a chartered-car estimate when the on-trip big type is 7, and otherwise the amount bean
 * already held by the current order. Each amount result goes through refreshAmountViews, which
 * fills the total, pay channel and the normal, discount and cancel lists, and then triggers a FAQ
 * query. The first tab of that FAQ reply becomes an expandable question-and-answer list. The
 * extras read in b are used only on the estimate path.
 */
package com.milarel.passenger.module.journey;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.adapter.FAQExpandableItemAdapter;
import com.milarel.passenger.common.flexibleadapter.CostDetailsItem;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CostDeatilsBean;
import com.milarel.passenger.data.entity.FAQLevel0Item;
import com.milarel.passenger.data.entity.FAQLevel1Item;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.milarel.passenger.data.entity.ServiceQuestionTabBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.CostDetailBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.Spans;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Marked deprecated but still a full activity whose view model and binding drive every section
 * below.
 */
@Deprecated
public class CostDetailActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener {

    private FAQExpandableItemAdapter faqAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> normalAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> discountAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> cancelAdapter;

    private String carPriceId;
    private double distance;
    private long departureTime;
    private String couponMemberId;

    /**
     * These item lists live as long as the activity; normalItems is cleared on each refresh, while
     * the discount, cancel and FAQ lists are only appended to.
     */
    private ArrayList<MultiItemEntity> faqItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> normalItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> discountItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> cancelItems = new ArrayList<>();

    /**
     * Taken from the application in initData; its order may be null, and that null order is what
     * switches refreshAmountViews to estimate labels.
     */
    private AppCurrentOrderData currentOrderData;
    private QueryDetailOrderBean order;
    private AmountDetailBean amountDetail;

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * Uses the application's view model factory so the view model keeps living across
     * configuration changes of this activity.
     */
    public CostDetailActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CostDetailActivityViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_journey_costdetail;
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);

        // Missing extras come back as null for the strings and 0 for the distance and time.
        carPriceId = extras.getString("PARM_CARPRICEID");
        distance = extras.getDouble("PARM_DISTANCE");
        departureTime = extras.getLong("PARM_DEPARTURETIME");
        couponMemberId = extras.getString("PARM_COUPONMEMBERID");
    }

    @Override
    protected void s() {
        super.s();

        // title
        ((CostDetailBinding) binding).includeTitle.titleBar.setTitle("费用明细");
        ((CostDetailBinding) binding).includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Goes through the overridden finish, so the closing slide animation also plays
                // for the title-bar back button.
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The current order data is used without a null check, so it must have been set before
        // this screen opens.
        currentOrderData = AppApplication.getInstance().getCurrentOrder();
        order = currentOrderData.getOrder();

        // With an order that is not marked back, the amounts are loaded from the server; the
        // observer for that result then picks the FAQ stage from the order status.
        if (!currentOrderData.isBack() && ObjectUtils.isNotEmpty(order)) {
            // For types 6, 3 and 7 the unsettled row is not touched and keeps the visibility from
            // the layout.
            if (isNotSpecialBigType(order.getBigTypeId())) {
                ((CostDetailBinding) binding).llUnsettled.setVisibility(View.VISIBLE);
            }

            // 请求明细数据
            ((CostDetailActivityViewModel) viewModel).loadAmountDetail(order.getOrderId(), order.getCouponMemberId());
        } else if (AppApplication.getInstance().getCurrentOnTripBigTypeId() == 7) {
            // 预估
            ((CostDetailActivityViewModel) viewModel).loadCharteredEstimatedAmount(carPriceId, distance, departureTime, couponMemberId);
            ((CostDetailBinding) binding).llUnsettled.setVisibility(View.GONE);
        } else {
            // Reads the big type from the current order data itself because order may be null on
            // this path.
            if (isNotSpecialBigType(currentOrderData.getBigTypeId())) {
                ((CostDetailBinding) binding).llUnsettled.setVisibility(View.VISIBLE);
            }

            // No amount request is made here; the cached bean is rendered at once and the FAQ is
            // asked for with stage 1.
            amountDetail = currentOrderData.getAmountBean();
            refreshAmountViews();

            ((CostDetailActivityViewModel) viewModel).loadQuestionList(3, 1, currentOrderData.getBigTypeId());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ((CostDetailActivityViewModel) viewModel).amountDetailLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AmountDetailBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AmountDetailBean> cyBaseLiveData) {
                // Here currentOrderData has an order, so its status is mapped through toStageIndex
                // to choose the FAQ stage.
                amountDetail = cyBaseLiveData.getData();
                refreshAmountViews();

                ((CostDetailActivityViewModel) viewModel).loadQuestionList(3, toStageIndex(currentOrderData.getOrder().getOrderStatus()), currentOrderData.getOrder().getBigTypeId());
            }

            @Override
            protected void onError(CYBaseLiveData<AmountDetailBean> itemCYBaseLiveData) {
                super.onError(itemCYBaseLiveData);
            }
        });

        ((CostDetailActivityViewModel) viewModel).charteredAmountLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // An unchecked cast that assumes this live data only ever carries an ApiResult of
                // AmountDetailBean.
                ApiResult<AmountDetailBean> apiResult = (ApiResult<AmountDetailBean>) o;
                amountDetail = apiResult.getData();
                refreshAmountViews();
                ((CostDetailActivityViewModel) viewModel).loadQuestionList(3, 1, 7);
            }
        });

        // FAQ
        ((CostDetailActivityViewModel) viewModel).questionLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ServiceQuestionBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ServiceQuestionBean> bean) {
                // Only the first tab of the reply is shown; an empty tab list leaves the FAQ
                // section as the layout had it.
                List<ServiceQuestionTabBean> tabs = bean.getData().getShowList();
                if (ObjectUtils.isEmpty(tabs)) {
                    return;
                }
                List<ServiceQuestionItemBean> faqList = tabs.get(0).getQuestionList();

                if (!ObjectUtils.isEmpty(faqList) && faqList.size() > 0) {
                    ((CostDetailBinding) binding).llFaq.setVisibility(View.VISIBLE);
                } else {
                    ((CostDetailBinding) binding).llFaq.setVisibility(View.GONE);
                    return;
                }

                // Each question becomes a level-0 title holding a single level-1 answer child, so
                // expanding a title reveals its answer.
                for (int i = 0; i < faqList.size(); i++) {
                    ServiceQuestionItemBean faqData = faqList.get(i);
                    FAQLevel0Item item = new FAQLevel0Item(faqData.getTitle());
                    FAQLevel1Item item1 = new FAQLevel1Item(faqData.getAnswer());
                    item.addSubItem(item1);

                    faqItems.add(item);
                }
                // Builds a new adapter over the whole accumulated faqItems list each time a reply
                // arrives.
                setupFaqList();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int i) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the slide-in applies to this activity's entrance.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);//弹出
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);//关闭
    }

    private void refreshAmountViews() {
        // Nothing is drawn until an amount bean exists, which also shields the list builders below
        // from a null bean.
        if (ObjectUtils.isEmpty(amountDetail)) {
            return;
        }
        ((CostDetailBinding) binding).tvAmountTitle.setText(amountDetail.getAmountTitle());

        // 订单中
        if (ObjectUtils.isNotEmpty(order)) {
            int status = order.getOrderStatus();//当前订单状态
            // For big type 6 with status 91 to 102, except 101, the label depends on payStatus: 0
            // shows the total label, any other value shows the refund label; both show the same
            // totalAmount.
            if (order.getBigTypeId() == 6 && status >= 91 && status <= 102 && status != 101) {
                if (order.getPayStatus() == 0) {
                    ((CostDetailBinding) binding).tvTotalLabel.setText("合计");
                    ((CostDetailBinding) binding).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
                } else {
                    ((CostDetailBinding) binding).tvTotalLabel.setText("应退金额");
                    ((CostDetailBinding) binding).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
                }
            } else {
                // 正常
                ((CostDetailBinding) binding).tvTotalLabel.setText("合计");
                ((CostDetailBinding) binding).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
            }

            // Runs only when there is an order, because it reads the order's pay status.
            updatePayChannelText();

        } else {// 预估显示不同
            ((CostDetailBinding) binding).tvTotalLabel.setText("约");
            ((CostDetailBinding) binding).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
        }

        // 明细
        setupNormalList();

        // 优惠
        if (ObjectUtils.isNotEmpty(order) ||
                ObjectUtils.isNotEmpty(currentOrderData.getCouponMemberId()) && !currentOrderData.getCouponMemberId().equals("-1")) {
            // Since && binds tighter than ||, discounts show whenever there is an order, or else
            // when the coupon id is non-empty and not "-1"; for example, no order with id "-1"
            // skips them.
            setupDiscountList();
        }

        // 取消
        setupCancelList();
    }

    private Spans buildPriceSpan(double amount) {
        // Joins the formatted amount at size 24 with the unit at size 14 so the number stands out
        // over the unit.
        return Spans.builder().text(ResourceUtils2.formatAmount(amount)).size(24).text("元").size(14).build();
    }

    // 更新支付方式
    private void updatePayChannelText() {
        // A payStatus of 0 hides the row; otherwise the code is mapped to a label, with 12, 13 and
        // 16 sharing one label and 21 to 23 sharing another, and an unlisted code leaves the
        // previous text.
        if (order.getPayStatus() == 0) {
            ((CostDetailBinding) binding).llPayChannel.setVisibility(View.GONE);
        } else {
            ((CostDetailBinding) binding).llPayChannel.setVisibility(View.VISIBLE);
            int payChannel = amountDetail.getPayChannel();
            switch (payChannel) {
                case 11:
                    ((CostDetailBinding) binding).tvPayChannel.setText("支付宝支付");
                    break;
                case 12:
                case 13:
                    ((CostDetailBinding) binding).tvPayChannel.setText("微信支付");
                    break;
                case 14:
                    ((CostDetailBinding) binding).tvPayChannel.setText("余额支付");
                    break;
                case 15:
                    ((CostDetailBinding) binding).tvPayChannel.setText("银联支付");
                    break;
                case 16:
                    ((CostDetailBinding) binding).tvPayChannel.setText("微信支付");
                    break;
                case 21:
                case 22:
                case 23:
                    ((CostDetailBinding) binding).tvPayChannel.setText("司机代付");
                    break;
                default:
                    break;
            }
        }
    }

    // 费用明细列表
    private void setupNormalList() {
        // The adapter is rebuilt on every refresh, and normalItems is cleared after it is created,
        // so the list it holds is refilled below.
        normalAdapter = new FlexibleAdapter<>(normalItems);
        normalAdapter.setAnimationOnForwardScrolling(true);
        ((CostDetailBinding) binding).rvNormalCost.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((CostDetailBinding) binding).rvNormalCost.setAdapter(normalAdapter);
        ((CostDetailBinding) binding).rvNormalCost.setHasFixedSize(true);
        ((CostDetailBinding) binding).rvNormalCost.setNestedScrollingEnabled(false);

        normalItems.clear();
        List<CostDeatilsBean> items = amountDetail.getNormalAmountList();
        // When the list is empty the recycler view keeps whatever visibility it already had.
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((CostDetailBinding) binding).rvNormalCost.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            normalItems.add(new CostDetailsItem(items.get(i)));
        }
        normalAdapter.updateDataSet(normalItems);
    }

    // 费用优惠列表
    private void setupDiscountList() {
        List<CostDeatilsBean> items = amountDetail.getDiscountAmountList();
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((CostDetailBinding) binding).llDiscount.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            // Discount rows use the two-argument CostDetailsItem constructor, unlike the normal
            // and cancel rows.
            discountItems.add(new CostDetailsItem(items.get(i), 1));
        }

        // The adapter is created only after items are added, so an empty discount list leaves the
        // section without an adapter.
        discountAdapter = new FlexibleAdapter<>(discountItems);
        discountAdapter.setAnimationOnForwardScrolling(true);
        ((CostDetailBinding) binding).rvDiscount.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((CostDetailBinding) binding).rvDiscount.setAdapter(discountAdapter);
        ((CostDetailBinding) binding).rvDiscount.setHasFixedSize(true);
        ((CostDetailBinding) binding).rvDiscount.setNestedScrollingEnabled(false);
        discountAdapter.updateDataSet(discountItems);
    }

    // 费用取消列表
    private void setupCancelList() {
        List<CostDeatilsBean> items = amountDetail.getCancelAmountList();
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((CostDetailBinding) binding).llCancel.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            cancelItems.add(new CostDetailsItem(items.get(i)));
        }

        // Like the discount section, the cancel section stays hidden and without an adapter when
        // the list is empty.
        cancelAdapter = new FlexibleAdapter<>(cancelItems);
        cancelAdapter.setAnimationOnForwardScrolling(true);
        ((CostDetailBinding) binding).rvCancel.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((CostDetailBinding) binding).rvCancel.setAdapter(cancelAdapter);
        ((CostDetailBinding) binding).rvCancel.setHasFixedSize(true);
        ((CostDetailBinding) binding).rvCancel.setNestedScrollingEnabled(false);
        cancelAdapter.updateDataSet(cancelItems);
    }

    // FAQ列表
    private void setupFaqList() {
        // Uses the expandable adapter so that level-0 titles can open to show their level-1
        // answers.
        faqAdapter = new FAQExpandableItemAdapter(faqItems);
        ((CostDetailBinding) binding).rvFaq.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((CostDetailBinding) binding).rvFaq.setAdapter(faqAdapter);
    }

    /**
     * False only for 6, 3 and 7; these are the types for which initData leaves the unsettled row
     * alone.
     */
    private boolean isNotSpecialBigType(int bigTypeId) {
        return bigTypeId != 6
                && bigTypeId != 3
                && bigTypeId != 7;
    }

    /**
     * Maps an order status to a FAQ stage: 1 gives 1, 11 to 51 or 81 give 2, 61 to 72 give 3, 91
     * to 102 except 101 give 4, and 101 gives 5. Any other value stays at the default 1; for
     * example 81 gives 2 and 55 gives 1.
     */
    private int toStageIndex(int orderStatus) {
        int stageIndex = 1;
        if (orderStatus == 1) {
            stageIndex = 1;
        } else if ((orderStatus >= 11 && orderStatus <= 51) || orderStatus == 81) {
            stageIndex = 2;
        } else if (orderStatus >= 61 && orderStatus <= 72) {
            stageIndex = 3;
        } else if (orderStatus >= 91 && orderStatus <= 102 && orderStatus != 101) {
            stageIndex = 4;
        } else if (orderStatus == 101) {
            stageIndex = 5;
        }
        return stageIndex;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
