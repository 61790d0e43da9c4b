/*
 * Connects DjReadyCallPopup to its layout: the constructor looks up each required view by id,
 * casts it into the popup's matching field, and gives five of them a debouncing click listener
 * that forwards to the popup's onClick. The clickable views are also kept in fields of their own,
 * so unbind can detach their listeners after it clears the popup's view fields.
 */
package com.milarel.passenger.common.popup.dj;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class DjReadyCallPopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private DjReadyCallPopup target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same holds for the
   * four view fields below.
   */
  private View viewChooseCoupons;

  private View viewPrice;

  private View viewCall;

  private View viewPassengerName;

  private View viewRetry;

  public DjReadyCallPopup_ViewBinding(DjReadyCallPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and names the field and
    // method in the message, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_choose_coupons, "field 'tvChooseCoupons' and method 'onClick'");
    target.tvChooseCoupons = Utils.castView(view, R.id.tv_choose_coupons, "field 'tvChooseCoupons'", TextView.class);
    viewChooseCoupons = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, which damps double taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.tvDepositActivityText = Utils.findRequiredViewAsType(source, R.id.tv_depositActivityText, "field 'tvDepositActivityText'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", BLTextView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_passenger_name, "field 'clPassengerName' and method 'onClick'");
    target.clPassengerName = Utils.castView(view, R.id.cl_passenger_name, "field 'clPassengerName'", ConstraintLayout.class);
    viewPassengerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DjReadyCallPopup target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the popup.
    this.target = null;

    target.tvChooseCoupons = null;
    target.tvDepositActivityText = null;
    target.llContent = null;
    target.tvRetry = null;
    target.llError = null;
    target.tvCall = null;
    target.clPassengerName = null;
    target.tvPassengerName = null;
    target.llPrice = null;
    target.tvPrice = null;

    // Listeners are removed from the kept views so they no longer call back into the released
    // popup.
    viewChooseCoupons.setOnClickListener(null);
    viewChooseCoupons = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewPassengerName.setOnClickListener(null);
    viewPassengerName = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
  }
}
