/*
 * Builds and binds a grid of up to ten fixed actions. Three parallel static arrays describe each
 * action by index. fromIndices and fromSelection turn an index list or a boolean mask into
 * PopupGridItemBean lists, and bindPopupItem shows the title, color, icon and an unread dot.
 */
package com.milarel.passenger.common.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;

import java.util.ArrayList;
import java.util.List;

public class PopupGridAdapter extends BaseQuickAdapter<PopupGridItemBean, BaseViewHolder> {
    /**
     * labels, titleColors and iconResIds must keep the same length and order, since one index
     * reads all three.
     */
    public static final String[] labels = {"一键报警", "打电话", "发消息", "需要帮助", "取消订单", "修改终点", "开发票",
            "行程反馈", "分享行程", "改签"};
    /**
     * 0 means no color of its own, and bindPopupItem then falls back to color_5D6494, so only
     * index 0 gets color_FA6060.
     */
    public static final int[] titleColors = {R.color.color_FA6060, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] iconResIds = {R.drawable.alarm2, R.drawable.call3, R.drawable.chat,
            R.drawable.help2, R.drawable.cancel2, R.drawable.modify, R.drawable.drawing2, R.drawable.feedback,
            R.drawable.sare2, R.drawable.rebook};

    public static ArrayList<PopupGridItemBean> fromIndices(final int[] indices) {
        ArrayList<PopupGridItemBean> gridDatas = new ArrayList<>();
        // Items follow the order of indices and duplicates are kept; for example, {1, 4} yields
        // the 打电话 item then the 取消订单 item. Any index outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        for (int index : indices) {
            gridDatas.add( new PopupGridItemBean( index, labels[index], titleColors[index],
                    iconResIds[index], false ) );
        }
        return gridDatas;
    }

    public static ArrayList<PopupGridItemBean> fromSelection(final boolean[] selected) {
        ArrayList<PopupGridItemBean> gridDatas = new ArrayList<>();
        // Mask position i maps to action i; a true entry past index 9 throws.
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                gridDatas.add( new PopupGridItemBean( i, labels[i], titleColors[i],
                        iconResIds[i], false ) );
            }
        }
        return gridDatas;
    }

    public PopupGridAdapter(int layoutResId, List<PopupGridItemBean> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PopupGridItemBean item) {
        bindPopupItem( viewHolder, item );
    }

    protected void bindPopupItem(BaseViewHolder viewHolder, PopupGridItemBean item) {
        viewHolder.setText( R.id.tv_title, item.getTitle() );
        viewHolder.setTextColor( R.id.tv_title, mContext.getResources()
                .getColor( item.getTitleColor() == 0 ? R.color.color_5D6494 : item.getTitleColor() ) );
        viewHolder.setImageResource( R.id.iv_img, item.getImgRes() );
        // 数据类型 2 的条目显示未读红点
        viewHolder.setVisible( R.id.v_msgdot,
                item.getDataType() == 2 && item.isShowRedDot() );
    }
}
