/*
 * Binds saved carpool routes for the home page and fills the same row fields as the
 * route-management list. The release-schedule button is the only child view with a click, so the
 * screen that owns this adapter acts on that tap and not on edit or delete.
 */
package com.milarel.passenger.module.windmill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;

import java.util.List;

import org.joda.time.DateTime;

/**
 * @desc 首页常用线路
 */

public class HomePageCommonRouteAdapter extends BaseQuickAdapter<CarpoolRouteListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CarpoolRouteListBean item) {
        bindRouteItem(helper,item);
    }

    public HomePageCommonRouteAdapter(int layoutResId, List<CarpoolRouteListBean> data) {
        super(layoutResId, data);
    }

    protected void bindRouteItem(BaseViewHolder helper, CarpoolRouteListBean item) {
        helper.setText(R.id.tv_route_name,item.getRouteName());
        DateTime departTimeDateTime = new DateTime(item.getDepartureTime());
        // Minutes below 10 get a leading zero and the hour does not (8:07 shows as "8:07"), with
        // the default time zone.
        helper.setText(R.id.tv_time,departTimeDateTime.getHourOfDay()+":"+(departTimeDateTime.getMinuteOfHour()<10?("0"+departTimeDateTime.getMinuteOfHour()):departTimeDateTime.getMinuteOfHour()));
        helper.setText(R.id.tv_start_address,item.getStartAddress());
        helper.setText(R.id.tv_end_address,item.getEndAddress());

        // The row position comes back through the adapter's child-click listener, and the screen
        // uses it to find which route to publish.
        helper.addOnClickListener(R.id.tv_release_schedule);



    }
}
