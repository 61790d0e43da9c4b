/*
 * Binding for the panel row. The constructor looks up the two radio buttons, their radio group,
 * the appointment-time text, two dot views and the two address texts, and stores each one in the
 * holder. unbind nulls all eight fields and drops the holder reference.
 */
package com.milarel.passenger.common.flexibleadapter.homepage.czc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public final class CZCPanelItem$ViewHolder_ViewBinding implements Unbinder {
  private CZCPanelItem.ViewHolder target;

  public CZCPanelItem$ViewHolder_ViewBinding(CZCPanelItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the layout or the view has another
    // type, so a layout change shows up at once rather than as a later null.
    target.rbNow = Utils.findRequiredViewAsType(source, R.id.rb_now, "field 'rbNow'", BLRadioButton.class);
    target.rbAppointment = Utils.findRequiredViewAsType(source, R.id.rb_appointment, "field 'rbAppointment'", BLRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", BLRadioGroup.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", BLTextView.class);
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dot1'", BLView.class);
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.dot2, "field 'dot2'", BLView.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CZCPanelItem.ViewHolder target = this.target;
    // Clearing target first makes any further unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNow = null;
    target.rbAppointment = null;
    target.radioGroup = null;
    target.tvAppointmentTime = null;
    target.dot1 = null;
    target.tvUpAddress = null;
    target.dot2 = null;
    target.tvDownAddress = null;
  }
}
