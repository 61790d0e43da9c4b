/*
 * Shows one saved contact as a list row with a name, a phone number, delete and edit icons and a
 * divider line. The caller stores the contact with setUrgentItem and may hide the divider with
 * setHideLine. The adapter then builds the holder through createViewHolder and fills it through
 * bindViewHolder, and both forward to the typed methods. Taps on either icon go into the holder's
 * base click handling.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.UrgentListBean;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class JourneySafetyItem extends AbstractTitleItem{

    private Activity activity;

    /**
     * Source of the name and phone text. bindItem reads it without a null check, so it must be set
     * before the adapter binds the row.
     */
    UrgentListBean.UrgentListItemBean urgentItem;

    /**
     * Read on every bind, so a change shows only after the row is bound again.
     */
    private boolean hideLine;

    public JourneySafetyItem(String title) {
        super(title);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_homepage_me_act_journeysafety_item;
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
        return new ViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvName.setText(urgentItem.getName());
        holder.tvPhone.setText(urgentItem.getPhone());
        // The visibility is set on both branches because holders are reused: a holder last bound
        // with the line hidden would otherwise keep it hidden for this row.
        holder.vLine.setVisibility(hideLine ? View.GONE : View.VISIBLE);
    }

    public UrgentListBean.UrgentListItemBean getUrgentItem() {
        return urgentItem;
    }

    public void setUrgentItem(UrgentListBean.UrgentListItemBean urgentItem) {
        this.urgentItem = urgentItem;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public static final class ViewHolder extends FlexibleViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this,view);
            // Both icons forward to FlexibleViewHolder.onClick, the same handler the base holder
            // uses for row taps. The adapter's item click listener can tell an icon tap from a row
            // tap only by the view it receives.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolder.super.onClick(view);
                }
            });
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolder.super.onClick(view);
                }
            });
        }
    }
}
