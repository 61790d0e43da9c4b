/*
 * Binds a popup's views to fields of ZxWaitPayPopup by resource id, and sends clicks on the pay
 * button, the coupon text and the price row to its onClick. The constructor looks up each required
 * view, casts it to the field's type and stores it. The three clickable views are also kept in
 * fields here so that unbind can detach their listeners. unbind clears every field and listener
 * the constructor set, and a second call does nothing.
 */
package com.milarel.passenger.common.popup.zx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class ZxWaitPayPopup_ViewBinding implements Unbinder {
  private ZxWaitPayPopup target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View payView;

  private View couponsView;

  private View priceView;

  public ZxWaitPayPopup_ViewBinding(ZxWaitPayPopup target, View source) {
    this.target = target;

    View view;
    target.tvJourneyTip = Utils.findRequiredViewAsType(source, R.id.tv_journey_tip, "field 'tvJourneyTip'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDot1 = Utils.findRequiredViewAsType(source, R.id.ll_dot1, "field 'llDot1'", LinearLayout.class);
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'tvDot2'", BLTextView.class);
    target.llDot2 = Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'llDot2'", LinearLayout.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // findRequiredView fails with an error that quotes this description if source has no view with
    // this id, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", BLTextView.class);
    payView = view;
    // The debouncing listener drops repeat clicks that come in before the previous one has been
    // handled. It passes the clicked view on, so onClick can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onClick'");
    target.tvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", BLTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZxWaitPayPopup target = this.target;
    // A null target means unbind already ran; returning here keeps a second call from failing on
    // the click views that were set to null.
    if (target == null) {
      return;
    }
    this.target = null;

    target.tvJourneyTip = null;
    target.tvDate = null;
    target.llDot1 = null;
    target.tvUpAddress = null;
    target.tvDot2 = null;
    target.llDot2 = null;
    target.tvDownAddress = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvCoupons = null;
    target.tvLabel = null;
    target.llPrice = null;
    target.recyclerView = null;
    target.llRoot = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the popup.
    payView.setOnClickListener(null);
    payView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
