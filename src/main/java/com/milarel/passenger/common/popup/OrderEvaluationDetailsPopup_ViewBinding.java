/*
 * Connects OrderEvaluationDetailsPopup to its inflated layout. Each view is found by id, cast and
 * stored in the popup's fields. The close and submit views get debounced click listeners that
 * forward to the popup's onClick. unbind reverses this by clearing the fields and listeners, and
 * may run only once.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderEvaluationDetailsPopup_ViewBinding implements Unbinder {
  private OrderEvaluationDetailsPopup target;

  /**
   * These two views are kept only so unbind can detach their click listeners.
   */
  private View ivCloseView;

  private View tvEvalutionView;

  public OrderEvaluationDetailsPopup_ViewBinding(OrderEvaluationDetailsPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate submits from the
    // evaluation button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalution, "field 'tvEvalution' and method 'onClick'");
    target.tvEvalution = Utils.castView(view, R.id.tv_evalution, "field 'tvEvalution'", BLTextView.class);
    tvEvalutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
  }

  @Override
  public void unbind() {
    OrderEvaluationDetailsPopup target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvEvalution = null;
    target.tagFlowLayout = null;
    target.scrollView = null;
    target.tvTip = null;
    target.simpleRatingBar = null;

    // Listeners are cleared so the views no longer hold a reference back to the popup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvEvalutionView.setOnClickListener(null);
    tvEvalutionView = null;
  }
}
