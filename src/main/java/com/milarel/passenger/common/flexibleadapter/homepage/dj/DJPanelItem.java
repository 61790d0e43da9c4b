/*
 * Home-panel list item for FlexibleAdapter that shows pickup and drop-off addresses and a
 * passenger name from a PanelItemEntity. setEntity must run before the adapter binds, because
 * bindViewHolder reads the entity without a null check. Each bind copies entity text into the
 * views, writes the passenger name and phone into the application's current order, and attaches
 * click listeners. Those listeners do no work here; they post EventBus events (address pick,
 * driver call, passenger change) for subscribers elsewhere to handle.
 */
package com.milarel.passenger.common.flexibleadapter.homepage.dj;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.AbstractTitleItem;
import com.milarel.passenger.data.entity.PanelItemEntity;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DJPanelItem extends AbstractTitleItem<DJPanelItem.ViewHolder> {

    /**
     * Source of every value shown; a null entity makes bindViewHolder throw NullPointerException.
     */
    private PanelItemEntity entity;

    public DJPanelItem(String str) {
        super(str);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DJPanelItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        // An empty address leaves the view's existing text untouched, whether that is the layout
        // default or text from an earlier bind of the same holder.
        if (!TextUtils.isEmpty(entity.getUpAddress())) {
            holder.tvUpAddress.setText(entity.getUpAddress());
        }
        if (!TextUtils.isEmpty(entity.getDownAddress())) {
            holder.tvDownAddress.setText(entity.getDownAddress());
        }
        // The current order is updated only when both name and phone are non-empty, and this
        // happens on every bind, not only on user action.
        if (ObjectUtils.isNotEmpty(entity.getPassengerName()) && ObjectUtils.isNotEmpty(entity.getPassengerPhone())) {
            AppApplication.getInstance().getCurrentOrder().setPassengerName(entity.getPassengerName());
            AppApplication.getInstance().getCurrentOrder().setPassengerPhone(entity.getPassengerPhone());
            holder.tvPassengerName.setText(entity.getPassengerName());
        }
        holder.tvUpAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(AppApplication.getInstance(), "dj_xzqddz");
                // The second argument tells subscribers which field was tapped: 1 here for the up
                // address, 2 below for the down address. KCPanelItem posts the same event with
                // first argument 1 instead of 2.
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(2,1));
            }
        });

        holder.tvDownAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(AppApplication.getInstance(), "dj_xzzddz");
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(2,2));
            }
        });
        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and no call event is posted.
                if(!AppApplication.getInstance().isLoggedIn()){
                    AppApplication.getInstance().gotoLogin();
                    return ;
                }
                EventBus.getDefault().post(new PassengerEvents.CallDriverEvent());
            }
        });
        holder.clPassengerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PassengerEvents.GoChangePassengerEvent(1));
            }
        });


    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_homepage_panel_topmenu_dj;
    }

    /**
     * Holds the bound views; ButterKnife.bind fills the annotated fields from the item view in the
     * constructor.
     */
    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;

        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;

        @BindView(R.id.tv_passenger_name)
        TextView tvPassengerName;

        @BindView(R.id.tv_call)
        BLTextView tvCall;

        @BindView(R.id.cl_passenger_name)
        ConstraintLayout clPassengerName;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the displayed data; the views change only on the next bind.
     */
    public void setEntity(PanelItemEntity entity) {
        this.entity = entity;
    }

    public PanelItemEntity getEntity() {
        return entity;
    }
}
