/*
 * Binds and clears the single title view of OrderParentItem's header holder. The id must resolve
 * to a TextView or construction throws. unbind() may be called only once.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.milarel.passenger.R;

public class OrderParentItem$ExpandableHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderParentItem.ExpandableHeaderViewHolder target;

  public OrderParentItem$ExpandableHeaderViewHolder_ViewBinding(
      OrderParentItem.ExpandableHeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderParentItem.ExpandableHeaderViewHolder target = this.target;
    // Throws on a repeat call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
