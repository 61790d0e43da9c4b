/*
 * Builds and renders a trip's grid menu entries. buildItems turns type numbers into
 * PopupGridItemBean instances by looking each type up in three parallel static tables, and the
 * adapter binds each bean's title, title color and icon into a cell. Types double as array
 * indexes, so the tables must keep the same length and order.
 */
package com.milarel.passenger.module.windmill.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;

import java.util.ArrayList;
import java.util.List;

public class WindmillMenuGridAdapter extends BaseQuickAdapter {

    public WindmillMenuGridAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PopupGridItemBean popupGridItemBean = (PopupGridItemBean) item;
        bindItem(helper, popupGridItemBean);
    }

    /**
     * Index n here, in titleColors and in imageResources describes one entry; indexes 1 and 2
     * share a title and icon.
     */
    public static final String[] titles = {"出发时间", "1人", "1人", "感谢费", "留言", "取消订单", "行程保险", "需要帮助", "分享行程", "一键报警", "回程行程", "行程反馈", "导航", "重新发布"};
    /**
     * 0 means no custom color, and bindItem then falls back to color_5D6494; only index 9 sets its
     * own.
     */
    public static final int[] titleColors = {0, 0, 0, 0, 0, 0, 0, 0, 0, R.color.color_FA6060, 0, 0, 0, 0};
    public static final int[] imageResources = {R.drawable.time2, R.drawable.number, R.drawable.number, R.drawable.num, R.drawable.write2,
            R.drawable.cancel2, R.drawable.insurance, R.drawable.help2, R.drawable.sare2, R.drawable.alarm2, R.drawable.back,
            R.drawable.feedback, R.drawable.navigation, R.drawable.again};

    public static ArrayList<PopupGridItemBean> buildItems(int[] types) {
        ArrayList<PopupGridItemBean> list = new ArrayList<>();
        for (int type : types) {
            // A type outside 0 to 13 throws ArrayIndexOutOfBoundsException. For example, {5, 9}
            // yields 取消订单 with the default color and cancel2, then 一键报警 with color_FA6060 and
            // alarm2.
            list.add(new PopupGridItemBean(type, titles[type], titleColors[type], imageResources[type], false));
        }
        return list;
    }

    protected void bindItem(final BaseViewHolder holder, PopupGridItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // titleColor holds a color resource id rather than a color value, so it is resolved
        // through resources before being applied.
        holder.setTextColor(R.id.tv_title, item.getTitleColor() == 0 ? mContext.getResources().getColor(R.color.color_5D6494) : mContext.getResources().getColor(item.getTitleColor()));
        holder.setImageResource(R.id.iv_img, item.getImgRes());
    }
}
