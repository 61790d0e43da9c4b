/*
 * Wires GoodsInfoPopup's view fields and its click handler to the inflated popup layout. The
 * constructor looks up each id in source, casts the result to the field's type and stores it
 * directly in the target's package-visible fields. The four clickable views also get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this once, nulling
 * the target's fields and detaching the listeners so the views no longer refer back to the popup.
 */
package com.milarel.passenger.common.popup.parcel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class GoodsInfoPopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodsInfoPopup target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View ivCancelView;

  private View tvPlusView;

  private View tvLessView;

  private View tvSureView;

  public GoodsInfoPopup_ViewBinding(GoodsInfoPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener ignores back-to-back clicks, so a rapid double tap on a button
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and the count text take no clicks, so each is found and cast in a single call.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onClick'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", BLTextView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_less, "field 'tvLess' and method 'onClick'");
    target.tvLess = Utils.castView(view, R.id.tv_less, "field 'tvLess'", BLTextView.class);
    tvLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", BLTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsInfoPopup target = this.target;
    // A second unbind fails loudly instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.recyclerview = null;
    target.tvPlus = null;
    target.tvNum = null;
    target.tvLess = null;
    target.tvSure = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    tvLessView.setOnClickListener(null);
    tvLessView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
