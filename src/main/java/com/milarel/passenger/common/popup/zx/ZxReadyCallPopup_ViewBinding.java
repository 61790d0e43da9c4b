/*
 * Attaches a ZxReadyCallPopup to its inflated layout. The constructor finds each required view
 * under the given source view and stores it in the popup's fields. It also sends clicks on eleven
 * of those views to the popup's single onClick method through debouncing listeners. Each view that
 * gets a listener is also kept in a field of this object, so unbind can detach the listener later.
 * unbind runs once after construction: it clears the popup's view fields, then removes the
 * listeners. A second call throws.
 */
package com.milarel.passenger.common.popup.zx;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.milarel.passenger.R;

public class ZxReadyCallPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so the field also shows whether the bindings are still live.
   */
  private ZxReadyCallPopup target;

  /**
   * Each of these holds a view that got a click listener. unbind nulls the popup's own fields
   * before it detaches listeners, so it relies on these copies to reach the views.
   */
  private View upAddressView;
  private View downAddressView;
  private View timeView;
  private View switchPassengerView;
  private View peopleNumView;
  private View leaveMessageView;
  private View chooseCouponsView;
  private View callView;
  private View errorView;

  private View priceView;
  private View gpxzView;

  /**
   * Lookups fail fast. findRequiredView throws if an id is missing from source, and the quoted
   * description names the field in the error message. castView and findRequiredViewAsType also
   * throw if the view is not of the requested class.
   */
  public ZxReadyCallPopup_ViewBinding(final ZxReadyCallPopup target, View source) {
    this.target = target;

    // Views that need no click handler are found and cast in one call and stored straight into the
    // popup.
    target.rbCarpooling = Utils.findRequiredViewAsType(source, R.id.rb_carpooling, "field 'rbCarpooling'", BLRadioButton.class);
    target.rbCharter = Utils.findRequiredViewAsType(source, R.id.rb_charter, "field 'rbCharter'", BLRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", BLRadioGroup.class);
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dot1'", BLView.class);
    // Reused for each clickable view. The view is found untyped, cast into the popup field,
    // remembered in its own field for unbind, and then given its listener.
    View view;
    // The description names both the field and onClick, because this view serves both. The text
    // only appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_up_address, "field 'tvUpAddress' and method 'onClick'");
    target.tvUpAddress = Utils.castView(view, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    upAddressView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one quick double
    // tap reaches onClick once. Every clickable view here forwards to the same target.onClick,
    // passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.dot2, "field 'dot2'", BLView.class);
    view = Utils.findRequiredView(source, R.id.tv_down_address, "field 'tvDownAddress' and method 'onClick'");
    target.tvDownAddress = Utils.castView(view, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    downAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_passenger, "field 'llSwitchPassenger' and method 'onClick'");
    target.llSwitchPassenger = Utils.castView(view, R.id.ll_switch_passenger, "field 'llSwitchPassenger'", LinearLayout.class);
    switchPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people_num, "field 'llPeopleNum' and method 'onClick'");
    target.llPeopleNum = Utils.castView(view, R.id.ll_people_num, "field 'llPeopleNum'", LinearLayout.class);
    peopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaveMessage, "field 'llLeaveMessage' and method 'onClick'");
    target.llLeaveMessage = Utils.castView(view, R.id.ll_leaveMessage, "field 'llLeaveMessage'", LinearLayout.class);
    leaveMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // The scroll view gets no listener here. Only the field is set.
    target.discreteScrollView = Utils.findRequiredViewAsType(source, R.id.discreteScrollView, "field 'discreteScrollView'", DiscreteScrollView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_coupons, "field 'tvChooseCoupons' and method 'onClick'");
    target.tvChooseCoupons = Utils.castView(view, R.id.tv_choose_coupons, "field 'tvChooseCoupons'", TextView.class);
    chooseCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", BLTextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvDepositActivityText = Utils.findRequiredViewAsType(source, R.id.tv_depositActivityText, "field 'tvDepositActivityText'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onClick'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gpxz, "field 'llGpxz' and method 'onClick'");
    target.llGpxz = Utils.castView(view, R.id.ll_gpxz, "field 'llGpxz'", LinearLayout.class);
    gpxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
    // Bound without a cast, so any View subclass in the layout satisfies the field's plain View
    // type.
    target.vLinePeopleNum = Utils.findRequiredView(source, R.id.v_line_people_num, "field 'vLinePeopleNum'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // reach the popup's fields.
    ZxReadyCallPopup target = this.target;
    // A repeated unbind fails here with a clear message. Without this check it would hit the
    // already-nulled listener views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor placed in the popup, in the same order as they
    // were bound.
    target.rbCarpooling = null;
    target.rbCharter = null;
    target.radioGroup = null;
    target.dot1 = null;
    target.tvUpAddress = null;
    target.dot2 = null;
    target.tvDownAddress = null;
    target.tvTime = null;
    target.llTime = null;
    target.llSwitchPassenger = null;
    target.tvPeopleNum = null;
    target.llPeopleNum = null;
    target.llLeaveMessage = null;
    target.tvCarType = null;
    target.discreteScrollView = null;
    target.llCarType = null;
    target.tvPrice = null;
    target.tvChooseCoupons = null;
    target.llContent = null;
    target.tvCall = null;
    target.tvPassengerName = null;
    target.tvDepositActivityText = null;
    target.tvLeaveMessage = null;
    target.llError = null;
    target.frameLayout = null;
    target.llPrice = null;
    target.llGpxz = null;
    target.llRoot = null;
    target.vLinePeopleNum = null;

    // The listeners are removed from the views themselves. Each anonymous listener captures
    // target, so leaving it attached would keep the popup reachable from the view tree.
    upAddressView.setOnClickListener(null);
    upAddressView = null;
    downAddressView.setOnClickListener(null);
    downAddressView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    switchPassengerView.setOnClickListener(null);
    switchPassengerView = null;
    peopleNumView.setOnClickListener(null);
    peopleNumView = null;
    leaveMessageView.setOnClickListener(null);
    leaveMessageView = null;
    chooseCouponsView.setOnClickListener(null);
    chooseCouponsView = null;
    callView.setOnClickListener(null);
    callView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    gpxzView.setOnClickListener(null);
    gpxzView = null;
  }
}
