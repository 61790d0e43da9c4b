/*
 * Represents a departure-date header above a group of invoice journey children, and selects or
 * deselects the whole group at once. bindViewHolder shows the date and copies the adapter's
 * selection onto the icon. A tap on the row, or on the icon (which forwards to the row), flips the
 * header's own selection, applies the same state to its children through updateChildrenSelection,
 * and rebinds every row.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.InvoiceJourneyParentEntity;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class InvoiceJourneyParentItem extends AbstractIdTitleItem<InvoiceJourneyParentItem.ExpandableHeaderViewHolder> {

    /**
     * Supplies the departure date text shown in the header.
     */
    private InvoiceJourneyParentEntity entity;

    public InvoiceJourneyParentItem(String title, InvoiceJourneyParentEntity entity) {
        super(title);
        setSelectable(true);
        this.entity = entity;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final ExpandableHeaderViewHolder holder, final int position, List<Object> payloads) {
        // Copied from the adapter on every bind, so the icon also reflects selection changes made
        // by child rows.
        holder.ivDate.setSelected(adapter.isSelected(position));
        holder.tvDate.setText(entity.getDepartureDate());

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the header changes first, then its
                // children, and notifyDataSetChanged makes their icons follow. callback, if set,
                // is signalled last.
                if (adapter.isSelected(position)) {
                    holder.ivDate.setActivated(false);
                    adapter.removeSelection(position);
                    updateChildrenSelection(adapter, false, position);
                } else {
                    holder.ivDate.setActivated(true);
                    adapter.addSelection(position);
                    updateChildrenSelection(adapter, true, position);
                }
                adapter.notifyDataSetChanged();
                if (ObjectUtils.isNotEmpty(callback))
                    callback.onAnimationEnd();
            }
        });
        holder.ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.llRoot.performClick();
            }
        });
    }

    /**
     * 父级选中，使子级全部选中 or 取消子级全部选中
     */
    private void updateChildrenSelection(FlexibleAdapter<IFlexible> adapter, boolean isChecked, int position) {
        // Walks all adapter rows, so only children the adapter currently holds are changed, and
        // each child row must already have a header. Membership is a substring test, e.g. id 1
        // also matches children whose header id is 10 or 21.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible iFlexible = adapter.getItem(i);
            if (iFlexible instanceof InvoiceJourneyChildItem) {
                InvoiceJourneyChildItem childItem = (InvoiceJourneyChildItem) iFlexible;
                LogUtils.e("子级：" + childItem.getId() + ";父级：" + getId());
                if (childItem.getHeader().getId().contains(getId())) { //子级属于当前父级
                    if (isChecked) {
                        LogUtils.e("子级选中：" + i);
                        adapter.addSelection(i);
                    } else {
                        LogUtils.e("子级取消：" + i);
                        adapter.removeSelection(i);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_invoice_invoicejourney_parent_item;
    }

    public static final class ExpandableHeaderViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_date)
        BLImageView ivDate;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ExpandableHeaderViewHolder(final View view, final FlexibleAdapter adapter) {
            // The true flag is FlexibleViewHolder's sticky-header argument, letting this holder
            // act as a sticky header.
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }
    }
}
