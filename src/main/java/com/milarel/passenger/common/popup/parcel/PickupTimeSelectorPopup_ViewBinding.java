/*
 * Binds PickupTimeSelectorPopup's title, cancel icon and both lists to the popup layout, and makes
 * the cancel icon call the popup's no-argument onClick. Every lookup is required, so a missing id
 * fails at bind time. unbind releases those fields and the listener, and may run only once.
 */
package com.milarel.passenger.common.popup.parcel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class PickupTimeSelectorPopup_ViewBinding implements Unbinder {
  private PickupTimeSelectorPopup target;

  /**
   * Held so unbind can detach the cancel listener.
   */
  private View ivCancelView;

  public PickupTimeSelectorPopup_ViewBinding(PickupTimeSelectorPopup target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's onClick takes no view, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickupTimeSelectorPopup target = this.target;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCancel = null;
    target.rvMenu = null;
    target.rvContent = null;

    // The listener is removed through the stored view and the reference dropped, so the view no
    // longer reaches the popup.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
