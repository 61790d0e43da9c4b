/*
 * Shows carpool promotion banners as a list of rounded images, one per ad item. convert hands each
 * item to bindAdvertisement, which loads the item's picture URL into the image view. Clicks are
 * not registered here, so an item-click listener on the adapter has to handle them.
 */
package com.milarel.passenger.module.windmill.adapter;

import android.widget.ImageView;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.data.entity.AdListItemBean;

import java.util.List;

/**
 * @desc 风车活动推广
 */

public class WindmillRecommendActivityAdapter extends BaseQuickAdapter<AdListItemBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, AdListItemBean item) {
        bindAdvertisement(helper,item);
    }

    public WindmillRecommendActivityAdapter(int layoutResId, List<AdListItemBean> data) {
        super(layoutResId, data);
    }

    protected void bindAdvertisement(BaseViewHolder helper, AdListItemBean item) {
        ImageView iv = helper.getView(R.id.iv_adv);
        // The image is loaded with 10 as the rounding argument. The context comes from
        // JMRTCInternalUse and not from the item view.
        ImageLoader.loadRoundedImage(JMRTCInternalUse.getApplicationContext(),item.getPicUrl(),10,iv);
    }
}
