/*
 * Fills ivAd and vEmpty of AdvertiseItem.LabelViewHolder from the item view by id, and clears both
 * in unbind, which may be called only once.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class AdvertiseItem$LabelViewHolder_ViewBinding implements Unbinder {
  private AdvertiseItem.LabelViewHolder target;

  public AdvertiseItem$LabelViewHolder_ViewBinding(AdvertiseItem.LabelViewHolder target,
      View source) {
    this.target = target;

    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    // vEmpty is looked up without a type cast, because its field is a plain View.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
  }

  @Override
  public void unbind() {
    AdvertiseItem.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.vEmpty = null;
  }
}
