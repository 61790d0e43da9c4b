/*
 * Assigns the three text views and the divider view of BillItem.LabelViewHolder from the row
 * layout by id; unbind nulls all four fields and the target. Each lookup is required, so a layout
 * that lacks one of these ids fails at construction with an IllegalStateException naming the
 * field. Calling unbind twice throws.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class BillItem$LabelViewHolder_ViewBinding implements Unbinder {
  private BillItem.LabelViewHolder target;

  public BillItem$LabelViewHolder_ViewBinding(BillItem.LabelViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    BillItem.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvContent = null;
    target.vLine = null;
  }
}
