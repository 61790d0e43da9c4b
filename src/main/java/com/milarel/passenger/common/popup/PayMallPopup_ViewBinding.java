/*
 * Binds PayMallPopup's layout views into its fields and wires the close and pay views to its
 * onClick, and unbind undoes both. A missing or mistyped view throws IllegalStateException during
 * construction, and the message includes the field description. unbind may run once; a second call
 * throws because target is already null.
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

public class PayMallPopup_ViewBinding implements Unbinder {
  private PayMallPopup target;

  /**
   * Kept only so unbind can detach the listeners from the close and pay views.
   */
  private View viewIvClose;

  private View viewTvPay;

  public PayMallPopup_ViewBinding(final PayMallPopup target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Debounced, so rapid repeat taps on close or pay reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", BLTextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPayOptions = Utils.findRequiredViewAsType(source, R.id.rv_pay_options, "field 'rvPayOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayMallPopup target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvPay = null;
    target.rvPayOptions = null;

    // Detaching the listeners stops the views from keeping the popup reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
