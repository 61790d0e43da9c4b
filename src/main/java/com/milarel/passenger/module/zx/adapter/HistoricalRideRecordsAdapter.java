/*
 * Lists recent rides, one item_historical_ride_records row per record, showing each record's start
 * and end address.
 */
package com.milarel.passenger.module.zx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.specialline.RecentlyLineItemBean;

import java.util.List;

public class HistoricalRideRecordsAdapter extends BaseQuickAdapter<RecentlyLineItemBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RecentlyLineItemBean msg) {
        bindRecordItem(helper, msg);
    }

    public HistoricalRideRecordsAdapter(List<RecentlyLineItemBean> data) {
        super(R.layout.item_historical_ride_records, data);
    }

    protected void bindRecordItem(BaseViewHolder helper, RecentlyLineItemBean entity) {
        // The record's addresses go into the views with area-name ids; the row shows whatever
        // address text the record holds.
        helper.setText(R.id.tv_start_area_name, entity.getStartAddress());
        helper.setText(R.id.tv_end_area_name, entity.getEndAddress());
    }
}
