/*
 * Renders one cost line: a name, an amount with its unit, and an optional note in parentheses. The
 * bean and a display mode are fixed at construction. Mode 1 paints all three texts in color_FA6060
 * and shows the amount as negative. Any other mode keeps the layout's own colors and sign.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CostDeatilsBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.Utils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CostDetailsItem extends AbstractTitleItem<CostDetailsItem.ViewHolder> {
    CostDeatilsBean costDetails;
    private int type = 0;//1 金额取负并标红

    public CostDetailsItem(CostDeatilsBean costDetails) {
        this.costDetails = costDetails;
    }

    public CostDetailsItem(CostDeatilsBean costDetails, int type) {
        this.costDetails = costDetails;
        this.type = type;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Mode 1 applies the same color to the title, content and note text.
        if (type == 1) {
            holder.tvTitle.setTextColor(Utils.getApp().getResources().getColor(R.color.color_FA6060));
            holder.tvContent.setTextColor(Utils.getApp().getResources().getColor(R.color.color_FA6060));
            holder.tvAmountText.setTextColor(Utils.getApp().getResources().getColor(R.color.color_FA6060));
        }
        holder.tvTitle.setText(costDetails.getAmountName());
        // Amounts go through formatAmount unless the unit is exactly 张, which switches to
        // formatCount. The unit must be non-null, since equals is called on it.
        String amount = ResourceUtils2.formatAmount(costDetails.getAmountValue());
        String amountUnit = costDetails.getAmountUnit();
        if (costDetails.getAmountUnit().equals("张")) {
            amount = ResourceUtils2.formatCount(costDetails.getAmountValue());
        }
        // The minus sign is added after formatting. With mode 1, a formatted value of 8 and unit 元
        // shows as -8元.
        if (type == 1) {
            amount = "-" + amount;
        }
        holder.tvContent.setText(String.format("%s%s", amount, amountUnit));

        // The note is written only when non-empty, wrapped in full-width parentheses; otherwise
        // tvAmountText is not touched.
        if (ObjectUtils.isNotEmpty(costDetails.getAmountText())) {
            holder.tvAmountText.setText("（" + costDetails.getAmountText() + "）");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cost_details;
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_AmountText)
        TextView tvAmountText;


        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
