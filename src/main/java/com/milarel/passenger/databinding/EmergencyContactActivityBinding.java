/*
 * Holds the view references and view-model slot for the emergency-contact screen: a RecyclerView,
 * title and subtitle labels, a BLTextView add button and an included title-bar binding. The
 * constructor stores each of these and links the title bar to this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.homepage.me.EmergencyContactActivityViewModel;

public abstract class EmergencyContactActivityBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TitleBarBinding titlebar;

  public final BLTextView tvAdd;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  protected EmergencyContactActivityViewModel viewModel;

  protected EmergencyContactActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBarBinding titlebar, BLTextView tvAdd,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    // This call receives this.titlebar, so it must follow that assignment.
    setContainedBinding(this.titlebar);
    this.tvAdd = tvAdd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
