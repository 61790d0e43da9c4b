/*
 * Lists previously searched lines. Each row joins the start area, a spaced dash and the end area,
 * so start "A" and end "B" reads "A - B".
 */
package com.milarel.passenger.module.zx.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.specialline.SearchLineLogItemBean;
import com.dortanor.utils.util.ConvertUtils;

import java.util.List;

public class SearchedLineLogAdapter extends BaseQuickAdapter<SearchLineLogItemBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SearchLineLogItemBean item) {
        bindLogItem(helper, item);
    }

    public SearchedLineLogAdapter(List<SearchLineLogItemBean> data) {
        super(R.layout.item_search_line_log, data);
    }

    protected void bindLogItem(BaseViewHolder helper, SearchLineLogItemBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getStartAreaName() + " - " + item.getEndAreaName());

        // Every row after the first gets a 10 dp left margin; the first row's margin is left as
        // the layout defines it.
        if (helper.getAdapterPosition() != 0){
            ((ViewGroup.MarginLayoutParams) tvName.getLayoutParams()).leftMargin = ConvertUtils.dp2px(10);
        }
    }
}
