/*
 * Binds a selectable line-type entry: its name goes into tv_name, and the view's selected state
 * follows the entry's isSelect flag.
 */
package com.milarel.passenger.module.zx.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CityLineTypeItemBean;

public class CityLineTypeAdapter extends BaseQuickAdapter<CityLineTypeItemBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CityLineTypeItemBean msg) {
        bindTypeItem(helper, msg);
    }

    protected void bindTypeItem(BaseViewHolder helper, CityLineTypeItemBean msg) {
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, msg.getName());
        tvName.setSelected(msg.isSelect());
    }

    /**
     * The constructor is protected and passes 0 as the layout id, so instances can only be created
     * by subclasses or from within this package.
     */
    protected CityLineTypeAdapter() {
        super(0);
    }
}
