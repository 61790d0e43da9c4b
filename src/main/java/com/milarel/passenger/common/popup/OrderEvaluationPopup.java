/*
 * An order card popup used after a trip. canHandleOrder accepts statuses 71 and 72, and accepts
 * status 51 only when bigTypeId is 6. Creating the view binds the fields, builds the action grid
 * and fills driver, vehicle and fare data from AppApplication's current order; when bigTypeId is 3
 * and the total is 0, the order is first refreshed from the server. The evaluation area has two
 * states: not yet evaluated (tip shown, rating bar tappable) and evaluated (details row shown,
 * rating bar read-only). Taps post ShowOrderEvaluationEvent, and UpdateOrderEvaluationResultEvent
 * moves the card to the evaluated state.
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

import com.allen.library.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单评价 OrderEvaluationPopup
 */
public class OrderEvaluationPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_portrait)
    CircleImageView ivPortrait;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_star_score)
    TextView tvStarScore;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_type_or_company)
    TextView tvCarTypeOrCompany;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_evalution_tip)
    TextView tvEvalutionTip;

    @BindView(R.id.simpleRatingBar)
    SimpleRatingBar simpleRatingBar;
    @BindView(R.id.simpleRatingBar2)
    SimpleRatingBar simpleRatingBar2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;

    @BindView(R.id.ll_info_top)
    LinearLayout llInfoTop;
    @BindView(R.id.ll_info_bottom)
    LinearLayout llInfoBottom;
    @BindView(R.id.ll_evalution_details)
    LinearLayout llEvalutionDetails;

    private BaseQuickAdapter gridAdapter;
    private QueryDetailOrderBean order;

    /**
     * Items behind the grid. The click handler reads each item's dataType by position and changes
     * red-dot flags on these same objects.
     */
    private ArrayList<PopupGridItemBean> gridItems;

    @Override
    public String getPopupName() {
        return getClass().getSimpleName();
    }

    public OrderEvaluationPopup(Context context) {
        super(context);
    }

    /**
     * Every other status returns false. orderDataEntity must not be null, because getOrderStatus
     * is called on it directly.
     */
    @Override
    public boolean canHandleOrder(QueryDetailOrderBean orderDataEntity) {
        switch (orderDataEntity.getOrderStatus()) {
            case 71:
            case 72:
                return true;
            case 51:
                return orderDataEntity.getBigTypeId() == 6;
            default:
                return false;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_order_evaluation);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        layoutPopupViews((ConstraintLayout) contentView, true, true);
        ButterKnife.bind(this, contentView);
        // Only vertical changes post MapStatusChangeEvent(9); a change in width alone at the same
        // top and bottom posts nothing.
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 卡片高度变化时发送地图状态变化事件
                if (top != oldTop || bottom != oldBottom) {
                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(9));
                }
            }
        });
        registerEventBus();
        // Read once here for the amount check; refreshOrderInfo reads it again after any server
        // refresh.
        order = AppApplication.getInstance().getCurrentOrder().getOrder();
        // 订单金额暂为0时，先调用订单详情接口刷新订单数据
        if (order.getBigTypeId() == 3 && order.getTotalAmount() == 0) {
            // The current order is replaced only on a 200 code. refreshOrderInfo runs from
            // onComplete2 rather than onResult, so it is not tied to that code.
            requestOrderDetail(order.getOrderId(), new ResultCallback<QueryDetailBean>() {
                @Override
                public void onResult(ApiResult<QueryDetailBean> result) {
                    if (result.getCode() == 200) {
                        QueryDetailBean bean = result.getData();
                        AppApplication.getInstance().applyQueryDetail(bean);
                    }
                }

                @Override
                public void onError2(Throwable e) {
                }

                @Override
                public void onComplete2() {
                    refreshOrderInfo();
                }
            });
        } else {
            refreshOrderInfo();
        }
    }

    /**
     * Sets up the three-column action grid and its click routing; it only builds the grid.
     */
    private void registerEventBus() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext()));
        // The nine flags given to fromSelection decide which items appear. Each item's dataType,
        // not its position, picks the action below.
        gridItems = PopupGridAdapter.fromSelection(new boolean[]{true, true, false, true, false, false, true, true, true});
        gridAdapter = new PopupGridAdapter(R.layout.item_popup_grid, gridItems);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());
                // A dataType outside 0 to 8 does nothing.
                switch (gridItems.get(position).getDataType()) {
                    case 0:
                        postAlarmEvent();
                        break;

                    case 1:
                        // Uses the current order's driver phone, so a driver must be present in
                        // the current order.
                        postNoticeEvent(AppApplication.getInstance().getCurrentOrder().getDriver().getPhone());
                        break;

                    case 2:
                        EventBus.getDefault().post(new PassengerEvents.OpenMessageEvent());
                        // Clears the red dot on every message item and refreshes each changed row
                        // through setData.
                        for (int i = 0; i < gridItems.size(); i++) {
                            PopupGridItemBean bean = gridItems.get(i);
                            if (bean.getDataType() == 2 && bean.isShowRedDot()) {
                                bean.setShowRedDot(false);
                                gridAdapter.setData(i, bean);
                            }
                        }
                        break;

                    case 3:
                        openHelp();
                        break;

                    case 4:
                        EventBus.getDefault().post(new PassengerEvents.OpenSafetyCenterEvent());
                        break;
                    case 5:
                        EventBus.getDefault().post(new PassengerEvents.OpenCustomerServiceEvent());
                        break;

                    case 6:
                        openInvoice();
                        break;

                    case 7:
                        openJourneyFeedBack();
                        break;

                    case 8:
                        postShareJourneyEvent();
                        break;
                }
            }
        });
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * Fills the card from the current order and picks the evaluation state. A stored evaluation
     * with more than 0 stars counts as evaluated; a null evaluation or 0 stars shows the tip.
     */
    private void refreshOrderInfo() {
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();
        order = currentOrderData.getOrder();
        QueryDetailDriverBean driver = currentOrderData.getDriver();
        QueryDetailEvaluateBean evaluate = currentOrderData.getEvaluate();
        // The driver drawable is the placeholder or fallback for the portrait.
        ImageLoader.loadImage(getContext(), driver.getHeadPortrait(), R.drawable.driver, ivPortrait);
        llInfoBottom.setVisibility(View.VISIBLE);
        tvName.setText(driver.getNickName());
        tvStarScore.setText(String.valueOf(driver.getScore()));
        // The order count gets the suffix 单; for example, 12 shows as "12单".
        tvOrderNum.setText(driver.getOrderNumber() + "单");
        tvTitle.setText(driver.getPlateNo());
        // The car line reads color-model, joined with a hyphen.
        tvCarTypeOrCompany.setText(driver.getCarColor() + "-" + driver.getCarModelType());
        tvPayType.setText(formatPrice(order.getTotalAmount()));

        //初始化已经评价
        if (!ObjectUtils.isEmpty(evaluate) && evaluate.getStarNum() > 0) {
            // Evaluated state: the details row is shown and tappable, and the bar only displays
            // the stored stars.
            llEvalutionDetails.setVisibility(View.VISIBLE);
            tvEvalutionTip.setVisibility(View.GONE);
            simpleRatingBar2.setRating(evaluate.getStarNum());
            simpleRatingBar2.setIndicator(true);
            llEvalutionDetails.setEnabled(true);
            // The layout params are changed in place: 20dp top margin here, 10dp in the
            // unevaluated state.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) simpleRatingBar2.getLayoutParams();
            lp.topMargin = ConvertUtils.dp2px(20);
        } else {
            // Unevaluated state: the tip is shown and the bar stays interactive so a tap can start
            // an evaluation.
            tvEvalutionTip.setVisibility(View.VISIBLE);
            llEvalutionDetails.setVisibility(View.GONE);
            simpleRatingBar2.setIndicator(false);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) simpleRatingBar2.getLayoutParams();
            lp.topMargin = ConvertUtils.dp2px(10);
        }
    }

    /**
     * 更新评价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderEvaluationResultEvent(PassengerEvents.UpdateOrderEvaluationResultEvent event) {
        // Results carrying bigTypeId 5 leave this card unchanged.
        if (event.getBigTypeId() == 5)
            return;
        // Stores the result on the current order so the details tap at the bottom sends this
        // evaluation.
        AppApplication.getInstance().getCurrentOrder().setEvaluate(event.getEvaluate());
        tvEvalutionTip.setVisibility(View.GONE);
        llEvalutionDetails.setVisibility(View.VISIBLE);
        llEvalutionDetails.setEnabled(true);
        simpleRatingBar2.setIndicator(true);
        // Sets the filled-star color explicitly when switching to the evaluated look.
        simpleRatingBar2.setFillColor(getContext().getResources().getColor(R.color.color_FFBA2A));
        simpleRatingBar2.setRating(event.getEvaluate().getStarNum());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) simpleRatingBar2.getLayoutParams();
        lp.topMargin = ConvertUtils.dp2px(20);

    }

    @Override
    @OnClick({R.id.tv_pay_type, R.id.simpleRatingBar2, R.id.ll_evalution_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                postGoCostDetailEvent();
                break;

            case R.id.simpleRatingBar2:
                // Posts 1 with the tapped rating; 1 and 2 match the mode values of
                // OrderEvaluationDetailsPopup, where 2 is view-only.
                EventBus.getDefault().post(new PassengerEvents.ShowOrderEvaluationEvent(1, simpleRatingBar2.getRating()));
                // Resets the bar to 0 so the card does not keep the stars tapped before the
                // evaluation is completed.
                simpleRatingBar2.setRating(0);//清空
                break;

            case R.id.ll_evalution_details://查看评价内容
                // Posts 2 with the stored evaluation for read-only viewing.
                EventBus.getDefault().post(new PassengerEvents.ShowOrderEvaluationEvent(2, AppApplication.getInstance().getCurrentOrder().getEvaluate()));
                break;
        }
    }

    @Override
    protected void onLocateClick() {
        // Posts the same map status event as a card height change.
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(9));
    }
}
