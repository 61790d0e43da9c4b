/*
 * ButterKnife binding that finds the menu row's location icon and stores it in the holder. It
 * clears that reference again on unbind.
 */
package com.milarel.passenger.common.flexibleadapter.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public final class MenuItem$ViewHolder_ViewBinding implements Unbinder {
  private MenuItem.ViewHolder target;

  public MenuItem$ViewHolder_ViewBinding(MenuItem.ViewHolder target, View source) {
    this.target = target;

    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
  }
}
