/*
 * Renders one invoice record as a history row: amount, invoice title, creation time, a status
 * label with its own colour, and a divider. bindViewHolder uses its adapter position as the index
 * into the invoices list, so the row at position n shows invoices.get(n).
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.data.entity.MyInvoiceListItemBean;
import com.milarel.passenger.utils.ResourceUtils2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 描述 :开票历史的子item
 */
public class InvoiceHistoryItem extends AbstractTitleItem<InvoiceHistoryItem.LabelViewHolder> {
    /**
     * Replaceable through setInvoices; the new list is read at the next bind.
     */
    private List<MyInvoiceListItemBean> invoices;

    public InvoiceHistoryItem(List<MyInvoiceListItemBean> invoices) {
        this.invoices = invoices;
    }


    public List<MyInvoiceListItemBean> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<MyInvoiceListItemBean> invoices) {
        this.invoices = invoices;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, itself included.
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        MyInvoiceListItemBean invoice = invoices.get(position);
        // Reads 开票金额 (invoice amount), then the formatted sum, then 元.
        holder.tvAmount.setText("开票金额：" + ResourceUtils2.formatPrice(invoice.getSumAmount()) + "元");
        holder.tvLookup.setText("发票抬头：" + invoice.getTitle());
        // Creation time to the minute, as year-month-day hour:minute, in the default time zone.
        holder.tvDate.setText(new DateTime().withMillis(invoice.getCreatedTime()).toString("yyyy-MM-dd HH:mm"));
        // Status -1, 0 and 1 give 未通过 (rejected), 审核中 (under review) and 已开票 (invoiced), each with
        // its own colour resource; any other value sets neither text nor colour.
        switch (invoice.getStatus()) {
            case -1:
                holder.tvStatus.setText("未通过");
                holder.tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_FA6060));
                break;
            case 0:
                holder.tvStatus.setText("审核中");
                holder.tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_4D82FF));
                break;
            case 1:
                holder.tvStatus.setText("已开票");
                holder.tvStatus.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
                break;
        }
        // Both branches set visibility because holders are recycled; e.g. with 3 invoices,
        // position 2 hides the divider while positions 0 and 1 show it.
        if (position == invoices.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_invoice_invoicehistory_child_item;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_Lookup)
        TextView tvLookup;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_line)
        View vLine;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
