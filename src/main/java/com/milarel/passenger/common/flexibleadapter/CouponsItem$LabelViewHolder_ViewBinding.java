/*
 * Connects the fourteen view fields of CouponsItem.LabelViewHolder to the views of a coupon card,
 * and releases them. The constructor looks up each field by id and expected class in source.
 * unbind drops the holder reference and nulls the same fields, so the holder no longer reaches
 * those views through them. Each binding is meant to be released once: a second unbind throws
 * instead of clearing again.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.dortanor.shadow.ShadowLayout;
import com.dortanor.slantedlabel.SlantedTextLabel;

public class CouponsItem$LabelViewHolder_ViewBinding implements Unbinder {
  private CouponsItem.LabelViewHolder target;

  /**
   * Every lookup is required. If an id is absent or its view is not the declared class,
   * construction fails, so the coupon layout must contain all fourteen views.
   */
  public CouponsItem$LabelViewHolder_ViewBinding(CouponsItem.LabelViewHolder target, View source) {
    this.target = target;

    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", BLConstraintLayout.class);
    target.glTop = Utils.findRequiredViewAsType(source, R.id.gl_top, "field 'glTop'", Guideline.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", BLTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // stvSeeDetails, slTop and slBottom are the three views that the details toggle in CouponsItem
    // works on.
    target.stvSeeDetails = Utils.findRequiredViewAsType(source, R.id.stv_see_details, "field 'stvSeeDetails'", SuperTextView.class);
    target.slantedTextLabel = Utils.findRequiredViewAsType(source, R.id.slantedTextLabel, "field 'slantedTextLabel'", SlantedTextLabel.class);
    target.slTop = Utils.findRequiredViewAsType(source, R.id.sl_top, "field 'slTop'", ShadowLayout.class);
    target.slBottom = Utils.findRequiredViewAsType(source, R.id.sl_bottom, "field 'slBottom'", ShadowLayout.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvMjje = Utils.findRequiredViewAsType(source, R.id.tv_mjje, "field 'tvMjje'", TextView.class);
    target.tvZkje = Utils.findRequiredViewAsType(source, R.id.tv_zkje, "field 'tvZkje'", TextView.class);
    // tvChoose gets its click listener in the LabelViewHolder constructor only after
    // ButterKnife.bind returns, which is why it is already non-null there.
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", BLTextView.class);
  }

    @Override
    public void unbind() {
        CouponsItem.LabelViewHolder target = this.target;
        // Clearing target first makes any later unbind stop at the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clPrice = null;
        target.glTop = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.stvSeeDetails = null;
        target.slantedTextLabel = null;
        target.slTop = null;
        target.slBottom = null;
        target.tvDetails = null;
        target.tvZk = null;
        target.tvMjje = null;
        target.tvZkje = null;
        target.tvChoose = null;
    }
}
