/*
 * Binds each history sender/receiver address entry to the item_parcel_history_human row. convert
 * hands every item to fillHistoryItem, which subclasses can override. The delete icon is
 * registered as a child click, so taps on it reach the adapter's child-click listener rather than
 * the row click.
 */
package com.milarel.passenger.module.parcel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;

import java.util.List;

/**
 * 历史收发件人适配器
 *
 */
public class ParcelHistroyHumanAdapter extends BaseQuickAdapter<ParcelSearchAddressItemBean, BaseViewHolder> {

    public ParcelHistroyHumanAdapter(List<ParcelSearchAddressItemBean> data) {
        super(R.layout.item_parcel_history_human, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParcelSearchAddressItemBean item) {
        fillHistoryItem(helper, item);
    }

    /**
     * 填充历史地址数据
     */
    protected void fillHistoryItem(BaseViewHolder helper, ParcelSearchAddressItemBean item) {
        // Name and phone are joined with one space; a null part prints as "null" through Java
        // string concatenation.
        helper.setText(R.id.tv_title, item.getUserName() + " " + item.getPhone());
        helper.setText(R.id.tv_content, item.getSimpleAddress());
        ResourceUtils2.bindItemView(this, helper);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
