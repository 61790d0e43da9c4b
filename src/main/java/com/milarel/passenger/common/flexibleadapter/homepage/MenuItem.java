package com.milarel.passenger.common.flexibleadapter.homepage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.AbstractTitleItem;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.b_2;

import java.util.List;

import org.greenrobot.eventbus.c_2;

public class MenuItem extends AbstractTitleItem {

    private Activity activity;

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
        return R.layout.item_menu_menu;
    }

    public ViewHolder newViewHolder(View view, b_2<e> flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter, activity);
    }

    public void bindItem(b_2<e> flexibleAdapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.ivLocation.setOnClickListener(v -> {
            c_2.a().c(new PassengerEvents.EmptyEvent6());
        });
    }

    public static final class ViewHolder extends d {

        @BindView(R.id.iv_location)
        ImageView ivLocation;

        public ViewHolder(View view, b_2 flexibleAdapter, Activity activity) {
            super(view, flexibleAdapter);
            ButterKnife.a(this, view);
        }
    }
}
