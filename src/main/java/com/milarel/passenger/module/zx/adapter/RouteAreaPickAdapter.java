/*
 * Builds an indexed city list for picking a route area. Each group title shows an index string,
 * and each city row holds a two-column grid of that city's area names. Tapping an area posts a
 * PickSpecialLineRouteAreaEvent on the default EventBus, carrying the adapter's mode and the
 * chosen name. Content rows are only built for modes 1 and 2.
 */
package com.milarel.passenger.module.zx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.data.entity.specialline.LineNameListCityListBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class RouteAreaPickAdapter extends IndexableAdapter<LineNameListCityListBean> {
    private LayoutInflater inflater;
    /**
     * Besides deciding whether content rows are built, mode is passed unchanged into every pick
     * event, so a listener can tell which picker sent it.
     */
    private int mode;

    public RouteAreaPickAdapter(Context context, int mode) {
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city_line_index, parent, false);
        return new AreaIndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // Modes 1 and 2 share one city-row layout; any other mode returns null here and gets no
        // content holder.
        if (mode == 1 || mode == 2) {
            View view = inflater.inflate(R.layout.item_pick_city_line, parent, false);
            return new AreaNameViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        AreaIndexViewHolder vh = (AreaIndexViewHolder) holder;
        vh.indexView.setText(indexTitle);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, LineNameListCityListBean entity, int position, boolean isMoving, boolean isOpen) {
        // A missing entity or an empty city name hides the name and divider instead of removing
        // the row.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getCityName())) {
            AreaNameViewHolder vh = (AreaNameViewHolder) holder;
            if (vh.cityView.getVisibility() != View.VISIBLE) {
                vh.cityView.setVisibility(View.VISIBLE);
            }
            vh.cityView.setText(entity.getCityName());
            // areaNames is the same list areaAdapter was built on, so it is cleared before
            // refilling; otherwise a recycled row would keep another city's areas.
            vh.areaNames.clear();
            vh.areaNames.addAll(entity.getAreaNameList());
            vh.areaAdapter.setNewData(vh.areaNames);
            // Divider visibility follows the isOpen flag from the indexable list.
            if (isOpen) {
                vh.divider.setVisibility(View.VISIBLE);
            } else {
                vh.divider.setVisibility(View.GONE);
            }
        } else {
            AreaNameViewHolder vh = (AreaNameViewHolder) holder;
            vh.cityView.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);
        }
    }

    private class AreaIndexViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;

        public AreaIndexViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.tv_index);
        }
    }

    private class AreaNameViewHolder extends RecyclerView.ViewHolder {

        private TextView cityView;
        private View divider;
        private RouteSingleAreaNameAdapter areaAdapter;
        private List<String> areaNames = new ArrayList<>();

        public AreaNameViewHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tv_city);
            divider = itemView.findViewById(R.id.v_line);
            RecyclerView rvLines = itemView.findViewById(R.id.rv_line);
            // Two areas per row, with transparent 10 dp gaps horizontally and vertically,
            // including after the last row.
            rvLines.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 2));
            ItemDecorationBuilder.DividerBuilder builder = new ItemDecorationBuilder.DividerBuilder(AppApplication.getInstance().getApplicationContext());
            builder.setHorizontalColor(R.color.color_transparent).
                    setHorizontalSpan(ConvertUtils.dp2px(10)).
                    setVerticalColor(R.color.color_transparent).
                    setVerticalSpan(ConvertUtils.dp2px(10)).
                    setShowLastLine(true);
            rvLines.addItemDecoration(builder.build());
            areaAdapter = new RouteSingleAreaNameAdapter(areaNames);
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position indexes directly into areaNames because that is the
                    // adapter's own data list; for example, mode 2 and a tap on the second area
                    // posts mode 2 with areaNames.get(1).
                    EventBus.getDefault().post(new PassengerEvents.PickSpecialLineRouteAreaEvent(mode, areaNames.get(position)));
                }
            });
            rvLines.setAdapter(areaAdapter);
        }
    }
}
