/*
 * Panel item where the passenger chooses an immediate or an appointment trip, a departure time,
 * and pickup and drop-off addresses. State lives in the PanelItemEntity given to setPanelItem,
 * where type 0 means now and 1 means appointment. It also lives in the application's current
 * order, whose appointment flag the radio listener keeps in step with that type. Taps on the time
 * and address texts only log a tracking event and post an EventBus event. setPanelItem must be
 * called before the first bind, because bindItem reads the entity without a null check.
 */
package com.milarel.passenger.common.flexibleadapter.homepage.czc;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.AbstractTitleItem;
import com.milarel.passenger.data.entity.PanelItemEntity;
import com.milarel.passenger.util.EventTracker;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CZCPanelItem extends AbstractTitleItem {

    private PanelItemEntity panelItem;
    private Activity activity;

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
        return R.layout.module_homepage_panel_topmenu_czc;
    }

    public CZCPanelItem(String id) {
        super(id);
    }

    public ViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter, activity);
    }

    public void bindItem(FlexibleAdapter<IFlexible> flexibleAdapter, ViewHolder holder, int position, List<Object> payloads) {
        // The listener is attached before the checked state is restored below, so setChecked runs
        // through it whenever it changes the checked button. That call syncs the entity type, the
        // order flag and the time visibility, and logs a tracking event as if the user had tapped.
        // If the button is already checked, no callback fires and visibility keeps its previous
        // value.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            EventTracker.onEvent(AppApplication.getInstance(), "czc_xzyyqh");
            switch (checkedId) {
                case R.id.rb_now:
                    // Now means type 0, the order flagged "N" and the time field hidden; the
                    // appointment case mirrors this with 1, "Y" and a visible field.
                    panelItem.setType(0);
                    AppApplication.getInstance().getCurrentOrder().setIsAppointment("N");
                    holder.tvAppointmentTime.setVisibility(View.GONE);
                    break;

                case R.id.rb_appointment:
                    panelItem.setType(1);
                    AppApplication.getInstance().getCurrentOrder().setIsAppointment("Y");
                    holder.tvAppointmentTime.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Any type other than 0 counts as an appointment. The stored time is shown when present,
        // and the pick-a-time prompt otherwise.
        if (panelItem.getType() == 0) {
            holder.rbNow.setChecked(true);
            holder.tvAppointmentTime.setText("请选择出发时间");
        } else {
            holder.rbAppointment.setChecked(true);
            if (ObjectUtils.isNotEmpty(panelItem.getAppointmentTime())) {
                holder.tvAppointmentTime.setText(panelItem.getAppointmentTime());
            } else {
                holder.tvAppointmentTime.setText("请选择出发时间");
            }
        }
        holder.tvAppointmentTime.setOnClickListener(v -> {
            // Opening the time picker is left to whatever handles this event.
            EventBus.getDefault().post(new PassengerEvents.ShowPickTimeEvent(3, 1001));
        });

        // An empty address leaves the text untouched. The layout's default text, or on a recycled
        // holder whatever an earlier bind set, stays visible.
        if (!TextUtils.isEmpty(panelItem.getUpAddress())) {
            holder.tvUpAddress.setText(panelItem.getUpAddress());
        }
        if (!TextUtils.isEmpty(panelItem.getDownAddress())) {
            holder.tvDownAddress.setText(panelItem.getDownAddress());
        }
        // 设置上车地址
        holder.tvUpAddress.setOnClickListener(v -> {
            EventTracker.onEvent(AppApplication.getInstance(), "czc_xzqddz");
            // Pickup and drop-off requests differ only in the event's second argument.
            EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(3,1));
        });
        // 设置下车地址
        holder.tvDownAddress.setOnClickListener(v -> {
            EventTracker.onEvent(AppApplication.getInstance(), "czc_xzzddz");
            EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(3,2));
        });
    }

    /**
     * The entity is kept by reference and changed by the radio listener, so the caller's object
     * sees the chosen type.
     */
    public void setPanelItem(PanelItemEntity panelItem) {
        this.panelItem = panelItem;
    }

    public PanelItemEntity getPanelItem() {
        return panelItem;
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.radioGroup)
        BLRadioGroup radioGroup;
        @BindView(R.id.rb_now)
        BLRadioButton rbNow;
        @BindView(R.id.rb_appointment)
        BLRadioButton rbAppointment;
        @BindView(R.id.tv_appointment_time)
        BLTextView tvAppointmentTime;
        @BindView(R.id.dot1)
        BLView dot1;
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;
        @BindView(R.id.dot2)
        BLView dot2;
        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter, Activity activity) {
            super(view, flexibleAdapter);
            ButterKnife.bind(this, view);
        }
    }
}
