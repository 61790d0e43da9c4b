/*
 * Shows plain area names as rows: each string in the list is written directly into the row's
 * tv_name view. RouteAreaPickAdapter supplies the names and handles the clicks.
 */
package com.milarel.passenger.module.zx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;

import java.util.List;

public class RouteSingleAreaNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindAreaName(helper, item);
    }

    public RouteSingleAreaNameAdapter(List<String> data) {
        super(R.layout.item_route_single_area_name, data);
    }

    protected void bindAreaName(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
