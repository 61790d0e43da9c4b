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
import com.milarel.passenger.databinding.ActivityJourneyCostDetailBinding;
import com.milarel.passenger.util.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.b_2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Deprecated
public class CostDetailActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener {

    private FAQExpandableItemAdapter faqAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.a.a_2> normalAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.a.a_2> discountAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.a.a_2> cancelAdapter;

    private String carPriceId;
    private double distance;
    private long departureTime;
    private String couponMemberId;

    private ArrayList<MultiItemEntity> faqItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> normalItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> discountItems = new ArrayList<>();
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> cancelItems = new ArrayList<>();

    private AppCurrentOrderData currentOrderData;
    private QueryDetailOrderBean order;
    private AmountDetailBean amountDetail;

    @Override
    public BaseViewModel r() {
        return createViewModel();
    }

    public CostDetailActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CostDetailActivityViewModel.class);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.module_journey_costdetail;
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);

        carPriceId = extras.getString("PARM_CARPRICEID");
        distance = extras.getDouble("PARM_DISTANCE");
        departureTime = extras.getLong("PARM_DEPARTURETIME");
        couponMemberId = extras.getString("PARM_COUPONMEMBERID");
    }

    @Override
    protected void s() {
        super.s();

        // title
        ((ActivityJourneyCostDetailBinding) v).includeTitle.titleBar.setTitle("费用明细");
        ((ActivityJourneyCostDetailBinding) v).includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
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
    public void n() {
        super.n();

        currentOrderData = AppApplication.getInstance().getCurrentOrder();
        order = currentOrderData.getOrder();

        if (!currentOrderData.isBack() && ObjectUtils.isNotEmpty(order)) {
            if (isNotSpecialBigType(order.getBigTypeId())) {
                ((ActivityJourneyCostDetailBinding) v).llUnsettled.setVisibility(View.VISIBLE);
            }

            // 请求明细数据
            ((CostDetailActivityViewModel) w).loadAmountDetail(order.getOrderId(), order.getCouponMemberId());
        } else if (AppApplication.getInstance().getCurrentOnTripBigTypeId() == 7) {
            // 预估
            ((CostDetailActivityViewModel) w).loadEstimatedAmount(carPriceId, distance, departureTime, couponMemberId);
            ((ActivityJourneyCostDetailBinding) v).llUnsettled.setVisibility(View.GONE);
        } else {
            if (isNotSpecialBigType(currentOrderData.getBigTypeId())) {
                ((ActivityJourneyCostDetailBinding) v).llUnsettled.setVisibility(View.VISIBLE);
            }

            amountDetail = currentOrderData.getAmountBean();
            refreshAmountViews();

            ((CostDetailActivityViewModel) w).loadServiceQuestions(3, 1, currentOrderData.getBigTypeId());
        }
    }

    @Override
    public void p() {
        super.p();

        ((CostDetailActivityViewModel) w).amountDetailData.a(this, new CYBaseObserver<CYBaseLiveData<AmountDetailBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AmountDetailBean> cyBaseLiveData) {
                amountDetail = cyBaseLiveData.getData();
                refreshAmountViews();

                ((CostDetailActivityViewModel) w).loadServiceQuestions(3, toStageIndex(currentOrderData.getOrder().getOrderStatus()), currentOrderData.getOrder().getBigTypeId());
            }

            @Override
            protected void onError(CYBaseLiveData<AmountDetailBean> itemCYBaseLiveData) {
                super.onError(itemCYBaseLiveData);
            }
        });

        ((CostDetailActivityViewModel) w).estimatedAmountResult.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ApiResult<AmountDetailBean> apiResult = (ApiResult<AmountDetailBean>) o;
                amountDetail = apiResult.getData();
                refreshAmountViews();
                ((CostDetailActivityViewModel) w).loadServiceQuestions(3, 1, 7);
            }
        });

        // FAQ
        ((CostDetailActivityViewModel) w).serviceQuestionData.a(this, new CYBaseObserver<CYBaseLiveData<ServiceQuestionBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ServiceQuestionBean> bean) {
                List<ServiceQuestionTabBean> tabs = bean.getData().getShowList();
                if (ObjectUtils.isEmpty(tabs)) {
                    return;
                }
                List<ServiceQuestionItemBean> faqList = tabs.get(0).getQuestionList();

                if (!ObjectUtils.isEmpty(faqList) && faqList.size() > 0) {
                    ((ActivityJourneyCostDetailBinding) v).llFaq.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityJourneyCostDetailBinding) v).llFaq.setVisibility(View.GONE);
                    return;
                }

                for (int i = 0; i < faqList.size(); i++) {
                    ServiceQuestionItemBean faqData = faqList.get(i);
                    FAQLevel0Item item = new FAQLevel0Item(faqData.getTitle());
                    FAQLevel1Item item1 = new FAQLevel1Item(faqData.getAnswer());
                    item.addSubItem(item1);

                    faqItems.add(item);
                }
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
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);//弹出
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);//关闭
    }

    private void refreshAmountViews() {
        if (ObjectUtils.isEmpty(amountDetail)) {
            return;
        }
        ((ActivityJourneyCostDetailBinding) v).tvAmountTitle.setText(amountDetail.getAmountTitle());

        // 订单中
        if (ObjectUtils.isNotEmpty(order)) {
            int status = order.getOrderStatus();//当前订单状态
            if (order.getBigTypeId() == 6 && status >= 91 && status <= 102 && status != 101) {
                if (order.getPayStatus() == 0) {
                    ((ActivityJourneyCostDetailBinding) v).tvTotalLabel.setText("合计");
                    ((ActivityJourneyCostDetailBinding) v).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
                } else {
                    ((ActivityJourneyCostDetailBinding) v).tvTotalLabel.setText("应退金额");
                    ((ActivityJourneyCostDetailBinding) v).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
                }
            } else {
                // 正常
                ((ActivityJourneyCostDetailBinding) v).tvTotalLabel.setText("合计");
                ((ActivityJourneyCostDetailBinding) v).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
            }

            updatePayChannelText();

        } else {// 预估显示不同
            ((ActivityJourneyCostDetailBinding) v).tvTotalLabel.setText("约");
            ((ActivityJourneyCostDetailBinding) v).tvTotalAmount.setText(buildPriceSpan(amountDetail.getTotalAmount()));
        }

        // 明细
        setupNormalList();

        // 优惠
        if (ObjectUtils.isNotEmpty(order) ||
                ObjectUtils.isNotEmpty(currentOrderData.getCouponMemberId()) && !currentOrderData.getCouponMemberId().equals("-1")) {
            setupDiscountList();
        }

        // 取消
        setupCancelList();
    }

    private b_2 buildPriceSpan(double amount) {
        return b_2.a().a(ResourceUtils2.formatAmount(amount)).a(24).a("元").a(14).a();
    }

    // 更新支付方式
    private void updatePayChannelText() {
        if (order.getPayStatus() == 0) {
            ((ActivityJourneyCostDetailBinding) v).llPayChannel.setVisibility(View.GONE);
        } else {
            ((ActivityJourneyCostDetailBinding) v).llPayChannel.setVisibility(View.VISIBLE);
            int payChannel = amountDetail.getPayChannel();
            switch (payChannel) {
                case 11:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("支付宝支付");
                    break;
                case 12:
                case 13:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("微信支付");
                    break;
                case 14:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("余额支付");
                    break;
                case 15:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("银联支付");
                    break;
                case 16:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("微信支付");
                    break;
                case 21:
                case 22:
                case 23:
                    ((ActivityJourneyCostDetailBinding) v).tvPayChannel.setText("司机代付");
                    break;
                default:
                    break;
            }
        }
    }

    // 费用明细列表
    private void setupNormalList() {
        normalAdapter = new FlexibleAdapter<>(normalItems);
        normalAdapter.c(true);
        ((ActivityJourneyCostDetailBinding) v).rvNormalCost.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActivityJourneyCostDetailBinding) v).rvNormalCost.setAdapter(normalAdapter);
        ((ActivityJourneyCostDetailBinding) v).rvNormalCost.setHasFixedSize(true);
        ((ActivityJourneyCostDetailBinding) v).rvNormalCost.setNestedScrollingEnabled(false);

        normalItems.clear();
        List<CostDeatilsBean> items = amountDetail.getNormalAmountList();
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((ActivityJourneyCostDetailBinding) v).rvNormalCost.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            normalItems.add(new CostDetailsItem(items.get(i)));
        }
        normalAdapter.a(normalItems);
    }

    // 费用优惠列表
    private void setupDiscountList() {
        List<CostDeatilsBean> items = amountDetail.getDiscountAmountList();
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((ActivityJourneyCostDetailBinding) v).llDiscount.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            discountItems.add(new CostDetailsItem(items.get(i), 1));
        }

        discountAdapter = new FlexibleAdapter<>(discountItems);
        discountAdapter.c(true);
        ((ActivityJourneyCostDetailBinding) v).rvDiscount.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActivityJourneyCostDetailBinding) v).rvDiscount.setAdapter(discountAdapter);
        ((ActivityJourneyCostDetailBinding) v).rvDiscount.setHasFixedSize(true);
        ((ActivityJourneyCostDetailBinding) v).rvDiscount.setNestedScrollingEnabled(false);
        discountAdapter.a(discountItems);
    }

    // 费用取消列表
    private void setupCancelList() {
        List<CostDeatilsBean> items = amountDetail.getCancelAmountList();
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        ((ActivityJourneyCostDetailBinding) v).llCancel.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            cancelItems.add(new CostDetailsItem(items.get(i)));
        }

        cancelAdapter = new FlexibleAdapter<>(cancelItems);
        cancelAdapter.c(true);
        ((ActivityJourneyCostDetailBinding) v).rvCancel.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActivityJourneyCostDetailBinding) v).rvCancel.setAdapter(cancelAdapter);
        ((ActivityJourneyCostDetailBinding) v).rvCancel.setHasFixedSize(true);
        ((ActivityJourneyCostDetailBinding) v).rvCancel.setNestedScrollingEnabled(false);
        cancelAdapter.a(cancelItems);
    }

    // FAQ列表
    private void setupFaqList() {
        faqAdapter = new FAQExpandableItemAdapter(faqItems);
        ((ActivityJourneyCostDetailBinding) v).rvFaq.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ActivityJourneyCostDetailBinding) v).rvFaq.setAdapter(faqAdapter);
    }

    private boolean isNotSpecialBigType(int bigTypeId) {
        return bigTypeId != 6
                && bigTypeId != 3
                && bigTypeId != 7;
    }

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
    public int l() {
        return 4;
    }
}
