/*
 * Shows one service-question tab as a row with a title and an optional divider. The caller sets
 * the question bean with setItem, and may call setHideDivider, before the adapter binds.
 * bindViewHolder then copies the bean's title into the row and shows or hides the divider from
 * that flag.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class ServiceQuestionTabItem extends AbstractTitleItem<ServiceQuestionTabItem.ViewHolder> {
    private Activity activity;
    /**
     * Must be set through setItem before binding, because bindViewHolder reads its title without a
     * null check.
     */
    ServiceQuestionItemBean item;
    /**
     * Defaults to false, so the divider shows unless setHideDivider(true) is called.
     */
    private boolean hideDivider;

    public ServiceQuestionTabItem(String id) {
        super(id);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_servicequestiontab;
    }

    @Override
    public ServiceQuestionTabItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // Passes the Activity given to setActivity, which is null if setActivity was never called.
        return new ServiceQuestionTabItem.ViewHolder(view, adapter, activity);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ServiceQuestionTabItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(item.getTitle());
        if (!hideDivider) {
            // Both branches set visibility so a recycled row does not keep the previous item's
            // divider state.
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.vLine.setVisibility(View.GONE);
        }
    }

    public ServiceQuestionItemBean getItem() {
        return item;
    }

    public void setItem(ServiceQuestionItemBean item) {
        this.item = item;
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
