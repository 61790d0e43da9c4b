package com.milarel.passenger.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.AreaAddressListItemBean;

import java.util.List;

/** Places a chartered car can go to, one tab each. The layout shows the name in its @id/tv_title. */
public class CharteredCarPoiAddressAdapter extends BaseQuickAdapter<AreaAddressListItemBean, BaseViewHolder> {

    public CharteredCarPoiAddressAdapter(int layoutResId, List<AreaAddressListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaAddressListItemBean item) {
        TextView title = helper.getView(R.id.tv_title);
        if (title != null) title.setText(item.getAddressName());
    }
}
