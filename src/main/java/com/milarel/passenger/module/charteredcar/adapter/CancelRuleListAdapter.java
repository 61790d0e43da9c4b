/*
 * Shows each cancellation rule string as the tv_content text of one item_cancel_rule_list row.
 */
package com.milarel.passenger.module.charteredcar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;

public class CancelRuleListAdapter extends BaseQuickAdapter {

    public CancelRuleListAdapter() {
        super(R.layout.item_cancel_rule_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every item is cast to String; a non-String item throws
        // ClassCastException here.
        bindItem(helper, (String) item);
    }

    protected void bindItem(BaseViewHolder helper, String dicItemBean) {
        helper.setText(R.id.tv_content, dicItemBean);
    }

}
