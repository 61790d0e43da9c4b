package com.milarel.passenger.common.flexibleadapter.homepage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.common.flexibleadapter.AbstractTitleItem;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.a.a_2;
import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.b_2;

import java.util.ArrayList;
import java.util.List;

public class RecyclerviewItem extends AbstractTitleItem {

    private ArrayList<a_2> items;
    private b_2<a_2> adapter;
    private Context context;

    @Override
    public void a(b_2 flexibleAdapter, RecyclerView.w viewHolder, int position, List payloads) {
        bindItem(flexibleAdapter, (ViewHolder) viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.w b(View view, b_2 flexibleAdapter) {
        return newViewHolder(view, flexibleAdapter);
    }

    @Override
    public int b() {
        return R.layout.item_recyclerview;
    }

    public ViewHolder newViewHolder(View view, b_2<e> flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    public void bindItem(b_2<e> flexibleAdapter, ViewHolder holder, int position, List<Object> payloads) {
        if (adapter == null) {
            adapter = new b_2<>(items);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static final class ViewHolder extends d {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view, b_2 flexibleAdapter) {
            super(view, flexibleAdapter);
            ButterKnife.a(this, view);
        }
    }
}
