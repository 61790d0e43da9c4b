/*
 * Connects the five views of an invoice history row to InvoiceHistoryItem.LabelViewHolder and
 * nulls them on unbind. Four are checked to be TextViews; the divider is accepted as any View.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class InvoiceHistoryItem$LabelViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, so a repeated unbind throws IllegalStateException.
   */
  private InvoiceHistoryItem.LabelViewHolder target;

  public InvoiceHistoryItem$LabelViewHolder_ViewBinding(InvoiceHistoryItem.LabelViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLookup = Utils.findRequiredViewAsType(source, R.id.tv_Lookup, "field 'tvLookup'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // findRequiredView still fails when the id is absent but performs no type cast, matching the
    // plain View field.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    InvoiceHistoryItem.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvLookup = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.vLine = null;
  }
}
