/*
 * Shows one advertisement as a list item. bindViewHolder loads the ad's picture with rounded
 * corners into ivAd and shows or hides the vEmpty view according to the empty flag. A tap on the
 * picture posts an AdvertiseItemClickedEvent carrying the ad to the default EventBus.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.utils.image.ImageLoader;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告 item
 */
public class AdvertiseItem extends AbstractTitleItem<AdvertiseItem.LabelViewHolder> {
    private AdListItemBean adItem;
    /**
     * Set through setEmpty and read only during binding, so a change appears only after the item
     * is bound again.
     */
    private boolean empty;

    public AdvertiseItem(AdListItemBean adItem) {
        this.adItem = adItem;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // Uses the application context rather than the view's, and passes 5 as the corner value
        // for the rounded image.
        ImageLoader.loadRoundImage(AppApplication.getInstance().getApplicationContext(), adItem.getPicUrl(), 5, holder.ivAd);

        if (empty) {
            holder.vEmpty.setVisibility(View.VISIBLE);
        } else {
            holder.vEmpty.setVisibility(View.GONE);
        }
        // The listener is set on every bind, so a recycled holder posts the ad of the item it
        // currently shows.
        holder.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PassengerEvents.AdvertiseItemClickedEvent(adItem));
            }
        });
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_advertise;
    }


    public static class LabelViewHolder extends FlexibleViewHolder {
        @BindView(R.id.v_empty)
        View vEmpty;
        @BindView(R.id.iv_ad)
        ImageView ivAd;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false for any argument, the item itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
