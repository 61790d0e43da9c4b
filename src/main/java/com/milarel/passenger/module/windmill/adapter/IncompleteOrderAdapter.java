/*
 * Shows orders that are not yet finished: departure time, start and end addresses, and a status
 * label. The label depends on two numbers on the item, its type and its status. Type 1 and every
 * other type use different labels for statuses 1 and 6, and both use the same label for status 12
 * and for the in-trip group 21, 31 and 41. A status outside these codes sets no label, so the
 * status view keeps whatever text it already held.
 */
package com.milarel.passenger.module.windmill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.windmill.IncompleteOrderListItemBean;

import java.util.List;

import org.joda.time.DateTime;

/**
 * @desc 未完成订单
 */

public class IncompleteOrderAdapter extends BaseQuickAdapter<IncompleteOrderListItemBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, IncompleteOrderListItemBean item) {
        bindOrderItem(helper,item);
    }

    public IncompleteOrderAdapter(int layoutResId, List<IncompleteOrderListItemBean> data) {
        super(layoutResId, data);
    }

    protected void bindOrderItem(BaseViewHolder helper, IncompleteOrderListItemBean item) {

        // The time text is formatted by ResourceUtils2.formatDateTime, which is also used in the
        // match-trip list, so both lists show times the same way.
        helper.setText(R.id.tv_time, ResourceUtils2.formatDateTime(new DateTime(item.getDepartureTime())));
        helper.setText(R.id.tv_start_address,item.getStartAddress());
        helper.setText(R.id.tv_end_address,item.getEndAddress());

        // Only type 1 takes this branch; every other type value, including 0, falls into the else
        // branch.
        if(item.getType()==1){
            switch (item.getStatus()){
                case 1:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.waiting_for_the_owner_to_take_orders));
                    break;
                case 6:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.pending_confirmation));
                    break;
                case 12:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.waiting_for_departure));
                    break;
                // Statuses 21, 31 and 41 fall through to one label, so all three show as in-trip.
                case 21:
                case 31:
                case 41:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.during_the_trip));
                    break;
            }
        }else {
            // Statuses 12 and 21/31/41 show the same labels as in the type-1 branch; only 1 and 6
            // differ.
            switch (item.getStatus()){
                case 1:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.looking_for_passengers));
                    break;
                case 6:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.waiting_for_passenger_confirmation));
                    break;
                case 12:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.waiting_for_departure));
                    break;
                case 21:
                case 31:
                case 41:
                    helper.setText(R.id.tv_order_status, ResourceUtils2.getString(R.string.during_the_trip));
                    break;
            }
        }
    }
}
