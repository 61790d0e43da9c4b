/*
 * Fills CharteredCarTimePopup's close icon and list fields from the inflated content view and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type, so a layout change surfaces on binding.
 */
package com.milarel.passenger.common.popup.charteredcar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class CharteredCarTimePopup_ViewBinding implements Unbinder {
  private CharteredCarTimePopup target;

  public CharteredCarTimePopup_ViewBinding(CharteredCarTimePopup target, View source) {
    this.target = target;

    target.ivCloase = Utils.findRequiredViewAsType(source, R.id.iv_cloase, "field 'ivCloase'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CharteredCarTimePopup target = this.target;
    // Nulling target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloase = null;
    target.recyclerview = null;
  }
}
