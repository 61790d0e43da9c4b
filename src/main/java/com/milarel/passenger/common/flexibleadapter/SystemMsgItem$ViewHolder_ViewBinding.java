/*
 * Attaches a SystemMsgItem row's title, date, content and unread-dot views to its ViewHolder
 * fields, and releases them in unbind.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public final class SystemMsgItem$ViewHolder_ViewBinding implements Unbinder {
  private SystemMsgItem.ViewHolder target;

  public SystemMsgItem$ViewHolder_ViewBinding(SystemMsgItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Content and dot are looked up as BLTextView and BLView. If the layout holds a view of
    // another class at either id, the typed lookup throws, as it does for a missing id.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BLTextView.class);
    target.vRedDot = Utils.findRequiredViewAsType(source, R.id.v_red_dot, "field 'vRedDot'", BLView.class);
  }

    @Override
    public void unbind() {
        SystemMsgItem.ViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.vRedDot = null;
    }
}
