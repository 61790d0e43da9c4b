/*
 * Connects the five text views of ChooseOrderItem.ViewHolder to the row layout by id, and detaches
 * them in unbind. Any missing or mistyped view throws an IllegalStateException that names the
 * field. unbind clears the target first, so a second call throws instead of nulling the fields
 * again.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public final class ChooseOrderItem$ViewHolder_ViewBinding implements Unbinder {
  private ChooseOrderItem.ViewHolder target;

  public ChooseOrderItem$ViewHolder_ViewBinding(ChooseOrderItem.ViewHolder target, View source) {
    this.target = target;

    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvBigType = Utils.findRequiredViewAsType(source, R.id.tv_big_type, "field 'tvBigType'", TextView.class);
    // The requested class has to match the field's declared BLTextView type, unlike the four plain
    // TextView lookups.
    target.tvSmallType = Utils.findRequiredViewAsType(source, R.id.tv_small_type, "field 'tvSmallType'", BLTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseOrderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpAddress = null;
    target.tvDownAddress = null;
    target.tvBigType = null;
    target.tvSmallType = null;
    target.tvDate = null;
  }
}
