/*
 * List item for a FlexibleAdapter that inflates the menu row layout and makes its location icon
 * post an event on the default EventBus when tapped. The adapter calls createViewHolder, which
 * builds a ViewHolder bound by ButterKnife. It then calls bindViewHolder, which casts the holder
 * and attaches the click handler.
 */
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

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuItem extends AbstractTitleItem {

    /**
     * Passed through to each ViewHolder this item creates.
     */
    private Activity activity;

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The cast assumes this item is only given holders made by its own createViewHolder.
        bindItem(flexibleAdapter, (ViewHolder) viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return newViewHolder(view, flexibleAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_menu_menu;
    }

    public ViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter, activity);
    }

    public void bindItem(FlexibleAdapter<IFlexible> flexibleAdapter, ViewHolder holder, int position, List<Object> payloads) {
        // Setting the listener on every bind replaces any earlier one, so a recycled holder never
        // fires twice per tap.
        holder.ivLocation.setOnClickListener(v -> {
            EventBus.getDefault().post(new PassengerEvents.EmptyEvent6());
        });
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_location)
        ImageView ivLocation;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter, Activity activity) {
            super(view, flexibleAdapter);
            ButterKnife.bind(this, view);
        }
    }
}
