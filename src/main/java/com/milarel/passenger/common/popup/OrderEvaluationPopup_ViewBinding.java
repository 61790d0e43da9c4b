/*
 * Binds the views of an OrderEvaluationPopup layout into the popup's fields and sends taps on
 * three of them (tvPayType, simpleRatingBar2 and llEvalutionDetails) to the popup's single
 * onClick. unbind undoes all of this. The constructor looks up each view by id in source. When a
 * required view is missing or has the wrong type, Butterknife throws IllegalStateException, and
 * the message quotes the description string passed with that lookup. The three clickable views are
 * also stored here so unbind can detach their listeners. unbind may run once per binding, after
 * the constructor has completed.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.R;

public class OrderEvaluationPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private OrderEvaluationPopup target;

  /**
   * This field and the two below are held only so unbind can remove the click listeners from these
   * views.
   */
  private View viewTvPayType;

  private View viewSimpleRatingBar2;

  private View viewLlEvalutionDetails;

  public OrderEvaluationPopup_ViewBinding(final OrderEvaluationPopup target, View source) {
    this.target = target;

    View view;
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_info_top, "field 'llInfoTop'", LinearLayout.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llInfoBottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'llInfoBottom'", LinearLayout.class);
    // Each clickable view is found untyped first, so that the same View can be cast into the
    // popup's field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onClick'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    viewTvPayType = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it resets, so a quick double
    // tap reaches onClick once; each tap passes the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvalutionTip = Utils.findRequiredViewAsType(source, R.id.tv_evalution_tip, "field 'tvEvalutionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simpleRatingBar2, "field 'simpleRatingBar2' and method 'onClick'");
    target.simpleRatingBar2 = Utils.castView(view, R.id.simpleRatingBar2, "field 'simpleRatingBar2'", SimpleRatingBar.class);
    viewSimpleRatingBar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evalution_details, "field 'llEvalutionDetails' and method 'onClick'");
    target.llEvalutionDetails = Utils.castView(view, R.id.ll_evalution_details, "field 'llEvalutionDetails'", LinearLayout.class);
    viewLlEvalutionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarTypeOrCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_type_or_company, "field 'tvCarTypeOrCompany'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderEvaluationPopup target = this.target;
    // A second unbind throws here instead of running against a target whose fields are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.ivPortrait = null;
    target.llInfoTop = null;
    target.simpleRatingBar = null;
    target.tvStarScore = null;
    target.tvOrderNum = null;
    target.llInfoBottom = null;
    target.tvPayType = null;
    target.tvEvalutionTip = null;
    target.simpleRatingBar2 = null;
    target.llEvalutionDetails = null;
    target.tvTitle = null;
    target.tvCarTypeOrCompany = null;
    target.tvName = null;
    target.recyclerView = null;
    target.llRoot = null;

    // Removing the listeners stops these views from keeping the popup reachable through the
    // anonymous listener classes.
    viewTvPayType.setOnClickListener(null);
    viewTvPayType = null;
    viewSimpleRatingBar2.setOnClickListener(null);
    viewSimpleRatingBar2 = null;
    viewLlEvalutionDetails.setOnClickListener(null);
    viewLlEvalutionDetails = null;
  }
}
