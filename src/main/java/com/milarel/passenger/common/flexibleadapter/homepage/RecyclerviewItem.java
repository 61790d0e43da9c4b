/*
 * List item that hosts a nested vertical RecyclerView showing its own list of flexible items. The
 * inner FlexibleAdapter is created on the first bind and then kept, so every holder this item is
 * bound to shows the same adapter.
 */
package com.milarel.passenger.common.flexibleadapter.homepage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.common.flexibleadapter.AbstractTitleItem;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerviewItem extends AbstractTitleItem {

    private ArrayList<AbstractFlexibleItem> items;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private Context context;

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        bindItem(flexibleAdapter, (ViewHolder) viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return newViewHolder(view, flexibleAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recyclerview;
    }

    public ViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    public void bindItem(FlexibleAdapter<IFlexible> flexibleAdapter, ViewHolder holder, int position, List<Object> payloads) {
        // Created only once, so the items list is handed to an adapter only on the first bind.
        if (adapter == null) {
            adapter = new FlexibleAdapter<>(items);
        }
        // A fresh holder, or one recycled from another item, is not yet showing this adapter, so
        // it gets a layout manager and the adapter. A holder already showing it only needs
        // notifyDataSetChanged to redraw the inner rows.
        if (holder.recyclerView.getAdapter() != adapter) {
            // Fixed size lets the inner list skip re-measuring itself when its contents change.
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            ButterKnife.bind(this, view);
        }
    }
}
