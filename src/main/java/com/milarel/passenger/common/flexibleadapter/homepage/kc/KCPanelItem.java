/*
 * Home-panel list item for FlexibleAdapter that lets the user choose between leaving now and
 * booking ahead, pick a time, and pick pickup and drop-off addresses. Its state lives in a
 * PanelItemEntity set through setEntity, which must happen before binding. bindViewHolder first
 * attaches the radio-group listener and then checks the button matching entity.getType(). That
 * listener writes the choice back into both the entity and the application's current order, and
 * shows or hides the time label. Time and address taps only post EventBus events for other code to
 * handle.
 */
package com.milarel.passenger.common.flexibleadapter.homepage.kc;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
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

public class KCPanelItem extends AbstractTitleItem<KCPanelItem.ViewHolder> {

    private Activity activity;
    /**
     * Read and written during binding; type 0 means now and any other value is treated as an
     * appointment when the buttons are set.
     */
    private PanelItemEntity entity;

    /**
     * 立即出发0
     * 预约出发1
     */
    public KCPanelItem(String str) {
        super(str);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new KCPanelItem.ViewHolder(view, adapter, activity);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, KCPanelItem.ViewHolder holder, int position, List<Object> payloads) {
        // Each selection change records a tracking event, sets the entity type and the order's
        // isAppointment flag ("Y" or "N"), and toggles the time label's visibility.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                EventTracker.trackEvent(AppApplication.getInstance(), "zc_sxzyyqh");
                switch (checkedId) {
                    case R.id.rb_appointment://预约时间
                        entity.setType(1);
                        AppApplication.getInstance().getCurrentOrder().setIsAppointment("Y");
                        holder.tvAppointmentTime.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_now://立即出发
                        entity.setType(0);
                        AppApplication.getInstance().getCurrentOrder().setIsAppointment("N");
                        holder.tvAppointmentTime.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The listener is already attached, so a setChecked that changes the selection runs it,
        // with its tracking and order updates. If that button was already checked, no callback
        // fires and the time label keeps its current visibility. Example: type 1 with an empty
        // appointment time checks rbAppointment and shows the placeholder prompt.
        if (entity.getType() == 0) {
            holder.rbNow.setChecked(true);
            holder.tvAppointmentTime.setText("请选择出发时间");
        } else {
            holder.rbAppointment.setChecked(true);
            if (ObjectUtils.isNotEmpty(entity.getAppointmentTime())) {
                holder.tvAppointmentTime.setText(entity.getAppointmentTime());
            } else {
                holder.tvAppointmentTime.setText("请选择出发时间");
            }
        }
        holder.tvAppointmentTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests a time picker; the chosen time reaches this view through the
                // entity's appointment time on a later bind.
                EventBus.getDefault().post(new PassengerEvents.ShowPickTimeEvent(1, 1001));
            }
        });
        // Empty addresses keep whatever text the view already holds.
        if (!TextUtils.isEmpty(entity.getUpAddress())) {
            holder.tvUpAddress.setText(entity.getUpAddress());
        }
        if (!TextUtils.isEmpty(entity.getDownAddress())) {
            holder.tvDownAddress.setText(entity.getDownAddress());
        }
        holder.tvUpAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second argument 1 marks the up address and 2 the down address; the first
                // argument is 1 here and 2 in DJPanelItem.
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(1, 1));
            }
        });

        holder.tvDownAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(1, 2));
            }
        });

    }

    public void setEntity(PanelItemEntity entity) {
        this.entity = entity;
    }

    public PanelItemEntity getEntity() {
        return entity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_homepage_panel_topmenu_zc;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; every listed id must exist in
     * module_homepage_panel_topmenu_zc or binding throws.
     */
    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.rb_now)
        BLRadioButton rbNow;
        @BindView(R.id.rb_appointment)
        BLRadioButton rbAppointment;
        @BindView(R.id.radioGroup)
        BLRadioGroup radioGroup;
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


        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }


    }
}
