/*
 * Fills an OrderChildItem.ViewHolder's thirteen view fields from a row view and clears them again.
 * The constructor finds each view by id in the source view and stores it on the holder. unbind()
 * first drops the holder reference and then nulls every field, so the binder keeps no link to the
 * row's views afterwards.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public final class OrderChildItem$ViewHolder_ViewBinding implements Unbinder {
  private OrderChildItem.ViewHolder target;

  public OrderChildItem$ViewHolder_ViewBinding(OrderChildItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the stated class: TextView,
    // ImageView, LinearLayout, BLTextView or ConstraintLayout. Otherwise it throws with the quoted
    // field name in the message, so renaming an id in the layout breaks binding here.
    target.tvBigType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_big_type, "field 'tvBigType'", TextView.class);
    target.ivInto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    target.tvOrderStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.llDot1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_dot1, "field 'llDot1'", LinearLayout.class);
    target.tvDot2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'tvDot2'", BLTextView.class);
    target.llDot2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'llDot2'", LinearLayout.class);
    target.tvSmallType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_small_type, "field 'tvSmallType'", TextView.class);
    target.tvDepartureTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_departureTime, "field 'tvDepartureTime'", TextView.class);
    target.tvCallName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_callName, "field 'tvCallName'", TextView.class);
    target.tvUpAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDownAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    // These two containers are what OrderChildItem shows or hides as a whole for the call-name
    // line and the end-address block, instead of the text views inside them.
    target.llCallName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_callName, "field 'llCallName'", LinearLayout.class);
    target.clEndAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderChildItem.ViewHolder target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBigType = null;
    target.ivInto = null;
    target.tvOrderStatus = null;
    target.llDot1 = null;
    target.tvDot2 = null;
    target.llDot2 = null;
    target.tvSmallType = null;
    target.tvDepartureTime = null;
    target.tvCallName = null;
    target.tvUpAddress = null;
    target.tvDownAddress = null;
    target.llCallName = null;
    target.clEndAddress = null;
  }
}
