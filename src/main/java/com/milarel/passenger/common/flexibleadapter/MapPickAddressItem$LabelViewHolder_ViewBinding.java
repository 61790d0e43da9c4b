/*
 * Fills a MapPickAddressItem.LabelViewHolder's icon, title and content fields from its row view
 * and clears them again. Each field must be found by id as a BLImageView or BLTextView. unbind()
 * may run only once.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;

import butterknife.Unbinder;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class MapPickAddressItem$LabelViewHolder_ViewBinding implements Unbinder {
  private MapPickAddressItem.LabelViewHolder target;

  public MapPickAddressItem$LabelViewHolder_ViewBinding(
      MapPickAddressItem.LabelViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message.
    target.ivLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", BLImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BLTextView.class);
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BLTextView.class);
  }

  @Override
  public void unbind() {
    MapPickAddressItem.LabelViewHolder target = this.target;
    // Guards against a second unbind(), since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
