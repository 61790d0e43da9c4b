/*
 * Supplies the row views for an indexed, letter-grouped list of car brands, built on the indexable
 * RecyclerView adapter from the indexablerv library. Title rows show the index string they are
 * given. Content rows show one AllCarItemBean's brand name, copy its selected flag onto both the
 * text and the whole row, and show or hide a divider line. Each view holder looks up its child
 * views once, when it is created, and the binding code casts to those holder types, so each layout
 * must stay paired with its holder.
 */
package com.milarel.passenger.module.windmill.carowner.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.windmill.AllCarItemBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 车型选择
 */
public class BrandIndexAdapter extends IndexableAdapter<AllCarItemBean> {
    /**
     * Built once from the constructor's context and reused for every row this adapter inflates.
     */
    private LayoutInflater inflater;

    public BrandIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView rather than the inflater adds the
        // row to the parent.
        View view = inflater.inflate(R.layout.item_index_common_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_common_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder viewHolder, String indexTitle) {
        ((TitleViewHolder) viewHolder).titleText.setText(indexTitle);
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, AllCarItemBean contact, int currentPosition, boolean isSelectedItem, boolean showDivider) {
        // A null item, or one with an empty brand, leaves the row blank instead of showing stale
        // text from a recycled holder.
        if (ObjectUtils.isNotEmpty(contact) && ObjectUtils.isNotEmpty(contact.getBrand())) {
            ((ContentViewHolder) viewHolder).brandText.setSelected(contact.isSelected());
            ((ContentViewHolder) viewHolder).itemView.setSelected(contact.isSelected());
            // A recycled holder may have been hidden by the empty-item branch below, so visibility
            // is restored before the text is set.
            if (((ContentViewHolder) viewHolder).brandText.getVisibility() != View.VISIBLE) {
                ((ContentViewHolder) viewHolder).brandText.setVisibility(View.VISIBLE);
            }
            ((ContentViewHolder) viewHolder).brandText.setText(contact.getBrand());
            // The divider follows the showDivider flag passed in for this row.
            if (showDivider) {
                ((ContentViewHolder) viewHolder).dividerView.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) viewHolder).dividerView.setVisibility(View.GONE);
            }

        } else {
            ((ContentViewHolder) viewHolder).brandText.setVisibility(View.GONE);
            ((ContentViewHolder) viewHolder).dividerView.setVisibility(View.GONE);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView brandText;
        View dividerView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Expects the content layout to hold a TextView with id tv_content and a view with id
            // v_line.
            brandText = (TextView) itemView.findViewById(R.id.tv_content);
            dividerView = itemView.findViewById(R.id.v_line);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
