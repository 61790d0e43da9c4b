/*
 * Adapter for an indexed list with two row kinds: title rows showing an index string and content
 * rows showing a BankListItemBean name with an optional divider line. Both view holders are
 * inflated with the inflater taken from the constructor's context, and each holder caches its
 * views once so binding only sets text and visibility.
 */
package com.milarel.passenger.module.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.data.BankListItemBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PickCityAdapter extends IndexableAdapter<BankListItemBean> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    public PickCityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new IndexViewHolder(mInflater.inflate(R.layout.item_pick_city_index, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new CityViewHolder(mInflater.inflate(R.layout.item_pick_city, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexViewHolder) holder).tvIndex.setText(indexTitle);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, BankListItemBean entity, int position, boolean isTop, boolean isShowDivider) {
        // When ObjectUtils reports the entity or its name empty, both the name and the divider are
        // hidden, so the row collapses to nothing visible.
        if (ObjectUtils.isEmpty(entity) || ObjectUtils.isEmpty(entity.getName())) {
            ((CityViewHolder) holder).tvCity.setVisibility(View.GONE);
            ((CityViewHolder) holder).vLine.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so one hidden earlier for an empty entity must be made visible
            // again before new text is shown.
            if (((CityViewHolder) holder).tvCity.getVisibility() != View.VISIBLE) {
                ((CityViewHolder) holder).tvCity.setVisibility(View.VISIBLE);
            }
            ((CityViewHolder) holder).tvCity.setText(entity.getName());
            // The divider is set in both branches so a recycled holder never keeps the previous
            // row's divider state.
            if (isShowDivider) {
                ((CityViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            } else {
                ((CityViewHolder) holder).vLine.setVisibility(View.GONE);
            }
        }
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;

        public IndexViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }

    private class CityViewHolder extends RecyclerView.ViewHolder {

        TextView tvCity;
        View vLine;

        public CityViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tv_city);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

}
