/*
 * Shows one bill entry in a FlexibleAdapter list. bindViewHolder writes the amount with the 元
 * suffix, the creation time as yyyy-MM-dd HH:mm and the bill's text, and hides the divider on the
 * adapter's last row.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.MyBillListItemBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

public class BillItem extends AbstractTitleItem<BillItem.LabelViewHolder> {
    private MyBillListItemBean bill;

    public BillItem(String id, MyBillListItemBean bill) {
        super(id);
        this.bill = bill;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // 最后一项不显示分割线
        if (position == adapter.getItemCount() - 1) {
            // Example: with 5 items in the adapter, only position 4 hides the line; getItemCount
            // counts every item the adapter holds.
            holder.vLine.setVisibility(View.GONE);
        } else {
            // This branch is needed because holders are recycled; a holder once bound as the last
            // row would otherwise keep its divider hidden.
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // The amount's string form is appended directly before 元, with no separator.
        holder.tvAmount.setText(bill.getAmount() + "元");
        // Joda formats the value in the default time zone to the minute, so seconds are dropped.
        holder.tvContent.setText(new DateTime(bill.getCreatedTime()).toString("yyyy-MM-dd HH:mm"));
        holder.tvTitle.setText(bill.getText());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.adapter_item_bill;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.v_line)
        View vLine;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false for every argument, the item itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
