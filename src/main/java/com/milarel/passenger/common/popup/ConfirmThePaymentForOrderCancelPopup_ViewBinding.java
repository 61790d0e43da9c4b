/*
 * Connects ConfirmThePaymentForOrderCancelPopup to its layout for ButterKnife:
 * ButterKnife.bind(popup, view) creates this object, which looks up each view id in the container
 * and stores it in the popup's fields. A missing id or a view of the wrong type makes the lookup
 * throw, naming the quoted field in the message. The coupon, pay and price views get debouncing
 * click listeners that forward to the popup's onClick. unbind clears the fields and listeners and
 * can run only once.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class ConfirmThePaymentForOrderCancelPopup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private ConfirmThePaymentForOrderCancelPopup target;

    /**
     * The three clickable views are kept so unbind can remove the listeners set on them.
     */
    private View couponsClickView;
    private View toPayClickView;
    private View priceClickView;

    public ConfirmThePaymentForOrderCancelPopup_ViewBinding(ConfirmThePaymentForOrderCancelPopup target, View desContainer) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(desContainer, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llDot1 = Utils.findRequiredViewAsType(desContainer, R.id.ll_dot1, "field 'llDot1'", LinearLayout.class);
        target.tvUpAddress = Utils.findRequiredViewAsType(desContainer, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
        target.tvDot2 = Utils.findRequiredViewAsType(desContainer, R.id.tv_dot2, "field 'tvDot2'", BLTextView.class);
        target.llDot2 = Utils.findRequiredViewAsType(desContainer, R.id.ll_dot2, "field 'llDot2'", LinearLayout.class);
        target.tvDownAddress = Utils.findRequiredViewAsType(desContainer, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
        // Looked up once as a plain View so the same instance is cast into the field and also
        // given the click listener.
        View couponsView = Utils.findRequiredView(desContainer, R.id.tv_choose_coupons, "field 'tvChooseCoupons' and method 'onClick'");
        target.tvChooseCoupons = Utils.castView(couponsView, R.id.tv_choose_coupons, "field 'tvChooseCoupons'", TextView.class);
        couponsClickView = couponsView;
        // The debouncing listener ignores taps that follow an accepted one until the main thread
        // re-enables clicks, so a quick double tap reaches onClick once.
        couponsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View toPayView = Utils.findRequiredView(desContainer, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
        target.tvToPay = Utils.castView(toPayView, R.id.tv_to_pay, "field 'tvToPay'", BLTextView.class);
        toPayClickView = toPayView;
        toPayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View priceView = Utils.findRequiredView(desContainer, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(priceView, R.id.tv_price, "field 'tvPrice'", TextView.class);
        priceClickView = priceView;
        priceClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPrice = Utils.findRequiredViewAsType(desContainer, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(desContainer, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(desContainer, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
        target.clEndAddress = Utils.findRequiredViewAsType(desContainer, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmThePaymentForOrderCancelPopup target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException();
        this.target = null;

        target.tvDate = null;
        target.llDot1 = null;
        target.tvUpAddress = null;
        target.tvDot2 = null;
        target.llDot2 = null;
        target.tvDownAddress = null;
        target.tvChooseCoupons = null;
        target.tvToPay = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.recyclerView = null;
        target.llRoot = null;
        target.clEndAddress = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the popup.
        couponsClickView.setOnClickListener(null);
        couponsClickView = null;
        toPayClickView.setOnClickListener(null);
        toPayClickView = null;
        priceClickView.setOnClickListener(null);
        priceClickView = null;

    }
}
