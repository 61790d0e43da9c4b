/*
 * Connects the popup's @BindView fields and click handler to its inflated layout, as a ButterKnife
 * Unbinder. The constructor looks up each view by id in source and casts it to the field's type.
 * For the seven clickable views it also attaches a debounced listener that forwards to
 * target.onClick. unbind undoes both steps and may run only once; a second call throws
 * IllegalStateException.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class ConfirmThePaymentForOrderFinishPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ConfirmThePaymentForOrderFinishPopup target;

  /**
   * This and the other six View fields keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View llCallView;

  private View tvPriceView;

  private View llHelpView;

  private View llShareJourneyView;

  private View tvToPayView;

  private View tvChooseCouponsView;

  private View llAkeyalarmView;

  public ConfirmThePaymentForOrderFinishPopup_ViewBinding(
      final ConfirmThePaymentForOrderFinishPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field from the quoted text.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_info_top, "field 'llInfoTop'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llInfoBottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'llInfoBottom'", LinearLayout.class);
    // Clickable views are found once and then cast, so the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_akeyalarm, "field 'llAkeyalarm' and method 'onClick'");
    target.llAkeyalarm = Utils.castView(view, R.id.ll_akeyalarm, "field 'llAkeyalarm'", LinearLayout.class);
    llAkeyalarmView = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap on pay
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClick'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareJourney, "field 'llShareJourney' and method 'onClick'");
    target.llShareJourney = Utils.castView(view, R.id.ll_shareJourney, "field 'llShareJourney'", LinearLayout.class);
    llShareJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_coupons, "field 'tvChooseCoupons' and method 'onClick'");
    target.tvChooseCoupons = Utils.castView(view, R.id.tv_choose_coupons, "field 'tvChooseCoupons'", TextView.class);
    tvChooseCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", BLTextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price row and root are bound without a click listener, so they need no entry in unbind.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before anything else, so a repeated call reaches the null
    // check and throws.
    ConfirmThePaymentForOrderFinishPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any late callback in the popup that touches these fields, such as a network
    // result setting text, finds null.
    target.ivPortrait = null;
    target.tvPlate = null;
    target.tvCarName = null;
    target.llInfoTop = null;
    target.tvName = null;
    target.simpleRatingBar = null;
    target.tvStarScore = null;
    target.tvOrderNum = null;
    target.llInfoBottom = null;
    target.llAkeyalarm = null;
    target.llCall = null;
    target.llHelp = null;
    target.llShareJourney = null;
    target.tvChooseCoupons = null;
    target.tvToPay = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llRoot = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // popup through a forwarding listener.
    llAkeyalarmView.setOnClickListener(null);
    llAkeyalarmView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llShareJourneyView.setOnClickListener(null);
    llShareJourneyView = null;
    tvChooseCouponsView.setOnClickListener(null);
    tvChooseCouponsView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
