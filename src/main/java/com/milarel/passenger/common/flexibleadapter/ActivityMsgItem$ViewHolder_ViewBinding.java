/*
 * Binds the fields of ActivityMsgItem.ViewHolder to views in the item layout, and releases them
 * again. The constructor looks up four views by id in source, each of them required and cast to
 * its field type. unbind nulls the same fields and the target reference.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public final class ActivityMsgItem$ViewHolder_ViewBinding implements Unbinder {
  private ActivityMsgItem.ViewHolder target;

  public ActivityMsgItem$ViewHolder_ViewBinding(ActivityMsgItem.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws IllegalStateException with a message that
    // names the field quoted here.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", BLImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.vRedDot = Utils.findRequiredViewAsType(source, R.id.v_red_dot, "field 'vRedDot'", BLView.class);
  }

  @Override
  public void unbind() {
    ActivityMsgItem.ViewHolder target = this.target;
    // A second unbind call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.vRedDot = null;
  }
}
