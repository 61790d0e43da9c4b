/*
 * Assigns OrderCancelResultPopup's view fields from its layout and sends taps on the details link
 * and the rule area to the popup's single onClick. It complements the popup's own ButterKnife.bind
 * call, which creates this class for it. Each lookup throws if its id is missing or has the wrong
 * type. unbind clears all fields and both listeners, and a second call throws.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class OrderCancelResultPopup_ViewBinding implements Unbinder {
  private OrderCancelResultPopup target;

  /**
   * The two clickable views are kept apart from the target's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View tvDetailsView;

  private View clRuleView;

  public OrderCancelResultPopup_ViewBinding(final OrderCancelResultPopup target, View source) {
    this.target = target;

    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDot1 = Utils.findRequiredViewAsType(source, R.id.ll_dot1, "field 'llDot1'", LinearLayout.class);
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'tvDot2'", BLTextView.class);
    target.llDot2 = Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'llDot2'", LinearLayout.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // One lookup serves both the field cast and the listener. The onClick switch then tells the
    // two views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // The view variable is reused for the second clickable view. The earlier one is already saved
    // in tvDetailsView, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.cl_rule, "field 'clRule' and method 'onClick'");
    target.clRule = Utils.castView(view, R.id.cl_rule, "field 'clRule'", ConstraintLayout.class);
    clRuleView = view;
    // Like the details link, the rule area is debounced, so a quick double tap opens the cancel
    // rule only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", BLLinearLayout.class);
    // clEndAddress is bound last, but the order does not matter, since every lookup is independent
    // and all of them finish before the popup uses any field.
    target.clEndAddress = Utils.findRequiredViewAsType(source, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderCancelResultPopup target = this.target;
    // target is set to null first, so a repeated unbind fails fast rather than clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvDate = null;
    target.llDot1 = null;
    target.tvUpAddress = null;
    target.tvDot2 = null;
    target.llDot2 = null;
    target.tvDownAddress = null;
    target.tvTip = null;
    target.tvDetails = null;
    target.ivRule = null;
    target.tvRule = null;
    target.clRule = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.clEndAddress = null;

    // Removing both listeners breaks the views' references back to the popup through the anonymous
    // classes.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    clRuleView.setOnClickListener(null);
    clRuleView = null;
  }
}
