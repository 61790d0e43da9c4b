/*
 * Shows a line's site photos, one row per URL. Each row loads its URL into the iv_ad image through
 * ImageLoader with a corner value of 8, using the application context; the activity above creates
 * this adapter when a result has photos.
 */
package com.milarel.passenger.module.zx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;

import java.util.List;

public class RouteImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        loadRouteImage(helper, item);
    }

    public RouteImageListAdapter(List<String> data) {
        super(R.layout.item_route_image_list, data);
    }

    protected void loadRouteImage(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_ad);
        ImageLoader.loadCornerImage(AppApplication.getInstance().getApplicationContext(), item, 8, imageView);
    }
}
