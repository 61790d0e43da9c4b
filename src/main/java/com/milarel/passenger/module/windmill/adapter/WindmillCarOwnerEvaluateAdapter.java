/*
 * Lists the content text of each cancel-reason entry in the car owner's evaluation screen, one row
 * per entry. convert hands each item to bindCancelReason, which sets the title view. No child
 * clicks are registered here, so any selection must come from the adapter's item-click listener.
 */
package com.milarel.passenger.module.windmill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.windmill.GetCancelReasonListBean;

import java.util.List;

/**
 * @desc 风车车主评价adapter
 */

public class WindmillCarOwnerEvaluateAdapter extends BaseQuickAdapter<GetCancelReasonListBean.ShowListBean.CancelReasonListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, GetCancelReasonListBean.ShowListBean.CancelReasonListBean item) {
        bindCancelReason(helper,item);
    }

    public WindmillCarOwnerEvaluateAdapter(int layoutResId, List<GetCancelReasonListBean.ShowListBean.CancelReasonListBean> data) {
        super(layoutResId, data);
    }

    protected void bindCancelReason(BaseViewHolder helper, GetCancelReasonListBean.ShowListBean.CancelReasonListBean bean) {
        // Only the content string is bound; any other fields on the bean are not shown.
        helper.setText(R.id.tv_title,bean.getContent());
    }
}
