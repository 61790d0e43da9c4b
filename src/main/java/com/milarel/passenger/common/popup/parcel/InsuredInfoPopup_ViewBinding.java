/*
 * Binds InsuredInfoPopup's six view fields to the popup layout and sends clicks on the cancel and
 * confirm views to its onClick. Every lookup is required, so a layout missing one of these ids
 * fails at bind time. unbind nulls the fields, removes both listeners, and may run only once.
 */
package com.milarel.passenger.common.popup.parcel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class InsuredInfoPopup_ViewBinding implements Unbinder {
  private InsuredInfoPopup target;

  /**
   * Stored only so unbind can detach the click listener.
   */
  private View ivCancelView;

  private View tvSureView;

  public InsuredInfoPopup_ViewBinding(InsuredInfoPopup target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // Debounced, so back-to-back clicks reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInsured = Utils.findRequiredViewAsType(source, R.id.tv_insured, "field 'tvInsured'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", BLTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etAmount is bound last; onViewCreated reads it only after bind has returned.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", BLEditText.class);
  }

  @Override
  public void unbind() {
    InsuredInfoPopup target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCancel = null;
    target.tvInsured = null;
    target.recyclerview = null;
    target.tvSure = null;
    target.etAmount = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
