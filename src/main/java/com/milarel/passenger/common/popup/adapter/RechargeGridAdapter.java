/*
 * Binds recharge amount tiles. Each shows the original price and an optional giving price, and
 * passes the item's selected flag to the root and both text views so their selected-state styling
 * follows the item. The casts need BLConstraintLayout and BLTextView views at those ids.
 */
package com.milarel.passenger.common.popup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.RechargeValueBean;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class RechargeGridAdapter extends BaseQuickAdapter<RechargeValueBean, BaseViewHolder> {
    public RechargeGridAdapter(int layoutResId, List<RechargeValueBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RechargeValueBean item) {
        bindRechargeItem( viewHolder, item );
    }

    protected void bindRechargeItem(BaseViewHolder viewHolder, RechargeValueBean item) {
        BLConstraintLayout rootLayout = (BLConstraintLayout) viewHolder.getView( R.id.bl_root );
        BLTextView rechargeValueTv = (BLTextView) viewHolder.getView( R.id.tv_orgin_price );
        BLTextView givingPriceTv = (BLTextView) viewHolder.getView( R.id.tv_giving_price );
        rechargeValueTv.setText( item.getOriginalPrice() );
        rootLayout.setSelected( item.isSelected() );
        rechargeValueTv.setSelected( item.isSelected() );
        // An empty giving price is hidden with GONE so it takes no space. Otherwise the text,
        // selected flag and visibility are all reset, which keeps recycled tiles from showing
        // stale values.
        if (ObjectUtils.isEmpty( item.getGivingPrice() )) {
            givingPriceTv.setVisibility( View.GONE );
        } else {
            givingPriceTv.setText( item.getGivingPrice() );
            givingPriceTv.setSelected( item.isSelected() );
            givingPriceTv.setVisibility( View.VISIBLE );
        }
    }
}
