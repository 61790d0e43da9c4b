/*
 * Shows one pickup time per row as hour and minute joined by a colon. When the item is full, it
 * appends a fully-booked mark and disables the row text.
 */
package com.milarel.passenger.common.popup.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.TimeListItemItemBean;

import java.util.List;

public class PickupTimeSelectorContentAdapter extends BaseQuickAdapter<TimeListItemItemBean, BaseViewHolder> {
    public PickupTimeSelectorContentAdapter(List<TimeListItemItemBean> data) {
        super( R.layout.item_pick_up_time_selector_content, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TimeListItemItemBean itemItemBean) {
        bindTimeSlot( viewHolder, itemItemBean );
    }

    protected void bindTimeSlot(BaseViewHolder viewHolder, TimeListItemItemBean itemItemBean) {
        // Only the exact string "Y" counts as full; null or any other value leaves the slot
        // enabled. For example, hour "08", minute "30" and isFull "Y" give "08:30（已约满）" with
        // tv_content disabled.
        boolean isFull = TextUtils.equals( "Y", itemItemBean.getIsFull() );
        viewHolder.setText( R.id.tv_content,
                itemItemBean.getHour() + ":" + itemItemBean.getMinute() +
                        (isFull ? "（已约满）" : ""));
        viewHolder.setEnabled( R.id.tv_content, !isFull );
    }
}
