package com.milarel.passenger.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.a.c_2;
import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.a.f;

import java.util.List;

public class OrderParentItem extends AbstractTitleItem implements c_2, f {

    private List<OrderChildItem> childItems;
    private boolean expanded;

    @Override
    public int b() {
        return R.layout.module_homepage_order_parent_item;
    }

    public OrderParentItem() {
    }


    @Override
    public List<OrderChildItem> f() {
        return childItems;
    }

    @Override
    public boolean a() {
        return expanded;
    }

    @Override
    public void a(boolean expanded) {
        this.expanded = expanded;
    }

    // Adapter callbacks delegate to the typed versions below.
    @Override
    public RecyclerView.ViewHolder b(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (ExpandableHeaderViewHolder) holder, position, payloads);
    }

    public ExpandableHeaderViewHolder newViewHolder(View view, FlexibleAdapter<e> adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter<e> adapter, ExpandableHeaderViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(title);

    }


    @Override
    public int c() {
        return 0;
    }

    static class ExpandableHeaderViewHolder extends eu.davidea.a.c_2 {

        @BindView(R.id.tv_title)
        TextView tvTitle;


        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            a(true);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void a(int position) {

        }

        @Override
        protected void b(int position) {

        }

        @Override
        protected boolean b() {
            return true;
        }

        @Override
        protected boolean c() {
            return true;
        }

        @Override
        protected boolean a() {
            return true;
        }

        @Override
        protected void d() {

        }

        @Override
        public void a(List<Animator> animators, int position, boolean isForward) {

        }
    }
}
