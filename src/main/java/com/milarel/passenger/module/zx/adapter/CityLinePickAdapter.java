/*
 * Builds an indexed, letter-grouped city list for picking a special line. Each group title is a
 * letter row, and each city row holds a nested list of that city's lines. The mode given at
 * construction picks the row layout and the nested layout: a single vertical column for mode 0 and
 * a two-column grid for any other value. Tapping an open line posts a PickCityLineEvent on the
 * default EventBus, and tapping a line's switch icon flips it between its forward and return
 * directions in place.
 */
package com.milarel.passenger.module.zx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.data.entity.CityLineCityListBean;
import com.milarel.passenger.data.entity.CityLineListItemBean;
import com.milarel.passenger.data.entity.LineItemBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityLinePickAdapter extends IndexableAdapter<CityLineCityListBean> {
    private LayoutInflater inflater;
    /**
     * 0 selects the single-column layout; every other value selects the grid.
     */
    private int mode;

    public CityLinePickAdapter(Context context, int mode) {
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city_line_index, parent, false);
        return new CityIndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        if (mode == 0){
            View view = inflater.inflate(R.layout.item_pick_city_single_line, parent, false);
            return new CityLineViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_pick_city_line, parent, false);
        return new CityLineViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // Title rows show the index string that the indexable list supplies.
        CityIndexViewHolder vh = (CityIndexViewHolder) holder;
        vh.indexView.setText(indexTitle);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, CityLineCityListBean entity, int position, boolean isMoving, boolean isOpen) {
        // Rows with no entity or an empty city name stay in the list, but their name and divider
        // are hidden.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getAreaName())) {
            CityLineViewHolder vh = (CityLineViewHolder) holder;
            if (vh.cityView.getVisibility() != View.VISIBLE) {
                vh.cityView.setVisibility(View.VISIBLE);
            }
            vh.cityView.setText(entity.getAreaName());
            // The holder's list is the same instance its line adapter was built on, so it is
            // cleared before refilling; otherwise a recycled row would keep the previous city's
            // lines.
            vh.lines.clear();
            vh.lines.addAll(entity.getLineList());
            vh.lineAdapter.setNewData(vh.lines);
            // The divider follows the isOpen flag passed in by the indexable list.
            if (isOpen){
                vh.divider.setVisibility(View.VISIBLE);
            } else {
                vh.divider.setVisibility(View.GONE);
            }
        } else {
            CityLineViewHolder vh = (CityLineViewHolder) holder;
            vh.cityView.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);
        }
    }

    private class CityIndexViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;

        public CityIndexViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.tv_index);
        }
    }

    private class CityLineViewHolder extends RecyclerView.ViewHolder {

        TextView cityView;
        View divider;
        RecyclerView lineRecycler;

        private SpecialLineItemAdapter lineAdapter;
        /**
         * Shared by reference with lineAdapter and the click listeners below, so a position
         * reported by the adapter indexes directly into this list.
         */
        private List<CityLineListItemBean> lines = new ArrayList<>();

        public CityLineViewHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tv_city);
            divider = itemView.findViewById(R.id.v_line);
            lineRecycler = itemView.findViewById(R.id.rv_line);
            // Mode 0 stacks lines vertically with a spacing of 10; other modes place two lines per
            // row, with transparent 10 dp gaps in both directions, including after the last row.
            if (mode == 0){
                lineRecycler.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
                lineRecycler.addItemDecoration(new SpaceItemDecoration(10));
            } else {
                lineRecycler.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 2));
                ItemDecorationBuilder.DividerBuilder builder = new ItemDecorationBuilder.DividerBuilder(AppApplication.getInstance().getApplicationContext());
                builder.setHorizontalColor(R.color.color_transparent).
                        setHorizontalSpan(ConvertUtils.dp2px(10)).
                        setVerticalColor(R.color.color_transparent).
                        setVerticalSpan(ConvertUtils.dp2px(10)).setShowLastLine(true);
                lineRecycler.addItemDecoration(builder.build());
            }
            lineAdapter = new SpecialLineItemAdapter(
                    R.layout.item_special_line_item,
                    lines
            );
            lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A status below 2 blocks picking; for example, a line with status 1 only
                    // shows the not-yet-opened toast.
                    CityLineListItemBean bean = lines.get(position);
                    if (bean.getStatus() < 2){
                        ToastUtils.show(R.string.Sorry_the_current_line_has_not_been_opened_please_wait);
                        return;
                    }
                    // The posted id depends on the direction now shown. Type 0 posts the line's
                    // own id, and any other type posts the first return line's id. For example,
                    // status 2, type 1 and return lines [R1, R2] posts R1's id, and an empty
                    // return list posts nothing.
                    if (bean.getCurLineType() == 0){
                        EventBus.getDefault().post(new PassengerEvents.PickCityLineEvent(bean.getLineId()));
                    } else {
                        List<LineItemBean> backs = bean.getBackLineList();
                        if (ObjectUtils.isNotEmpty(backs))
                            EventBus.getDefault().post(new PassengerEvents.PickCityLineEvent(backs.get(0).getLineId()));
                    }
                }
            });
            // Fires for the switch icon that SpecialLineItemAdapter registers as a clickable
            // child.
            lineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CityLineListItemBean bean = lines.get(position);
                    // A line without return lines ignores the tap. Otherwise type 0 becomes 1 and
                    // any other type becomes 0, so the next bind shows the other direction's
                    // areas.
                    if (ObjectUtils.isNotEmpty(bean.getBackLineList())){
                        bean.setCurLineType(bean.getCurLineType() == 0 ? 1:0);
                        lines.set(position, bean);
                        // The bean was changed in place, so setNewData over the same list just
                        // redraws the rows with the new direction.
                        lineAdapter.setNewData(lines);
                    }
                }
            });
            lineRecycler.setAdapter(lineAdapter);
        }
    }
}
