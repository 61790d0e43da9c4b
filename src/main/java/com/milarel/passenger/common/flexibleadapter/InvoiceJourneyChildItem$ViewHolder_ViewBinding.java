/*
 * Connects the eight views of an invoice journey row to InvoiceJourneyChildItem.ViewHolder: the
 * card that takes taps, the selection icon, the labels for type, time, start address, end address
 * and amount, and the end-address container. Each lookup fails if the id is missing or the view
 * has another type; unbind nulls every field.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.milarel.passenger.R;
import com.dortanor.shadow.ShadowLayout;

public final class InvoiceJourneyChildItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a second unbind throws
   * IllegalStateException.
   */
  private InvoiceJourneyChildItem.ViewHolder target;

  public InvoiceJourneyChildItem$ViewHolder_ViewBinding(InvoiceJourneyChildItem.ViewHolder target,
      View source) {
    this.target = target;

    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivInvoice = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'ivInvoice'", BLImageView.class);
    target.tvJourneyType = Utils.findRequiredViewAsType(source, R.id.tv_journey_type, "field 'tvJourneyType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Kept apart from tvDownAddress because the item changes this container's visibility while
    // writing the text into the label.
    target.clDownAddress = Utils.findRequiredViewAsType(source, R.id.cl_down_address, "field 'clDownAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceJourneyChildItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowLayout = null;
    target.ivInvoice = null;
    target.tvJourneyType = null;
    target.tvTime = null;
    target.tvUpAddress = null;
    target.tvDownAddress = null;
    target.tvAmount = null;
    target.clDownAddress = null;
  }
}
