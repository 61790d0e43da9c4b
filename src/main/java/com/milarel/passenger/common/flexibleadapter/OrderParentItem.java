/*
 * Acts as a collapsible group header in a FlexibleAdapter list and shows its title in one text
 * view. The adapter reads its children, expansion state and level through IExpandable and writes
 * the state back with setExpanded. Its holder allows expand and collapse on click and collapse on
 * long click. The holder's expand, collapse, toggle and scroll-animation hooks are overridden with
 * empty bodies, so the base versions of those methods are not run.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;

import java.util.List;

public class OrderParentItem extends AbstractTitleItem implements IExpandable, IHeader {

    /**
     * Children reported to the adapter as this header's sub-items.
     */
    private List<OrderChildItem> childItems;
    /**
     * Expansion flag that the adapter reads with isExpanded and sets with setExpanded; it starts
     * false, so the group starts collapsed.
     */
    private boolean expanded;

    @Override
    public int getLayoutRes() {
        return R.layout.module_homepage_order_parent_item;
    }

    public OrderParentItem() {
    }


    @Override
    public List<OrderChildItem> getSubItems() {
        return childItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    // Adapter callbacks delegate to the typed versions below.
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (ExpandableHeaderViewHolder) holder, position, payloads);
    }

    public ExpandableHeaderViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter<IFlexible> adapter, ExpandableHeaderViewHolder holder, int position, List<Object> payloads) {
        // Only the title is bound, so the header shows no count or state of its children.
        holder.tvTitle.setText(title);

    }


    @Override
    public int getExpansionLevel() {
        // Level 0 places this header at the top of the hierarchy, with its children one level
        // below.
        return 0;
    }

    static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;


        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // true is passed as the third base-constructor argument. setFullSpan(true) makes the
            // header span every column when a staggered grid layout is used.
            super(view, adapter, true);
            setFullSpan(true);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void expandView(int position) {

        }

        @Override
        protected void collapseView(int position) {

        }

        /**
         * These three return true, so a click may expand or collapse the header and a long click
         * may collapse it.
         */
        @Override
        protected boolean isViewCollapsibleOnClick() {
            return true;
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        protected void toggleExpansion() {

        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

        }
    }
}
