/*
 * Binds a list of special-line beans to one FlexibleAdapter row laid out by item_zx_hotline. The
 * item keeps the whole list and, on each bind, takes the bean at the given position. It fills the
 * holder's ButterKnife-bound views with the start area, the end area and the first middle area, an
 * optional slanted activity label, a remark and a formatted minimum amount. createViewHolder must
 * run first so the holder's fields exist before bindViewHolder writes to them.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.SpecialLineListItemBean;
import com.dortanor.slantedlabel.SlantedTextLabel;
import com.dortanor.utils.util.ObjectUtils;
import com.zrq.spanbuilder.SpanTextBuilder;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class ZxHotLineItem extends AbstractTitleItem<ZxHotLineItem.LabelViewHolder> {
    /**
     * Kept by reference as passed in; bindViewHolder reads it by adapter position, so a position
     * at or beyond its size makes get throw.
     */
    private List<SpecialLineListItemBean> lines;

    public ZxHotLineItem(List<SpecialLineListItemBean> lines) {
        this.lines = lines;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_zx_hotline;
    }

    @Override
    public ZxHotLineItem.LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ZxHotLineItem.LabelViewHolder(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);

    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ZxHotLineItem.LabelViewHolder holder, int position, List<Object> payloads) {
        // The adapter position is used directly as the list index, so position 3 reads the fourth
        // bean.
        SpecialLineListItemBean line = lines.get(position);

        holder.tvStartStation.setText(line.getStartAreaName());
        holder.tvEndStation.setText(line.getEndAreaName());
        //设置途径站
        if (ObjectUtils.isNotEmpty(line.getMiddleAreaList())) {
            holder.tvCenterStation.setText(line.getMiddleAreaList().get(0));
            holder.tvCenterStation.setVisibility(View.VISIBLE);
            holder.ivShortLeftArrow.setVisibility(View.VISIBLE);
            holder.ivShortRightArrow.setVisibility(View.VISIBLE);
            holder.ivLongArrow.setVisibility(View.GONE);
        } else {
            holder.tvCenterStation.setVisibility(View.GONE);
            holder.ivShortLeftArrow.setVisibility(View.GONE);
            holder.ivShortRightArrow.setVisibility(View.GONE);
            holder.ivLongArrow.setVisibility(View.VISIBLE);
        }

        //设置标签
        if (ObjectUtils.isNotEmpty(line.getActivityLabel())) {
            holder.slantedTextLabel.setLabelText(line.getActivityLabel());
            holder.clSlantedTextLabel.setVisibility(View.VISIBLE);
        } else {
            holder.clSlantedTextLabel.setVisibility(View.GONE);
        }

        //设置时间
        holder.tvTime.setText(line.getRemark());

        //设置金额
        holder.tvMinAmount.setText(new SpanTextBuilder.Builder().text(ResourceUtils2.formatAmount(line.getMinAmount())).
                size(24)
                .color(AppApplication.getInstance().getResources().getColor(R.color.color_FA6060)).
                        text("起")
                .size(13)
                .color(AppApplication.getInstance().getResources().getColor(R.color.color_ABAEBC)).
                        build());
    }

    public static class LabelViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_center_station)
        TextView tvCenterStation;
        @BindView(R.id.slantedTextLabel)
        SlantedTextLabel slantedTextLabel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_minAmount)
        TextView tvMinAmount;
        @BindView(R.id.cl_slantedTextLabel)
        ConstraintLayout clSlantedTextLabel;
        @BindView(R.id.iv_short_left_arrow)
        ImageView ivShortLeftArrow;
        @BindView(R.id.iv_short_right_arrow)
        ImageView ivShortRightArrow;
        @BindView(R.id.iv_long_arrow)
        ImageView ivLongArrow;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false for every argument, including this same instance.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
