/*
 * Binds one special line row for CityLinePickAdapter's nested lists, showing the start and end
 * areas of the direction that curLineType selects and setting the switch icon. Type 0 shows the
 * line's own areas. Any other type shows the first return line's areas, so a non-zero type needs a
 * non-empty return list.
 */
package com.milarel.passenger.module.zx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CityLineListItemBean;
import com.milarel.passenger.data.entity.LineItemBean;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class SpecialLineItemAdapter extends BaseQuickAdapter<CityLineListItemBean, BaseViewHolder> {

    public SpecialLineItemAdapter(int layoutResId, List<CityLineListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityLineListItemBean msg) {
        bindLineItem(helper, msg);
    }

    protected void bindLineItem(BaseViewHolder helper, CityLineListItemBean msg) {
        // Registering iv_line as a clickable child routes icon taps to CityLinePickAdapter's child
        // click listener, which toggles the direction.
        helper.addOnClickListener(R.id.iv_line);    // 切换线路
        if(msg.getCurLineType() == 0){
            helper.setText(R.id.tv_start_address, msg.getStartAreaName());
            helper.setText(R.id.tv_end_address, msg.getEndAreaName());
        } else {
            List<LineItemBean> backs = msg.getBackLineList();
            helper.setText(R.id.tv_start_address, backs.get(0).getStartAreaName());
            helper.setText(R.id.tv_end_address, backs.get(0).getEndAreaName());
        }
        ImageView ivLine = helper.getView(R.id.iv_line);
        // No return lines shows the single-line icon, otherwise the switch icon; this matches the
        // only case in which a tap on it can toggle the direction.
        ivLine.setBackgroundResource(ObjectUtils.isEmpty(msg.getBackLineList())?R.drawable.singleline:R.drawable.changeline);
    }
}
