/*
 * Binds chartered-line items to item_chartered_line rows: the line name as title, the explanation
 * as content, and the picture loaded with rounded corners.
 */
package com.milarel.passenger.module.charteredcar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.data.entity.CharteredLineListItemBean;

public class CharteredLineAdapter extends BaseQuickAdapter {

    public CharteredLineAdapter() {
        super(R.layout.item_chartered_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Every item must be a CharteredLineListItemBean, or the cast throws.
        bindItem(helper, (CharteredLineListItemBean) item);
    }

    protected void bindItem(BaseViewHolder helper, CharteredLineListItemBean dicItemBean) {
        helper.setText(R.id.tv_title, dicItemBean.getLineName());
        helper.setText(R.id.tv_content, dicItemBean.getExplain());
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        // The picture is loaded with a corner value of 4 through the application context, not the
        // row's own context.
        ImageLoader.loadRoundImage(AppApplication.getInstance().getApplicationContext(), dicItemBean.getPicUrl(), 4, iv_img);
    }

}
