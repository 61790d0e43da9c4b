/*
 * Day menu adapter for the pickup time selector. Each row's title is ResourceUtils2.getWeekdayName
 * of the item's day, and its background is color_ffffff when the item is selected and color_F7F9FC
 * otherwise.
 */
package com.milarel.passenger.common.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.TimeListItemBean;

import java.util.List;

public class PickupTimeSelectorMenuAdapter extends BaseQuickAdapter<TimeListItemBean, BaseViewHolder> {
    public PickupTimeSelectorMenuAdapter(List<TimeListItemBean> data) {
        super( R.layout.item_pick_up_time_selector_menu, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TimeListItemBean listItemBean) {
        bindDayMenu( viewHolder, listItemBean );
    }

    protected void bindDayMenu(BaseViewHolder viewHolder, TimeListItemBean listItemBean) {
        viewHolder.setText( R.id.tv_title, ResourceUtils2.getWeekdayName( listItemBean.getDay() ) );
        // The color is set on every bind in both cases, so a recycled row that was selected goes
        // back to the unselected background.
        viewHolder.setBackgroundColor( R.id.tv_title,
                ResourceUtils2.getColor( listItemBean.isSelcted() ? R.color.color_ffffff : R.color.color_F7F9FC ) );
    }
}
