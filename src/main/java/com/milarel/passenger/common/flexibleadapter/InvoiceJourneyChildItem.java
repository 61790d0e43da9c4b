/*
 * Represents one invoiceable trip under a date header in a selectable list, and keeps the header's
 * selection in step with its children. bindViewHolder copies the adapter's selection onto the
 * icon, fills in the trip details and sets a click handler on the card; taps on the icon are
 * forwarded to that handler. Selecting a child asks setCallback to select the header once every
 * child of that header is selected; deselecting a child deselects the header. Both paths read
 * getHeader(), so setHeader must run before the row can be tapped.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CanInvoiceOrderItemBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.shadow.ShadowLayout;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 描述 :开票行程的子item
 */
public class InvoiceJourneyChildItem extends AbstractTitleItem<InvoiceJourneyChildItem.ViewHolder>
        implements ISectionable<InvoiceJourneyChildItem.ViewHolder, InvoiceJourneyParentItem>, Serializable {

    CanInvoiceOrderItemBean orderItem;
    /**
     * Header set through setHeader; group membership is decided by whether a child's header id
     * contains another header's id.
     */
    InvoiceJourneyParentItem parent;

    public InvoiceJourneyChildItem(String id, CanInvoiceOrderItemBean orderItem) {
        super(id);
        setSelectable(true);
        this.orderItem = orderItem;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final ViewHolder holder, final int position, List<Object> payloads) {
        // Selection is held by the adapter; each bind copies it to the icon's selected state so a
        // recycled holder does not keep another row's state.
        if (adapter.isSelected(position)) {
            adapter.addSelection(position);
            holder.ivInvoice.setSelected(true);
        } else {
            adapter.removeSelection(position);
            holder.ivInvoice.setSelected(false);
        }
        // bigTypeId 1, 2, 3, 6 and 7 give 专车 (private car), 代驾 (designated driver), 出租车 (taxi), 专线
        // (fixed line) and 包车 (charter); other values leave the label unchanged.
        switch (orderItem.getBigTypeId()) {
            case 1:
                holder.tvJourneyType.setText("专车");
                break;
            case 2:
                holder.tvJourneyType.setText("代驾");
                break;
            case 3:
                holder.tvJourneyType.setText("出租车");
                break;
            case 6:
                holder.tvJourneyType.setText("专线");
                break;
            case 7:
                holder.tvJourneyType.setText("包车");
                break;
        }
        holder.tvAmount.setText(ResourceUtils2.formatPrice(orderItem.getActuralPrice()) + "元");
        holder.tvUpAddress.setText(orderItem.getStartAddress());
        // A charter (type 7) with line type 2 or 3 shows the route description as its end line;
        // any other trip shows its end address, and hides the end line when that address is empty.
        if (orderItem.getBigTypeId() == 7 && (orderItem.getLineType()==2 || orderItem.getLineType()==3)){
            holder.clDownAddress.setVisibility(View.VISIBLE);
            holder.tvDownAddress.setText(orderItem.getCarLineDesc());
        }else {
            if (ObjectUtils.isNotEmpty(orderItem.getEndAddress())){
                holder.clDownAddress.setVisibility(View.VISIBLE);
                holder.tvDownAddress.setText(orderItem.getEndAddress());
            } else {
                holder.clDownAddress.setVisibility(View.GONE);
            }
        }
        holder.tvTime.setText(new DateTime().withMillis(orderItem.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));
        // Toggles the row at the position captured when it was bound, then calls
        // notifyDataSetChanged so every row rebinds and its icon follows the adapter, and finally
        // signals callback if one is set.
        holder.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.isSelected(position)) {
                    holder.ivInvoice.setActivated(false);
                    // The removal itself runs inside this log call's argument, so deleting the log
                    // line would stop deselection.
                    LogUtils.e("位置:" + position + " ;isChecked:" + false + ";取消结果：" + adapter.removeSelection(position));
                    // A deselected child also deselects its header, located by its global
                    // position.
                    adapter.removeSelection(adapter.getGlobalPositionOf(getHeader())); //取消选择父级
                } else {
                    holder.ivInvoice.setActivated(true);
                    // As above, the selection is made inside the log argument.
                    LogUtils.e("位置:" + position + " ;isChecked:" + true + ";选中结果：" + adapter.addSelection(position));
                    setCallback(adapter);
                }
                adapter.notifyDataSetChanged();
                if (ObjectUtils.isNotEmpty(callback))
                    callback.onAnimationEnd();
            }
        });
        holder.ivInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon delegates to the card, so both run the same toggle.
                holder.shadowLayout.performClick();
            }
        });
    }

    /**
     * 点击回调 - 判断子级是否全部选中，全部选中的话父级选中
     */
    private void setCallback(FlexibleAdapter<IFlexible> adapter) {
        // Scans every adapter row for children in this child's group; a single unselected child
        // keeps the header unselected. Membership is a substring test, e.g. header id 12 also
        // claims children whose header id is 123.
        boolean isAllChecked = true;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible iFlexible = adapter.getItem(i);
            if (iFlexible instanceof InvoiceJourneyChildItem) {
                InvoiceJourneyChildItem childItem = (InvoiceJourneyChildItem) iFlexible;
                if (childItem.getHeader().getId().contains(getHeader().getId())) { //子级属于当前父级
                    if (!adapter.isSelected(i))
                        isAllChecked = false;
                }
            }
        }
        if (isAllChecked)
            adapter.addSelection(adapter.getGlobalPositionOf(getHeader()));
    }

    @Override
    public boolean shouldNotifyChange(IFlexible flexible) {
        // The cast throws if the adapter passes any other item type; a change is reported only
        // when the titles differ.
        InvoiceJourneyChildItem children = (InvoiceJourneyChildItem) flexible;
        return !title.equals(children.getTitle());
    }

    public CanInvoiceOrderItemBean getOrderItem() {
        return orderItem;
    }

    @Override
    public InvoiceJourneyParentItem getHeader() {
        return parent;
    }

    @Override
    public void setHeader(InvoiceJourneyParentItem parent) {
        this.parent = parent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_invoice_invoicejourney_child_item;
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.shadowLayout)
        ShadowLayout shadowLayout;
        @BindView(R.id.iv_invoice)
        BLImageView ivInvoice;
        @BindView(R.id.tv_journey_type)
        TextView tvJourneyType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;
        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.cl_down_address)
        ConstraintLayout clDownAddress;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
