/*
 * Connects the five child views of a conversation row to the fields of DialogueMsgItem.ViewHolder,
 * and later disconnects them. The constructor finds each view by its layout id and fails if one is
 * missing or of another type; unbind nulls every field.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public final class DialogueMsgItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind then finds null and throws
   * IllegalStateException instead of clearing again.
   */
  private DialogueMsgItem.ViewHolder target;

  public DialogueMsgItem$ViewHolder_ViewBinding(DialogueMsgItem.ViewHolder target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.vRedDot = Utils.findRequiredViewAsType(source, R.id.v_red_dot, "field 'vRedDot'", BLView.class);
  }

  @Override
  public void unbind() {
    DialogueMsgItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvDate = null;
    target.vRedDot = null;
  }
}
