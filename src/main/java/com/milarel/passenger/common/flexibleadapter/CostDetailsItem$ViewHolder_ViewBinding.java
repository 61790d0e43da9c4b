/*
 * Fills the title, content and amount-text views of CostDetailsItem.ViewHolder by id from the item
 * view. unbind clears all three along with the held target.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public final class CostDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private CostDetailsItem.ViewHolder target;

  /**
   * All three lookups are required, so a layout missing any of these ids fails as soon as the
   * holder is created.
   */
  public CostDetailsItem$ViewHolder_ViewBinding(CostDetailsItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_AmountText, "field 'tvAmountText'", TextView.class);
  }

    @Override
    public void unbind() {
        CostDetailsItem.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvAmountText = null;
    }
}
