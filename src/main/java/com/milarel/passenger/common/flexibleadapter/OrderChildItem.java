/*
 * Renders one itinerary order as a row under a group header in a FlexibleAdapter list. The item
 * holds an ItineraryItem and a link to its header. bindItem turns the order's big type id,
 * departure time, replace-call name and phone, addresses and numeric sort status into text,
 * visibility and status colour on the holder's views. filter matches the item title against a
 * search constraint. shouldNotifyChange compares titles so the adapter can tell whether a changed
 * row needs rebinding.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.data.entity.ItineraryItem;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class OrderChildItem extends AbstractTitleItem implements IFilterable, ISectionable {

    private Activity activity;
    /**
     * Order shown by this row. bindItem uses it without a null check, so it must be assigned
     * before the adapter binds the row.
     */
    ItineraryItem itineraryItem;
    /**
     * Header this row belongs to, stored and returned for ISectionable; OrderParentItem is one
     * header type that fits here.
     */
    IHeader parent;

    public OrderChildItem() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_homepage_order_child_item;
    }

    @Override
    public IHeader getHeader() {
        return parent;
    }

    @Override
    public void setHeader(IHeader parent) {
        this.parent = parent;
    }

    // Adapter callbacks delegate to the typed versions below.
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (ViewHolder) holder, position, payloads);
    }

    public ViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter, activity);
    }

    public void bindItem(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvBigType.setText(itineraryItem.getFrontTitle());
        // Big type 2 never shows the small-type label, whatever the behind title holds.
        if (itineraryItem.getBigTypeId() == 2) {
            holder.tvSmallType.setVisibility(View.GONE);
        } else {
            // For other types the label shows only when there is a behind title. It is hidden
            // otherwise, so a reused holder does not keep an earlier row's text.
            if (ObjectUtils.isNotEmpty(itineraryItem.getBehindTitle())) {
                holder.tvSmallType.setVisibility(View.VISIBLE);
                holder.tvSmallType.setText(itineraryItem.getBehindTitle());
            } else {
                holder.tvSmallType.setVisibility(View.GONE);
            }

        }
        // departureTime is epoch milliseconds, shown in the device's default time zone. For
        // example, 0 in a UTC zone gives 1970-01-01 00:00.
        holder.tvDepartureTime.setText(new DateTime().withMillis(itineraryItem.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));

        // The call-name line needs both name and phone. If either is empty, the whole container is
        // hidden. Phone 555 and name A give the fixed label followed by "555 A", with the phone
        // first.
        if (ObjectUtils.isNotEmpty(itineraryItem.getReplaceCallName()) && ObjectUtils.isNotEmpty(itineraryItem.getReplaceCallPhone())) {
            holder.llCallName.setVisibility(View.VISIBLE);
            holder.tvCallName.setText("乘车人：" + itineraryItem.getReplaceCallPhone() + " " + itineraryItem.getReplaceCallName());

        } else {
            holder.llCallName.setVisibility(View.GONE);
        }

        holder.tvUpAddress.setText(itineraryItem.getStartAddress());
        // Big type 7 with no end address falls back to the car line description in the drop-off
        // slot. For example, type 7 with an empty end address shows the line description, and the
        // block stays visible.
        if (itineraryItem.getBigTypeId() == 7 && ObjectUtils.isEmpty(itineraryItem.getEndAddress())) {
            holder.tvDownAddress.setText(itineraryItem.getCarLineDesc());
            holder.clEndAddress.setVisibility(View.VISIBLE);
        } else {
            // In every other case the end-address block shows only when an end address exists, and
            // it is hidden otherwise.
            if (ObjectUtils.isNotEmpty(itineraryItem.getEndAddress())) {
                holder.tvDownAddress.setText(itineraryItem.getEndAddress());
                holder.clEndAddress.setVisibility(View.VISIBLE);
            } else {
                holder.clEndAddress.setVisibility(View.GONE);
            }

        }


        // Sort status picks the status text and colour. 40, 50 and 60 (completed, cancelled,
        // expired) use color_AAADBB. 1, 6, 7, 10, 20 and 30 use color_4D82FF.
        switch (itineraryItem.getSortStatus()) {
            case 1:
                // Only the exact string "Y" picks the member wording; any other value, including
                // "y", picks the other text. Status 6 below applies the same rule.
                if (itineraryItem.getIsMember().equals("Y")) {
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.waiting_for_the_owner_to_take_orders));
                } else {
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.looking_for_passengers));
                }
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;
            case 10:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.during_the_trip));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;
            case 20:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.to_be_paid));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;

            case 30:
                // Status 30 reads as to-be-picked-up only for big type 8, and as
                // waiting-for-departure for every other type.
                if (itineraryItem.getBigTypeId() == 8) {
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.to_be_picked_up));
                } else {
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.waiting_for_departure));
                }
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));

                break;
            case 40:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.completed));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                break;
            case 50:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.cancelled));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                break;
            case 60:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.expired));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                break;
            case 6:
                if (itineraryItem.getIsMember().equals("Y")) {//成员
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.pending_confirmation));
                } else {
                    holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.waiting_for_passenger_confirmation));
                }
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;
            case 7:
                holder.tvOrderStatus.setText(ResourceUtils2.getString(R.string.to_be_confirmed));
                holder.tvOrderStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;
            // Any status not listed leaves the text and colour as the holder already had them.
            default:
                break;
        }
    }


    @Override
    public boolean filter(Serializable constraint) {
        // Lowercases and trims the title, then checks whether it contains the constraint as given.
        // The constraint itself is not lowercased, so the title "Airport Trip" matches "airport"
        // but not "Airport". A null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
    }

    @Override
    public boolean shouldNotifyChange(IFlexible inItem) {
        OrderChildItem item = (OrderChildItem) inItem;
        // Returns true only when the titles differ, so equal titles mean no change is reported for
        // this row. The cast requires the other item to be an OrderChildItem too.
        return !this.title.equals(item.getTitle());
    }

    public static final class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        @BindView(R.id.tv_big_type)
        TextView tvBigType;
        @BindView(R.id.tv_small_type)
        TextView tvSmallType;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_departureTime)
        TextView tvDepartureTime;
        @BindView(R.id.tv_callName)
        TextView tvCallName;
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;
        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;
        @BindView(R.id.cl_end_address)
        ConstraintLayout clEndAddress;
        @BindView(R.id.ll_dot1)
        LinearLayout llDot1;
        @BindView(R.id.ll_dot2)
        LinearLayout llDot2;
        @BindView(R.id.tv_dot2)
        BLTextView tvDot2;
        @BindView(R.id.ll_callName)
        LinearLayout llCallName;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
