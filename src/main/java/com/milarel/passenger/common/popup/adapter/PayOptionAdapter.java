/*
 * Binds payment options into item_pay_item rows: an icon, main text and optional sub text, then
 * either a recharge entry or a select-state icon depending on the item.
 */
package com.milarel.passenger.common.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.app.PayOptionBean;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class PayOptionAdapter extends BaseQuickAdapter<PayOptionBean, BaseViewHolder> {
    public PayOptionAdapter(List<PayOptionBean> data) {
        super( R.layout.item_pay_item, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PayOptionBean item) {
        bindPayOption( viewHolder, item );
    }

    protected void bindPayOption(BaseViewHolder viewHolder, PayOptionBean item) {
        viewHolder.setImageResource( R.id.iv_left_image, item.getImageRes() );
        viewHolder.setText( R.id.tv_text, item.getText() );
        // Empty sub text is written as an empty string rather than skipped, so a recycled row
        // never shows the previous option's sub text.
        if (ObjectUtils.isNotEmpty( item.getSubText() )) {
            viewHolder.setText( R.id.tv_sub_text, item.getSubText() );
        } else {
            viewHolder.setText( R.id.tv_sub_text, "" );
        }
        // Recharge rows hide the select icon and register ll_recharge as a child click view, so
        // taps on it arrive through the adapter's item child click listener.
        if (item.isShowRechargeOption()) {
            viewHolder.setVisible( R.id.ll_recharge, true );
            viewHolder.setVisible( R.id.iv_image_select_status, false );
            viewHolder.addOnClickListener( R.id.ll_recharge );
        } else {
            viewHolder.setVisible( R.id.ll_recharge, false );
            // Non-recharge rows show chooce when selected and unfill otherwise.
            viewHolder.setImageResource( R.id.iv_image_select_status,
                    item.isSelect() ? R.drawable.chooce : R.drawable.unfill );
            viewHolder.setVisible( R.id.iv_image_select_status, true );
        }
        ResourceUtils2.bindItemClick( this, viewHolder );
    }
}
