/*
 * Shows how a cancelled or expired order ended, for the order currently held by AppApplication.
 * Once the content view exists, it binds the views, builds a three-column action grid and requests
 * the order detail. From that detail it fills in the date, the addresses and a tip message chosen
 * from the order status and fees. Taps on grid items, on the rule area and on the details link
 * become EventBus posts or calls to helpers in the base class. When the root's top or bottom edge
 * moves, it posts MapStatusChangeEvent(11).
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.GridItemDecoration;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.utils.ResUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class OrderCancelResultPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_tip) ImageView ivTip;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.ll_price) LinearLayout llPrice;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.ll_dot1) LinearLayout llDot1;
    @BindView(R.id.tv_up_address) TextView tvUpAddress;
    @BindView(R.id.tv_dot2) BLTextView tvDot2;
    @BindView(R.id.ll_dot2) LinearLayout llDot2;
    @BindView(R.id.cl_end_address) ConstraintLayout clEndAddress;
    @BindView(R.id.tv_down_address) TextView tvDownAddress;
    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.tv_details) TextView tvDetails;
    @BindView(R.id.iv_rule) ImageView ivRule;
    @BindView(R.id.tv_rule) TextView tvRule;
    @BindView(R.id.cl_rule) ConstraintLayout clRule;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_root) BLLinearLayout llRoot;

    @Override
    public String getPopupName() {
        // The name comes from the runtime class, so a subclass reports its own name.
        return this.getClass().getSimpleName();
    }

    public OrderCancelResultPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_order_cancel_result);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The cast requires the layout's root to be a ConstraintLayout and throws
        // ClassCastException otherwise.
        layoutPopupViews((ConstraintLayout) contentView, true, true);
        // Binding has to come before registerEventBus and loadOrderDetail, because both use bound
        // fields such as recyclerView and tvDate.
        ButterKnife.bind(this, contentView);
        registerEventBus();
        // 订单详情
        loadOrderDetail();
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A resize that changes only the width posts nothing. Only a move of the top or
                // bottom edge triggers the event.
                if (top != oldTop || bottom != oldBottom)
                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
            }
        });
    }

    /**
     * The same list backs the adapter and is read by the click handler, so a click position
     * indexes straight into it.
     */
    private ArrayList<PopupGridItemBean> gridItems;

    private BaseQuickAdapter adapter;

    /**
     * Sets up the action grid with three columns, item spacing, a selected set of items and a
     * click handler that acts on each item's data type.
     */
    private void registerEventBus() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridItemDecoration(getContext()));
        // fromSelection builds the items from nine flags; here flags 0, 3 and 8 are set.
        gridItems = PopupGridAdapter.fromSelection(new boolean[]{true, false, false, true, false, false, false, false, true});
        adapter = new PopupGridAdapter(R.layout.item_popup_grid, gridItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());
                // The action depends on the tapped item's data type, not on its position. Types 6
                // and 7, and any value not listed, do nothing.
                switch (gridItems.get(position).getDataType()) {
                    case 0:
                        postAlarmEvent();
                        break;
                    case 1:
                        // Needs a current order that has a driver, since the call chain
                        // dereferences both.
                        postNoticeEvent(AppApplication.getInstance().getCurrentOrder().getDriver().getPhone());
                        break;
                    case 2:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent17());
                        // 清除该项的红点
                        for (int i = 0; i < gridItems.size(); i++) {
                            PopupGridItemBean item = gridItems.get(i);
                            if (item.getDataType() == 2 && item.isShowRedDot()) {
                                item.setShowRedDot(false);
                                OrderCancelResultPopup.this.adapter.setData(i, item);
                            }
                        }
                        break;
                    case 3:
                        openHelp();
                        break;
                    case 4:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent18());
                        break;
                    case 5:
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent20());
                        break;
                    case 8:
                        postShareJourneyEvent();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.cl_rule, R.id.tv_details})
    @Override
    public void onClick(View v) {
        // Both the @OnClick annotation and the generated binding send only these two ids here; any
        // other view is ignored.
        switch (v.getId()) {
            case R.id.cl_rule:
                openCancelRule(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId());
                break;
            case R.id.tv_details:
                postGoCostDetailEvent();
                break;
        }
    }

    private void loadOrderDetail() {
        // The detail is requested for the current order's id. The views change only in onResult;
        // errors and completion are ignored, so a failed request leaves the layout defaults in
        // place.
        requestOrderDetail(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), new ResultCallback<QueryDetailBean>() {
            @Override
            public void onResult(ApiResult<QueryDetailBean> result) {
                // Any code other than 200 leaves every view as the layout set it.
                if (result.getCode() != 200) {
                    return;
                }
                QueryDetailBean bean = result.getData();
                // 订单信息
                QueryDetailOrderBean order = bean.getOrder();
                bean.getDriver();
                // 出行时间
                tvDate.setText(new DateTime().withMillis(order.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));
                // 开始地址
                tvUpAddress.setText(order.getStartAddress());
                // 结束地址
                if (ObjectUtils.isNotEmpty(order.getEndAddress())) {
                    clEndAddress.setVisibility(View.VISIBLE);
                    tvDownAddress.setText(order.getEndAddress());
                }
                // Status 101 takes this branch alone: it shows the expired tip and the total
                // price, and hides the tip icon. Fees are not considered here.
                if (order.getOrderStatus() == 101) {    //行程已过期
                    tvTip.setText(ResUtils.getString(R.string.itinerary_has_expired_welcome_to_use_Tide_Transport_next_time));
                    tvPrice.setText(formatPrice(order.getTotalAmount()));
                    ivTip.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                } else {
                    // cancelType stays empty unless the status is 98, and it fills the X slot in
                    // the message templates below.
                    String cancelType = "";
                    if (order.getOrderStatus() == 98) {    //被客服
                        cancelType = "被客服";
                    }
                    // Status 102 is checked before the fees, so a timed-out order gets the
                    // automatic-cancel text whatever its cancel amount is.
                    if (order.getOrderStatus() == 102) {    //超时未支付，系统自动取消
                        tvDetails.setVisibility(View.VISIBLE);
                        tvTip.setText(ResUtils.getString(R.string.overdue_payment_the_system_has_automatically_cancelled_your_order));
                    } else if (order.getCancelAmount() > 0) {
                        if (order.getWaitAmount() > 0) {
                            tvTip.setText(ResUtils.getFormatString(R.string.the_itinerary_has_been_cancelled_by_X_and_the_cancellation_fee_of_Y_and_the_waiting_time_fee_for_Z_have_been_paid_for_this_cancellation, new Object[]{cancelType, ResUtils.formatMoney(order.getCancelAmount()), order.getWaitAmount()}));
                        } else {
                            tvTip.setText(ResUtils.getFormatString(R.string.the_itinerary_has_been_cancelled_by_X_and_the_cancellation_fee_of_Y_have_been_paid_for_this_cancellation, new Object[]{cancelType, ResUtils.formatMoney(order.getCancelAmount())}));
                        }
                        tvDetails.setVisibility(View.VISIBLE);
                    } else {    //本次取消免费
                        tvDetails.setVisibility(View.VISIBLE);
                        tvTip.setText(ResUtils.getFormatString(R.string.the_itinerary_has_been_cancelled_by_X_This_cancellation_is_free, new Object[]{cancelType}));
                    }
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
        // Tapping the locate button posts MapStatusChangeEvent(3).
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(3));
    }
}
