/*
 * Binds the four view fields of ComplaintsHistoryItem.ViewHolder to children of an item view, and
 * clears them again. The constructor fills every field from source by id. unbind nulls the fields
 * and drops the holder, so each binding is released once.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.dortanor.shadow.ShadowLayout;

public final class ComplaintsHistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsHistoryItem.ViewHolder target;

  /**
   * Each lookup is required. ButterKnife fails here if the layout lacks one of these ids or the
   * view found is not of the declared class.
   */
  public ComplaintsHistoryItem$ViewHolder_ViewBinding(ComplaintsHistoryItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", BLTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.slBottom = Utils.findRequiredViewAsType(source, R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
  }

    @Override
    public void unbind() {
        ComplaintsHistoryItem.ViewHolder target = this.target;
        // Checking target before clearing it means a second unbind throws before it touches any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.slBottom = null;
    }
}
