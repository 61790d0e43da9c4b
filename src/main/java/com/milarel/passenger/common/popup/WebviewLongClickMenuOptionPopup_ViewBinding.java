/*
 * Binds and clears the popup's rvMenu field. The constructor looks up rv_menu under the source
 * view as a RecyclerView and fails if it is absent or of another type; unbind drops both the
 * target and the field.
 */
package com.milarel.passenger.common.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class WebviewLongClickMenuOptionPopup_ViewBinding implements Unbinder {
  private WebviewLongClickMenuOptionPopup target;

  public WebviewLongClickMenuOptionPopup_ViewBinding(WebviewLongClickMenuOptionPopup target,
      View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WebviewLongClickMenuOptionPopup target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
