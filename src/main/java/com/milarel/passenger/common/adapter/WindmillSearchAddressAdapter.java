package com.milarel.passenger.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.SearchAddressItemBean;

import java.util.List;

/** Recent destinations of the carpool page, one tab each (the place's short name). The layout shows the name in its @id/tv_title. */
public class WindmillSearchAddressAdapter extends BaseQuickAdapter<SearchAddressItemBean, BaseViewHolder> {

    public WindmillSearchAddressAdapter(int layoutResId, List<SearchAddressItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddressItemBean item) {
        TextView title = helper.getView(R.id.tv_title);
        if (title != null) title.setText(item.getSimpleAddress());
    }
}
