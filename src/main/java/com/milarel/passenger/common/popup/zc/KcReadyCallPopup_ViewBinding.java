/*
 * Binds the popup's views by id to its fields and sends clicks on seven of them to its onClick
 * method through debouncing listeners. The constructor throws if a required view is missing or has
 * the wrong type. The seven View fields keep those clickable views so unbind can detach their
 * listeners. unbind nulls the target's view fields and throws if it is called a second time.
 */
package com.milarel.passenger.common.popup.zc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.milarel.passenger.R;

public class KcReadyCallPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private KcReadyCallPopup target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View viewLlTime;

  private View viewLlSwitchPassenger;

  private View viewLlLeaveMessage;

  private View viewTvChooseCoupons;

  private View viewTvRetry;

  private View viewTvCall;

  private View viewTvPrice;

  /**
   * Each clickable view is looked up once, cast to its field type, stored in a field and given a
   * listener that forwards to onClick. Views that are not clickable use the combined find-and-cast
   * call.
   */
  public KcReadyCallPopup_ViewBinding(KcReadyCallPopup target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_passenger, "field 'llSwitchPassenger' and method 'onClick'");
    target.llSwitchPassenger = Utils.castView(view, R.id.ll_switch_passenger, "field 'llSwitchPassenger'", LinearLayout.class);
    viewLlSwitchPassenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaveMessage, "field 'llLeaveMessage' and method 'onClick'");
    target.llLeaveMessage = Utils.castView(view, R.id.ll_leaveMessage, "field 'llLeaveMessage'", LinearLayout.class);
    viewLlLeaveMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.discreteScrollView = Utils.findRequiredViewAsType(source, R.id.discreteScrollView, "field 'discreteScrollView'", DiscreteScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_coupons, "field 'tvChooseCoupons' and method 'onClick'");
    target.tvChooseCoupons = Utils.castView(view, R.id.tv_choose_coupons, "field 'tvChooseCoupons'", TextView.class);
    viewTvChooseCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The call button's listener leads to order creation in onClick.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", BLTextView.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    target.tvDepositActivityText = Utils.findRequiredViewAsType(source, R.id.tv_depositActivityText, "field 'tvDepositActivityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
  }

  /**
   * Releases all view references held by the popup and this binding.
   */
  @Override
  public void unbind() {
    KcReadyCallPopup target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llTime = null;
    target.llSwitchPassenger = null;
    target.llLeaveMessage = null;
    target.tvCarType = null;
    target.discreteScrollView = null;
    target.tvChooseCoupons = null;
    target.llContent = null;
    target.tvRetry = null;
    target.llError = null;
    target.tvCall = null;
    target.tvPassengerName = null;
    target.tvLeaveMessage = null;
    target.tvDepositActivityText = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llRoot = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewLlSwitchPassenger.setOnClickListener(null);
    viewLlSwitchPassenger = null;
    viewLlLeaveMessage.setOnClickListener(null);
    viewLlLeaveMessage = null;
    viewTvChooseCoupons.setOnClickListener(null);
    viewTvChooseCoupons = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
  }
}
