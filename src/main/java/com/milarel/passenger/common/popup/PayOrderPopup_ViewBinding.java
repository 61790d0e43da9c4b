/*
 * Connects a PayOrderPopup to its inflated layout. It finds seven views by id and stores them in
 * the popup's fields. Taps on the close icon, the price row and the pay button all go to the
 * popup's single onClick, which must tell them apart by view id. Those three clickable views are
 * also kept here so unbind can detach their listeners; the other four are plain field assignments.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class PayOrderPopup_ViewBinding implements Unbinder {
    private PayOrderPopup target;

    private View viewTvPay;
    private View viewIvClose;
    private View viewLlPrice;

    /**
     * Each lookup fails at once if the id is absent from source or the view has another type, and
     * the quoted text names the field in that failure. The view variable is reused for each
     * clickable view in turn.
     */
    public PayOrderPopup_ViewBinding(final PayOrderPopup target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // The debouncing listener ignores taps that come in quick succession and otherwise passes
        // the tapped view to the popup's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", BLTextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvPayOptions = Utils.findRequiredViewAsType(source, R.id.rv_pay_options, "field 'rvPayOptions'", RecyclerView.class);
    }

    /**
     * Nulls the target and removes the three click listeners; the popup's own view fields keep
     * their values. The stored views are read without null checks, so this runs once per binding.
     */
    @Override
    public void unbind() {

        this.target = null;

        this.viewIvClose.setOnClickListener(null);
        this.viewIvClose = null;
        this.viewLlPrice.setOnClickListener(null);
        this.viewLlPrice = null;
        this.viewTvPay.setOnClickListener(null);
        this.viewTvPay = null;
    }
}
