/*
 * Supplies the views for an indexable RecyclerView of CitysBean entries. Group headers and city
 * rows come from two separate layouts. The title methods bind the index letter, and a(...) binds
 * each entry: it shows the area name, toggles the separator from showLine, and hides both when the
 * bean or its name is empty. Two private ViewHolders cache the looked-up child views so binding
 * does no view searches.
 */
package com.milarel.passenger.module.settings.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CitysBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Description : 城市列表适配器
 */
public class CityListAdapter extends IndexableAdapter<CitysBean> {
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater layoutInflater;

    public CityListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_pick_city_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_pick_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because onCreateTitleViewHolder only ever builds IndexViewHolder.
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        viewHolder.tvIndex.setText(indexTitle);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, CitysBean citysBean, int originalPosition, boolean isSticky, boolean showLine) {
        // A null bean or an empty area name falls to the else branch, which hides the row's
        // contents instead of showing blank text.
        if (ObjectUtils.isNotEmpty(citysBean) && ObjectUtils.isNotEmpty(citysBean.getAreaName())) {
            CityViewHolder viewHolder = (CityViewHolder) holder;
            // Holders are recycled, so a row hidden by the else branch must be made visible again
            // before it shows a real city.
            if (viewHolder.tvCity.getVisibility() != View.VISIBLE) {
                viewHolder.tvCity.setVisibility(View.VISIBLE);
            }
            viewHolder.tvCity.setText(citysBean.getAreaName());
            // showLine comes from the caller, letting it drop the separator on chosen rows.
            if (showLine) {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vLine.setVisibility(View.GONE);
            }
        } else {
            CityViewHolder viewHolder = (CityViewHolder) holder;
            // Hiding the text rather than skipping the bind keeps a recycled row from still
            // showing the previous city's name.
            viewHolder.tvCity.setVisibility(View.GONE);
            viewHolder.vLine.setVisibility(View.GONE);
        }
    }

    /**
     * Header holder; it only needs the index text view.
     */
    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;

        public IndexViewHolder(View itemView) {
            super(itemView);
            this.tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Row holder holding the city name and its separator line.
     */
    private class CityViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        View vLine;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.tvCity = itemView.findViewById(R.id.tv_city);
            this.vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
