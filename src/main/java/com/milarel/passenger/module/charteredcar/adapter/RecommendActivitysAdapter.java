/*
 * Binds ad items to the recommended-activity rows: the title text over a background picture loaded
 * with rounded corners.
 */
package com.milarel.passenger.module.charteredcar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.data.entity.AdListItemBean;

public class RecommendActivitysAdapter extends BaseQuickAdapter {

    public RecommendActivitysAdapter() {
        super(R.layout.item_charteredcar_rec_acts);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        bindItem(helper, (AdListItemBean) item);
    }

    protected void bindItem(BaseViewHolder helper, AdListItemBean dicItemBean) {
        helper.setText(R.id.tv_info, dicItemBean.getTitle());
        ImageView iv_bg = (ImageView) helper.getView(R.id.iv_bg);
        // Corner value 5 here versus 4 in the line list; the image is loaded through the
        // application context.
        ImageLoader.loadRoundImage(AppApplication.getInstance().getApplicationContext(), dicItemBean.getPicUrl(), 5, iv_bg);
    }

}
