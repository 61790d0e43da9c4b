/*
 * Renders one row per chartered-car model: name, passenger and luggage counts, picture, and a
 * price that may have a coupon deduction applied. convert casts each item and hands it to
 * bindItem, which picks one of four price/coupon layouts from the amount and the attached coupon,
 * then uses formatPrice for the styled figure. The row's confirm, coupon and price views are
 * registered as child click targets, so the list's owner handles those taps. The confirm button's
 * state and the "no vehicles" label both follow the ban flag.
 */
package com.milarel.passenger.module.charteredcar.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.CarBrandListISubtemBean;
import com.milarel.passenger.data.entity.CarBrandListItemCouponBean;
import com.zrq.spanbuilder.SpanTextBuilder;

import java.util.List;

public class CharteredCarCarModelAdapter extends BaseQuickAdapter {

    public CharteredCarCarModelAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        bindItem(helper, (CarBrandListISubtemBean) item);
    }

    /**
     * Builds "¥" plus the formatted amount: the whole string takes the blue colour, the "¥" at
     * index 0 is 12dp and the digits from index 1 on are 20dp.
     */
    protected SpannableString formatPrice(double price){
        String pp = "¥" + ResourceUtils2.formatAmount(price);
        SpannableString sp = new SpannableString(pp);
        sp.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(R.color.color_4D82FF)), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span ranges assume the symbol is exactly one char, so the size split falls right
        // after it.
        sp.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(20, true), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    protected void bindItem(BaseViewHolder helper, CarBrandListISubtemBean dicItemBean) {
        helper.setText(R.id.tv_brand_name, dicItemBean.getBrandName());
        helper.setText(R.id.tv_passenger_num, dicItemBean.getPeopleNum());
        helper.setText(R.id.tv_luggage_num, dicItemBean.getLuggageNum());
        // Hides the divider only on the last row, where the layout position equals mData.size() -
        // 1.
        helper.setVisible(R.id.v_line, helper.getLayoutPosition() != mData.size() - 1);
        helper.addOnClickListener(R.id.tv_confirmation_car);
        helper.addOnClickListener(R.id.tv_coupons);
        helper.addOnClickListener(R.id.tv_amount);
        ImageView iv_car_pic = (ImageView) helper.getView(R.id.iv_car_pic);
        ImageLoader.loadImage(AppApplication.getInstance().getApplicationContext(), dicItemBean.getPicUrl(), iv_car_pic);

        TextView tv_amount = (TextView) helper.getView(R.id.tv_amount);
        TextView tv_coupons = (TextView) helper.getView(R.id.tv_coupons);

        // A non-positive amount means no price is shown, only the customer-service text.
        double amount = dicItemBean.getAmount();

        if (amount > 0) {
            CarBrandListItemCouponBean coupon = dicItemBean.getCoupon();
            // A missing coupon or an empty member id takes the plain-price branch with the coupon
            // label hidden.
            if (coupon != null && !TextUtils.isEmpty(coupon.getCouponMemberId())) {
                // The "-1" member id shows the undiscounted price with the Not_using_coupons text
                // instead of a deduction.
                if (!coupon.getCouponMemberId().equals("-1")) {
                    // Type 1 gives a fixed amount once the base amount is reached, others a capped share of the amount
                    double couponAmount = 0;
                    if (coupon.getCouponType() == 1) {
                        if (amount >= coupon.getBaseAmount()) {
                            couponAmount = coupon.getAmount();
                        }
                    } else {
                        // Other coupon types take amount * percent / 10, capped at percentAmount;
                        // e.g. amount 200, percent 8 gives 160, and with percentAmount 50 the cap
                        // gives 50, so the shown price is 150.
                        if (amount * coupon.getPercent() / 10 <= coupon.getPercentAmount()) {
                            couponAmount = amount * coupon.getPercent() / 10;
                        } else {
                            couponAmount = coupon.getPercentAmount();
                        }
                    }
                    // The shown price is always amount minus couponAmount; a type 1 coupon below
                    // its base amount leaves couponAmount at 0.
                    tv_amount.setText(formatPrice(amount - couponAmount));
                    if (couponAmount > 0) {
                        // The deduction is printed with String.valueOf on a double, so 20 shows as
                        // "20.0".
                        tv_coupons.setText(new SpanTextBuilder.Builder().append("优惠券折扣").color(ResourceUtils2.getColor(R.color.color_5D6494)).append(String.valueOf(couponAmount)).color(ResourceUtils2.getColor(R.color.color_4D82FF)).build());
                        tv_coupons.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space so row heights stay
                        // equal.
                        tv_coupons.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_amount.setText(formatPrice(amount));
                    tv_coupons.setText(ResourceUtils2.getString(R.string.Not_using_coupons));
                    tv_coupons.setVisibility(View.VISIBLE);
                }
            } else {
                tv_amount.setText(formatPrice(amount));
                tv_coupons.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_amount.setText(ResourceUtils2.getString(R.string.Contact_customer_service_for_inquiry));
            tv_coupons.setVisibility(View.INVISIBLE);
        }
        ((TextView) helper.getView(R.id.tv_confirmation_car)).setEnabled(!TextUtils.equals(dicItemBean.getIsBan(), "Y"));
        helper.setVisible(R.id.tv_no_vehicles_are, TextUtils.equals(dicItemBean.getIsBan(), "Y"));
    }

}
