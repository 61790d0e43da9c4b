/*
 * Fills a JourneySafetyItem.ViewHolder's five view fields from its row view and clears them again.
 * The constructor looks each view up by id in the source view. unbind() drops the holder reference
 * before nulling those fields.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.milarel.passenger.R;

public final class JourneySafetyItem$ViewHolder_ViewBinding implements Unbinder {
  private JourneySafetyItem.ViewHolder target;

  public JourneySafetyItem$ViewHolder_ViewBinding(JourneySafetyItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row view or the
    // view is of another class, so the layout and the field types must agree.
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.vLine = butterknife.internal.Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    JourneySafetyItem.ViewHolder target = this.target;
    // unbind() works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.vLine = null;
  }
}
