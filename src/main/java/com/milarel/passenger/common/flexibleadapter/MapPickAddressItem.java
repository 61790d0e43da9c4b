/*
 * Lists a map point of interest as a selectable row with an icon, a title and a snippet. The
 * constructor marks the item selectable. On each bind, bindItem reads the adapter's selection for
 * the row's position and copies it onto all three views, so their state-based styling shows which
 * row is chosen. The title and snippet come from the PoiItem given at construction.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class MapPickAddressItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    private PoiItem poiItem;
    private LatLonPoint location;

    public MapPickAddressItem(PoiItem poiItem, LatLonPoint location) {
        this.poiItem = poiItem;
        this.location = location;
        // The adapter checks this flag before it will select the row, so without it the row could
        // not become the chosen one.
        setSelectable(true);
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_map_pick_addresss;
    }

    // Adapter callbacks delegate to the typed versions below.
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (LabelViewHolder) holder, position, payloads);
    }

    public LabelViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // When poiItem is null the holder's views are not touched and keep whatever a previous row
        // left in them.
        if (ObjectUtils.isNotEmpty(poiItem)) {
            // Selection is read only at bind time, so when the selection changes the adapter must
            // rebind the affected rows before the highlight moves.
            boolean isSelect = adapter.isSelected(position);
            holder.tvContent.setSelected(isSelect);
            holder.tvTitle.setSelected(isSelect);
            holder.ivLocation.setSelected(isSelect);

            holder.tvTitle.setText(poiItem.getTitle());
            holder.tvContent.setText(poiItem.getSnippet());
        }

    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_location)
        BLImageView ivLocation;
        @BindView(R.id.tv_title)
        BLTextView tvTitle;
        @BindView(R.id.tv_content)
        BLTextView tvContent;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }
}
