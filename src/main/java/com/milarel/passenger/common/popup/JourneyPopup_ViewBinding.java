/*
 * Connects a JourneyPopup to the views of its layout and routes taps on the price text to the
 * popup's onClick. The constructor looks up each view by id in the source hierarchy and assigns it
 * to the matching field; a missing id or wrong type throws at once, so the popup never starts with
 * a half-bound layout. unbind reverses this: it clears every field and detaches the click
 * listener. It may run only once, because a second call throws.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.milarel.passenger.R;

public class JourneyPopup_ViewBinding implements Unbinder {
  private JourneyPopup target;

  /**
   * Holds the price view on its own, because unbind nulls target.tvPrice before it detaches the
   * listener and would otherwise lose its handle on the view.
   */
  private View tvPriceView;

  public JourneyPopup_ViewBinding(final JourneyPopup target, View source) {
    this.target = target;

    target.tvJourneyTip = Utils.findRequiredViewAsType(source, R.id.tv_journey_tip, "field 'tvJourneyTip'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_info_top, "field 'llInfoTop'", LinearLayout.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llInfoBottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'llInfoBottom'", LinearLayout.class);
    View view;
    // The view is looked up once as a plain View, so the same instance both fills the typed field
    // and receives the listener. The description string names both the field and the method, so a
    // failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // The debouncing listener stops a burst of rapid taps from running onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarTypeOrCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_type_or_company, "field 'tvCarTypeOrCompany'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvWaitDriverTip = Utils.findRequiredViewAsType(source, R.id.tv_wait_driver_tip, "field 'tvWaitDriverTip'", TextView.class);
    target.flInfoBottom = Utils.findRequiredViewAsType(source, R.id.fl_info_bottom, "field 'flInfoBottom'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JourneyPopup target = this.target;
    // Setting target to null before clearing the fields makes any later unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJourneyTip = null;
    target.ivPortrait = null;
    target.llInfoTop = null;
    target.simpleRatingBar = null;
    target.tvStarScore = null;
    target.tvOrderNum = null;
    target.llInfoBottom = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvCarTypeOrCompany = null;
    target.tvDriverName = null;
    target.tvWaitDriverTip = null;
    target.flInfoBottom = null;
    target.recyclerView = null;
    target.llRoot = null;

    // Detaching the listener drops the anonymous class's reference to the popup, so the view no
    // longer keeps it alive.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
