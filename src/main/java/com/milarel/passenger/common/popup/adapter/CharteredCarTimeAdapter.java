/*
 * List adapter for charter car lines that writes each item's line name into tv_title and its
 * remark into tv_content, using a row layout chosen by the caller. convert only delegates to the
 * protected bindLineItem, so a subclass can override the binding alone.
 */
package com.milarel.passenger.common.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;

import java.util.List;

public class CharteredCarTimeAdapter extends BaseQuickAdapter<CharterCarLineItemBean, BaseViewHolder> {
    public CharteredCarTimeAdapter(int layoutResId, List<CharterCarLineItemBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CharterCarLineItemBean item) {
        bindLineItem( viewHolder, item );
    }

    protected void bindLineItem(BaseViewHolder viewHolder, CharterCarLineItemBean item) {
        viewHolder.setText( R.id.tv_title, item.getLineName() );
        viewHolder.setText( R.id.tv_content, item.getRemark() );
    }
}
