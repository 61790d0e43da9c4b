/*
 * Renders one row of a pick-up location list, showing either a searched address or a fixed site.
 * Each constructor stores the source bean with the user's location and fixes addressType.
 * bindViewHolder later reads addressType to choose which bean fills the title, the detail and the
 * right-hand distance text. In both cases a row hides its bottom divider when it is the adapter's
 * last item.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * 选择上车地点布局
 */
public class PickAddressItem extends AbstractTitleItem<PickAddressItem.ViewHolder> {

    /**
     * Set only by the constructors: 0 with a search bean, 1 with a site bean. When binding, any
     * value other than 0 takes the site branch.
     */
    private int addressType;//0-查询的地址 1-站点

    SearchAddressItemBean searchAddress;
    SiteListItemBean siteItem;


    public int getAddressType() {
        return addressType;
    }

    public SearchAddressItemBean getSearchAddress() {
        return searchAddress;
    }

    public void setSearchAddress(SearchAddressItemBean searchAddress) {
        this.searchAddress = searchAddress;
    }

    public SiteListItemBean getSiteItem() {
        return siteItem;
    }

    public void setSiteItem(SiteListItemBean siteItem) {
        this.siteItem = siteItem;
    }

     /**
      * location may be null; the search branch then shows a distance of zero.
      */
     public PickAddressItem(SearchAddressItemBean searchAddress, LatLonPoint location) {
         super();
         setSearchAddress(searchAddress);
         this.location = location;
         this.addressType = 0;
    }

    public PickAddressItem(SiteListItemBean siteItem, LatLonPoint location) {
        super();
        setSiteItem(siteItem);
        this.location = location;
        this.addressType = 1;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    private LatLonPoint location;

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder viewHolder, int position, List<Object> payloads) {

        if (addressType == 0) {
            if (ObjectUtils.isNotEmpty(searchAddress)) {
                // With 5 items, position 4 is last and hides vLine, while positions 0 to 3 show
                // it. Both branches set visibility so a recycled holder does not keep the previous
                // row's state.
                if (position == adapter.getItemCount() - 1) {
                    viewHolder.vLine.setVisibility(View.GONE);
                } else {
                    viewHolder.vLine.setVisibility(View.VISIBLE);
                }
                viewHolder.tvTitle.setText(searchAddress.getSimpleAddress());
                viewHolder.tvContent.setText(searchAddress.getDetailAddress());
                // Saved addresses show no distance: the right text is cleared and binding ends
                // before any location math.
                if (searchAddress.isSavedAddress()) {
                    viewHolder.tvRightText.setText("");
                    return;
                }

                // Stays 0 when either coordinate or the user location is missing, so the row then
                // shows the formatted value of 0 meters.
                int distance = 0;
                //校验经纬度
                if (ObjectUtils.isNotEmpty(searchAddress.getLatitude()) && ObjectUtils.isNotEmpty(searchAddress.getLongitude())
                        && ObjectUtils.isNotEmpty(location)) {
                    LatLng startLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    LatLng endLatLng = new LatLng(Double.valueOf(searchAddress.getLatitude()), Double.valueOf(searchAddress.getLongitude()));
                    // calculateLineDistance gives the straight-line meters between the two points
                    // as a float. The int cast drops the fraction, so 1534.8 becomes 1534.
                    distance = (int) AMapUtils.calculateLineDistance(startLatLng, endLatLng);
                }
                // The meters, together with 1000 and 2, go to metersToKilometers, and "km" is
                // appended to its result.
                viewHolder.tvRightText.setText(String.format("%skm", ResourceUtils2.metersToKilometers(Long.valueOf(distance), 1000, 2)));
            }
        } else {
            if (ObjectUtils.isNotEmpty(siteItem)) {
                if (position == adapter.getItemCount() - 1) {
                    viewHolder.vLine.setVisibility(View.GONE);
                } else {
                    viewHolder.vLine.setVisibility(View.VISIBLE);
                }

                viewHolder.tvTitle.setText(siteItem.getSiteName());
                viewHolder.tvContent.setText(siteItem.getAddress());
                // Site rows take the distance already stored on the bean and never use location.
                viewHolder.tvRightText.setText(String.format("%skm", ResourceUtils2.formatDistance(siteItem.getDistance())));
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_settings_address_pickaddress_item;
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_right_text)
        TextView tvRightText;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
