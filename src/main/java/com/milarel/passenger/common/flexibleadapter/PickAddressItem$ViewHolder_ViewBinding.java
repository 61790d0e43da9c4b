/*
 * Connects a PickAddressItem row's image, title, content, right-hand text and divider to its
 * ViewHolder fields: the constructor looks each one up by id in the row view, and unbind releases
 * them. ButterKnife.bind in the holder finds this class by the holder's nested class name.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public final class PickAddressItem$ViewHolder_ViewBinding implements Unbinder {
  private PickAddressItem.ViewHolder target;

  public PickAddressItem$ViewHolder_ViewBinding(PickAddressItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout; the typed ones also throw when the
    // view there has another class, while vLine is taken as a plain View.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

    @Override
    public void unbind() {
        PickAddressItem.ViewHolder target = this.target;
        // Clearing target first makes any second unbind call fail at once instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvRightText = null;
        target.vLine = null;
    }
}
