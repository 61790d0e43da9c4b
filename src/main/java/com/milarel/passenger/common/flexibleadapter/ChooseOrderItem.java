/*
 * Shows one order for the user to choose from: its big type label, an optional behind-title, the
 * departure time, the start address and a destination line. Callers must call setChooseOrder
 * before the adapter binds, since bindViewHolder reads the bean with no null check. setActivity
 * must come before holders are created, so that the Activity reaches the ViewHolder constructor.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.ChooseOrderItemBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

public class ChooseOrderItem extends AbstractTitleItem<ChooseOrderItem.ViewHolder> {
    /**
     * Package-private, and dereferenced on every bind.
     */
    ChooseOrderItemBean chooseOrder;
    private Activity activity;

    public ChooseOrderItem(String id) {
        super(id);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter, activity);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // The label text comes from ResourceUtils2, keyed by the big type id.
        holder.tvBigType.setText(ResourceUtils2.getBigTypeText(chooseOrder.getBigTypeId()));
        // A null or empty behind-title hides tvSmallType with GONE so it takes no space; the
        // explicit branch also resets recycled holders.
        if (ObjectUtils.isNotEmpty(chooseOrder.getBehindTitle())) {
            holder.tvSmallType.setText(chooseOrder.getBehindTitle());
            holder.tvSmallType.setVisibility(View.VISIBLE);
        } else {
            holder.tvSmallType.setVisibility(View.GONE);
        }
        // departureTime is used as epoch milliseconds and shown in the default time zone, down to
        // the second.
        holder.tvDate.setText(new DateTime().withMillis(chooseOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));
        holder.tvUpAddress.setText(chooseOrder.getStartAddress());
        // Example: bigTypeId 7 with lineType 3 shows carLineDesc; bigTypeId 7 with lineType 1, or
        // any other big type, shows endAddress.
        if (chooseOrder.getBigTypeId() == 7 && (chooseOrder.getLineType() == 2 || chooseOrder.getLineType() == 3)) {
            holder.tvDownAddress.setText(chooseOrder.getCarLineDesc());
        } else {
            holder.tvDownAddress.setText(chooseOrder.getEndAddress());
        }
    }

    public ChooseOrderItemBean getChooseOrder() {
        return chooseOrder;
    }

    public void setChooseOrder(ChooseOrderItemBean chooseOrder) {
        this.chooseOrder = chooseOrder;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_itemlost_chooseorder_item;
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;
        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;
        @BindView(R.id.tv_big_type)
        TextView tvBigType;
        @BindView(R.id.tv_small_type)
        BLTextView tvSmallType;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }

    }
}
