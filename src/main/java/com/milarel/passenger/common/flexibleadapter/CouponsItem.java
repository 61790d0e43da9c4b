/*
 * Draws one coupon card for two lists: a coupon the user owns (type 0) or a coupon offered for
 * selection (type 1). The constructor used decides which. bindViewHolder copies the bean's title,
 * category name, validity range, detail text and value into the card. It also shows the
 * expiring-soon label and, for selectable coupons only, the choose button with the bean's selected
 * state. A details toggle, attached on every bind, shows or hides the lower card and swaps the
 * upper card's shadow shape to match. Clicks on the choose button are passed on to
 * FlexibleViewHolder's own click handling.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.MyCouponListItemBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.shadow.ShadowLayout;
import com.dortanor.slantedlabel.SlantedTextLabel;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.Utils;
import com.zrq.spanbuilder.SpanTextBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

public class CouponsItem extends AbstractTitleItem<CouponsItem.LabelViewHolder> {
    /**
     * Set only by the constructors. Only the bean that matches the type is non-null.
     */
    private int type; //0 我的优惠券  1 可用优惠券
    private MyCouponListItemBean myCoupon;
    private AvailableCouponListItemBean availableCoupon;

    public CouponsItem(MyCouponListItemBean myCoupon) {
        this.myCoupon = myCoupon;
        type = 0;
    }

    public CouponsItem(AvailableCouponListItemBean availableCoupon) {
        this.availableCoupon = availableCoupon;
        type = 1;
    }

    /**
     * Returns null for items built from a MyCouponListItemBean.
     */
    public AvailableCouponListItemBean getAvailableCoupon() {
        return availableCoupon;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_coupons_item;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        if (type == 0) {
            // Before any text is filled, the top shadow is matched to slBottom's current
            // visibility. While the details are hidden it gets one shape with a 5dp value; while
            // they show, another shape with 0.
            if (holder.slBottom.getVisibility() == View.GONE) {
                holder.slTop.setShadowShape(4353, ConvertUtils.dp2px(5));
            } else {
                holder.slTop.setShadowShape(257, 0);
            }

            // item is the owned-coupon bean. getBigTypeName turns its big type id into the text on
            // tvType.
            MyCouponListItemBean item = myCoupon;
            holder.tvTitle.setText(item.getTitle());
            holder.tvType.setText(ResourceUtils2.getBigTypeName(item.getBigTypeId()));
            // The validity text is the begin and end dates joined by a hyphen. Each is epoch
            // milliseconds, formatted as yyyy.MM.dd in the default time zone.
            holder.tvTime.setText(new DateTime().withMillis(item.getBeginTime()).toString("yyyy.MM.dd") + "-"
                    + new DateTime().withMillis(item.getEndTime()).toString("yyyy.MM.dd"));
            holder.tvDetails.setText(item.getDetail());
            // The expiry flag is compared with Y exactly, so it must be non-null. In this
            // owned-coupon branch tvChoose is hidden either way, so owned coupons show no choose
            // button.
            if (item.getIsExpireSoon().equals("Y")){
                holder.slantedTextLabel.setLabelText("快过期");
                holder.slantedTextLabel.setVisibility(View.VISIBLE);
                holder.tvChoose.setVisibility(View.GONE);
            } else {
                holder.slantedTextLabel.setLabelText("未过期");
                holder.slantedTextLabel.setVisibility(View.GONE);
                holder.tvChoose.setVisibility(View.GONE);
            }
            // Coupon type 1 shows a currency amount: a size-14 ¥ followed by the formatted amount
            // at size 30, both white, plus the minimum-spend line and no cap line. Type 2 shows
            // the percent followed by 折. Any other coupon type leaves tvZk, tvMjje and tvZkje as
            // they were.
            if (item.getCouponType() == 1) { //抵用券
                holder.tvZk.setText(new SpanTextBuilder.Builder()
                        .text("¥")
                        .textSize(14)
                        .textColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                        .text(ResourceUtils2.formatDecimal(item.getAmount(), 0))
                        .textSize(30)
                        .textColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                        .build());
                // The minimum-spend line puts whatever formatDecimal returns for the base amount
                // between 满 and 可用.
                holder.tvMjje.setText("满"+ResourceUtils2.formatDecimal(item.getBaseAmount(), 0)+"可用");
                holder.tvZkje.setVisibility(View.GONE);
            } else if (item.getCouponType() == 2){ //折扣券
                holder.tvZk.setText(item.getPercent() + "折");
                holder.tvMjje.setText("满"+ResourceUtils2.formatDecimal(item.getBaseAmount(), 0)+"可用");
                // The cap line puts the formatted percentAmount between 最高折扣 and 元. It is made
                // visible explicitly because a reused holder may have had it hidden by a type-1
                // coupon.
                holder.tvZkje.setText("最高折扣"+ResourceUtils2.formatDecimal(item.getPercentAmount(), 0)+"元");
                holder.tvZkje.setVisibility(View.VISIBLE);
            }
        } else {
            // Applies the same shadow rule as the owned branch, before the selectable coupon's
            // fields are filled.
            if (holder.slBottom.getVisibility() == View.GONE) {
                holder.slTop.setShadowShape(4353, ConvertUtils.dp2px(5));
            } else {
                holder.slTop.setShadowShape(257, 0);
            }
            // Fills the same fields as the owned branch, except that tvChoose is always visible
            // and mirrors the bean's selected flag.
            AvailableCouponListItemBean item = availableCoupon;
            holder.tvTitle.setText(item.getTitle());
            holder.tvType.setText(ResourceUtils2.getBigTypeName(item.getBigTypeId()));
            holder.tvTime.setText(new DateTime().withMillis(item.getBeginTime()).toString("yyyy.MM.dd") + "-"
                    + new DateTime().withMillis(item.getEndTime()).toString("yyyy.MM.dd"));
            holder.tvDetails.setText(item.getDetail());
            // The selected state is set on every bind, so a reused holder never carries over
            // another coupon's choice.
            if (item.isSelected()){
                holder.tvChoose.setSelected(true);
            } else {
                holder.tvChoose.setSelected(false);
            }
            if (item.getIsExpireSoon().equals("Y")){
                holder.slantedTextLabel.setLabelText("快过期");
                holder.slantedTextLabel.setVisibility(View.VISIBLE);
                holder.tvChoose.setVisibility(View.VISIBLE);
            } else {
                holder.slantedTextLabel.setLabelText("未过期");
                holder.slantedTextLabel.setVisibility(View.GONE);
                holder.tvChoose.setVisibility(View.VISIBLE);
            }
            if (item.getCouponType() == 1) { //抵用券
                holder.tvZk.setText(new SpanTextBuilder.Builder()
                        .text("¥")
                        .textSize(14)
                        .textColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                        .text(ResourceUtils2.formatDecimal(item.getAmount(), 0))
                        .textSize(30)
                        .textColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                        .build());
                holder.tvMjje.setText("满"+ResourceUtils2.formatDecimal(item.getBaseAmount(), 0)+"可用");
                holder.tvZkje.setVisibility(View.GONE);
            } else if (item.getCouponType() == 2){ //折扣券
                holder.tvZk.setText(item.getPercent() + "折");
                holder.tvMjje.setText("满"+ResourceUtils2.formatDecimal(item.getBaseAmount(), 0)+"可用");
                holder.tvZkje.setText("最高折扣"+ResourceUtils2.formatDecimal(item.getPercentAmount(), 0)+"元");
                holder.tvZkje.setVisibility(View.VISIBLE);
            }
        }
        // A listener is attached on each bind. It captures this holder and reads slBottom's live
        // visibility, so the toggle works from the view's current state rather than from any field
        // of the item.
        holder.stvSeeDetails.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // If the details are visible, they collapse: slBottom goes GONE and the top card
                // takes the 5dp shadow shape. If hidden, they expand with the 0 shape. The
                // drawable passed to a switches between drop_down and drop_up in step.
                boolean show = holder.slBottom.getVisibility() == View.VISIBLE;
                if (show) {
                    holder.stvSeeDetails.a(R.drawable.drop_down);
                    holder.slBottom.setVisibility(View.GONE);
                    holder.slTop.setShadowShape(4353, ConvertUtils.dp2px(5));
                } else {
                    holder.stvSeeDetails.a(R.drawable.drop_up);
                    holder.slBottom.setVisibility(View.VISIBLE);
                    holder.slTop.setShadowShape(257, 0);
                }
            }
        });
    }


    /**
     * Holds the coupon card views. ButterKnife.bind fills the annotated fields in the constructor,
     * before the choose listener is attached, since tvChoose would still be null otherwise.
     */
    public static class LabelViewHolder extends FlexibleViewHolder {


        @BindView(R.id.cl_price)
        BLConstraintLayout clPrice;
        @BindView(R.id.gl_top)
        Guideline glTop;
        @BindView(R.id.tv_type)
        BLTextView tvType;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.stv_see_details)
        SuperTextView stvSeeDetails;

        @BindView(R.id.slantedTextLabel)
        SlantedTextLabel slantedTextLabel;

        @BindView(R.id.sl_top)
        ShadowLayout slTop;

        @BindView(R.id.sl_bottom)
        ShadowLayout slBottom;

        @BindView(R.id.tv_details)
        TextView tvDetails;

        @BindView(R.id.tv_zk)
        TextView tvZk;

        @BindView(R.id.tv_mjje)
        TextView tvMjje;

        @BindView(R.id.tv_zkje)
        TextView tvZkje;

        @BindView(R.id.tv_choose)
        BLTextView tvChoose;

        public LabelViewHolder(final View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Clicks on the choose button are routed to FlexibleViewHolder.onClick, the handler
            // the superclass uses for the item view. Choosing a coupon therefore goes through the
            // adapter's item-click handling.
            tvChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelViewHolder.super.onClick(view);
                }
            });
        }

    }

}
