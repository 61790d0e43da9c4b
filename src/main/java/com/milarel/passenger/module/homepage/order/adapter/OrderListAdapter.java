/*
 * Binds rows of a two-level order list. Type 1 rows are section headers that show only a title.
 * Type 2 rows are order cards filled from the bean's itinerary item: swipe permission, type
 * labels, departure time, an optional rider line, start and end addresses, and a colored status
 * text. Two child views are registered as click targets, so the owner's child-click listener
 * handles taps on the card and on the delete control. Each view whose visibility depends on the
 * data is set in both branches, because holders are reused for different orders.
 */
package com.milarel.passenger.module.homepage.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.ItineraryItem;
import com.milarel.passenger.data.entity.app.OrderListItemBean;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 订单列表
 */

public class OrderListAdapter extends BaseMultiItemQuickAdapter<OrderListItemBean, BaseViewHolder> {
    /**
     * Called by the base adapter for each bound position; delegates to bindContent, which switches
     * on the holder's view type.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListItemBean item) {
        bindContent(helper, item);
    }

    /**
     * Registers the two view types: a bean whose item type is 1 inflates the parent layout, and
     * one whose type is 2 inflates the child layout. The base adapter picks the layout from each
     * bean's type when it creates a holder.
     */
    public OrderListAdapter(List<OrderListItemBean> data) {
        super(data);
        addItemType(1, R.layout.module_homepage_order_parent_item);
        addItemType(2, R.layout.module_homepage_order_child_item);
    }

    protected void bindContent(BaseViewHolder helper, OrderListItemBean data) {
        // A view type other than 1 or 2 matches no case, and the holder is left untouched.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, data.getFirstClassTitle());
                break;
            case 2:
                // Registers the card body and the delete control as child-click targets; their
                // clicks go to the item-child-click listener that the owner sets on this adapter,
                // not to this class.
                helper.addOnClickListener(R.id.shadowLayout);
                helper.addOnClickListener(R.id.fl_delete_order);
                EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easy_swipe_menu_layout);
                // Left swipe is enabled only when the order is finished. It is set on every bind
                // because a reused layout would otherwise keep the previous order's value.
                easySwipeMenuLayout.setCanLeftSwipe(data.isFinishedOrder());
                ItineraryItem item = data.getSecondClassContent();
                helper.setText(R.id.tv_big_type, item.getFrontTitle());
                TextView tvSamllType = helper.getView(R.id.tv_small_type);
                TextView tvTime = helper.getView(R.id.tv_departureTime);
                LinearLayout llCallName = helper.getView(R.id.ll_callName);
                TextView tvCallName = helper.getView(R.id.tv_callName);
                TextView tvStart = helper.getView(R.id.tv_up_address);
                TextView tvEnd = helper.getView(R.id.tv_down_address);
                ConstraintLayout clEndAddress = helper.getView(R.id.cl_end_address);
                TextView tvStatus = helper.getView(R.id.tv_order_status);
                // The secondary label shows only when bigTypeId is not 2 and behindTitle is
                // non-empty. For bigTypeId 2 it stays hidden even when a label exists.
                if (item.getBigTypeId() != 2 && ObjectUtils.isNotEmpty(item.getBehindTitle())) {
                    tvSamllType.setVisibility(View.VISIBLE);
                    tvSamllType.setText(item.getBehindTitle());
                } else {
                    tvSamllType.setVisibility(View.GONE);
                }

                // departureTime is treated as epoch milliseconds and rendered by Joda-Time in the
                // device's default time zone with pattern yyyy-MM-dd HH:mm, so hours use the
                // 24-hour clock and all fields are zero-padded.
                tvTime.setText(new DateTime().withMillis(item.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));
                //代叫人信息
                if (ObjectUtils.isNotEmpty(item.getReplaceCallName()) && ObjectUtils.isNotEmpty(item.getReplaceCallPhone())) {
                    // The rider line appears only when both the name and the phone are non-empty.
                    // After the prefix, its text puts the phone first, then one space, then the
                    // name.
                    llCallName.setVisibility(View.VISIBLE);
                    tvCallName.setText("乘车人：" + item.getReplaceCallPhone() + " " + item.getReplaceCallName());
                } else {
                    llCallName.setVisibility(View.GONE);
                }
                tvStart.setText(item.getStartAddress());
                // Choosing the end text: bigTypeId 7 with no end address falls back to the line
                // description. Any order that has an end address shows it, including a type-7
                // order, which takes the second branch. Otherwise the row is hidden.
                if (item.getBigTypeId() == 7 && ObjectUtils.isEmpty(item.getEndAddress())) {
                    tvEnd.setText(item.getCarLineDesc());
                    clEndAddress.setVisibility(View.VISIBLE);
                } else if (ObjectUtils.isNotEmpty(item.getEndAddress())) {
                    tvEnd.setText(item.getEndAddress());
                    clEndAddress.setVisibility(View.VISIBLE);
                } else {
                    clEndAddress.setVisibility(View.GONE);
                }

                // 订单状态：1=等待接单，6=待确认，7=待乘客确认，10=进行中，20=待支付，30=待发车，40=已完成，50=已取消，60=已过期
                switch (item.getSortStatus()) {
                    // Statuses 1, 20, 6, 7, 30 and 10 use color 4D82FF, and 40, 50 and 60 use
                    // AAADBB. Any other sortStatus matches no case and changes neither the text
                    // nor the color.
                    case 1:
                        //等待接单
                        if (item.getIsMember().equals("Y")) {
                            tvStatus.setText(ResourceUtils2.getString(R.string.waiting_for_the_owner_to_take_orders));
                        } else {
                            tvStatus.setText(ResourceUtils2.getString(R.string.looking_for_passengers));
                        }
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;
                    case 20:
                        //待支付
                        tvStatus.setText(ResourceUtils2.getString(R.string.to_be_paid));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;

                    case 6:
                        // Same split as status 1: an isMember value of "Y" gets the
                        // pending-confirmation text, and any other value gets the
                        // waiting-for-passenger text.
                        if (item.getIsMember().equals("Y")) {
                            tvStatus.setText(ResourceUtils2.getString(R.string.pending_confirmation));
                        } else {
                            tvStatus.setText(ResourceUtils2.getString(R.string.waiting_for_passenger_confirmation));
                        }
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;
                    case 7:
                        //待乘客确认
                        tvStatus.setText(ResourceUtils2.getString(R.string.to_be_confirmed));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;
                    // For status 30, bigTypeId 8 shows the to-be-picked-up text and every other
                    // type shows the waiting-for-departure text.
                    case 30:
                        //待发车
                        tvStatus.setText(ResourceUtils2.getString(item.getBigTypeId() == 8 ? R.string.to_be_picked_up : R.string.waiting_for_departure));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;
                    case 10:
                        //进行中
                        tvStatus.setText(ResourceUtils2.getString(R.string.during_the_trip));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                        break;


                    case 40:
                        //已完成
                        tvStatus.setText(ResourceUtils2.getString(R.string.completed));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                        break;
                    case 50:
                        //已取消
                        tvStatus.setText(ResourceUtils2.getString(R.string.cancelled));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                        break;
                    case 60:
                        //已过期
                        tvStatus.setText(ResourceUtils2.getString(R.string.expired));
                        tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                        break;
                }
                break;
        }
    }
}
