/*
 * ButterKnife binding that finds the nested RecyclerView in the row layout and fails if the id is
 * missing or the view has another type. It nulls the holder field on unbind, and unbinding twice
 * throws IllegalStateException.
 */
package com.milarel.passenger.common.flexibleadapter.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public final class RecyclerviewItem$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerviewItem.ViewHolder target;

  public RecyclerviewItem$ViewHolder_ViewBinding(RecyclerviewItem.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyclerviewItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
