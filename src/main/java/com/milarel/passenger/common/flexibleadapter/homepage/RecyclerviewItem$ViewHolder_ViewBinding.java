package com.milarel.passenger.common.flexibleadapter.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.milarel.passenger.R;

public final class RecyclerviewItem$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerviewItem.ViewHolder target;

  public RecyclerviewItem$ViewHolder_ViewBinding(RecyclerviewItem.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = b_2.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyclerviewItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
