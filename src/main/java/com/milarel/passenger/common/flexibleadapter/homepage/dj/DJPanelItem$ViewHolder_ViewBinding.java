/*
 * Looks up the five views of DJPanelItem.ViewHolder by id inside the item's root view and stores
 * them in the holder's fields. unbind later nulls those fields, and it may run once per binding.
 */
package com.milarel.passenger.common.flexibleadapter.homepage.dj;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

/**
 * Provides unbinding for {@link DJPanelItem.ViewHolder}
 */
public final class DJPanelItem$ViewHolder_ViewBinding implements Unbinder {
  private DJPanelItem.ViewHolder target;

  public DJPanelItem$ViewHolder_ViewBinding(DJPanelItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name goes into that error message.
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", BLTextView.class);
    target.clPassengerName = Utils.findRequiredViewAsType(source, R.id.cl_passenger_name, "field 'clPassengerName'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DJPanelItem.ViewHolder target = this.target;
    // A second unbind finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared first, so the holder is released even though its fields
    // are nulled through the local copy.
    this.target = null;

    target.tvUpAddress = null;
    target.tvDownAddress = null;
    target.tvPassengerName = null;
    target.tvCall = null;
    target.clPassengerName = null;
  }
}
