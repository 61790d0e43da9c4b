/*
 * Binds route items to a layout chosen by the caller, writing the start and end area names;
 * convert only delegates to fillLineItem so subclasses can change the binding.
 */
package com.milarel.passenger.module.parcel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.ParcelIndexLineListItemBean;

import java.util.List;

public class ParcelLineItemAdapter extends BaseQuickAdapter<ParcelIndexLineListItemBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_start_address and tv_end_address, because fillLineItem
     * writes to both ids.
     */
    public ParcelLineItemAdapter(int layoutResId, List<ParcelIndexLineListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParcelIndexLineListItemBean item) {
        fillLineItem(helper, item);
    }

    /**
     * 填充线路数据
     */
    protected void fillLineItem(BaseViewHolder helper, ParcelIndexLineListItemBean item) {
        helper.setText(R.id.tv_start_address, item.getStartAreaName());
        helper.setText(R.id.tv_end_address, item.getEndAreaName());
    }
}
