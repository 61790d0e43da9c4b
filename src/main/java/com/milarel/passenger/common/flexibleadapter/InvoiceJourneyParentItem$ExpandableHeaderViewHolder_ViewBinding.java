/*
 * Connects the date icon, date label and root layout of a journey date header to
 * ExpandableHeaderViewHolder, failing on a missing or mistyped view, and nulls them on unbind.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.R;

public final class InvoiceJourneyParentItem$ExpandableHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, so calling unbind twice throws IllegalStateException.
   */
  private InvoiceJourneyParentItem.ExpandableHeaderViewHolder target;

  public InvoiceJourneyParentItem$ExpandableHeaderViewHolder_ViewBinding(
      InvoiceJourneyParentItem.ExpandableHeaderViewHolder target, View source) {
    this.target = target;

    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", BLImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // llRoot is the view on which the header item installs its tap handler.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceJourneyParentItem.ExpandableHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDate = null;
    target.tvDate = null;
    target.llRoot = null;
  }
}
