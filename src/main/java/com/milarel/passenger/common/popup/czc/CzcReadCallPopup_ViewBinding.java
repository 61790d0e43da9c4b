/*
 * Looks up the eleven views of CzcReadCallPopup from the inflated layout and assigns them to its
 * fields. For the four clickable views it attaches a debouncing listener that forwards to the
 * popup's onClick. Those four views are also kept in fields here. unbind nulls the popup's fields
 * first, and only then detaches the listeners through these kept references, so the popup's own
 * fields are not needed at that point.
 */
package com.milarel.passenger.common.popup.czc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class CzcReadCallPopup_ViewBinding implements Unbinder {
  private CzcReadCallPopup target;

  /**
   * Kept separately so unbind can still reach this view after clearing target.llTime.
   */
  private View llTimeView;

  private View llSwitchPassengerView;

  private View llLeaveMessageView;

  private View tvCallView;

  public CzcReadCallPopup_ViewBinding(CzcReadCallPopup target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is fetched untyped first because it serves both as the cast field value and as the
    // host of the click listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
    // quick double tap does not create two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor parameter, not this.target, so the call does not depend on
        // the field that unbind clears.
        target.onClick(p0);
      }
    });
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_passenger, "field 'llSwitchPassenger' and method 'onClick'");
    target.llSwitchPassenger = Utils.castView(view, R.id.ll_switch_passenger, "field 'llSwitchPassenger'", LinearLayout.class);
    llSwitchPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leaveMessage, "field 'llLeaveMessage' and method 'onClick'");
    target.llLeaveMessage = Utils.castView(view, R.id.ll_leaveMessage, "field 'llLeaveMessage'", LinearLayout.class);
    llLeaveMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", BLTextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound without listeners.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
  }

  @Override
  public void unbind() {
    CzcReadCallPopup target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llTime = null;
    target.tvPassengerName = null;
    target.llSwitchPassenger = null;
    target.tvLeaveMessage = null;
    target.llLeaveMessage = null;
    target.tvCall = null;
    target.llContent = null;
    target.tvRetry = null;
    target.llError = null;
    target.llRoot = null;

    // Detaching the listeners stops these views from keeping the popup reachable through their
    // click handlers.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llSwitchPassengerView.setOnClickListener(null);
    llSwitchPassengerView = null;
    llLeaveMessageView.setOnClickListener(null);
    llLeaveMessageView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
