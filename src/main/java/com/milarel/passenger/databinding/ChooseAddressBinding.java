/*
 * Holds final references to a layout's views, each assigned once in the constructor: two XEditText
 * fields, four image views, a history RecyclerView, action, confirm and cancel texts, a divider,
 * the root ConstraintLayout and an included TitleBarBinding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;

public abstract class ChooseAddressBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView tvAction;

  public final XEditText etStart;

  public final XEditText etEnd;

  public final ImageView ivStart;

  public final ImageView ivEnd;

  public final ImageView ivSwap;

  public final ImageView ivClear;

  public final RecyclerView rvHistory;

  public final TitleBarBinding includedTitleBar;

  public final TextView tvConfirm;

  public final TextView tvCancel;

  public final View viewDivider;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount is how many local
   * fields the base class tracks for change reports.
   */
  protected ChooseAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView tvAction, XEditText etStart,
      XEditText etEnd, ImageView ivStart, ImageView ivEnd, ImageView ivSwap, ImageView ivClear,
      RecyclerView rvHistory, TitleBarBinding includedTitleBar, TextView tvConfirm,
      TextView tvCancel, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAction = tvAction;
    this.etStart = etStart;
    this.etEnd = etEnd;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.ivSwap = ivSwap;
    this.ivClear = ivClear;
    this.rvHistory = rvHistory;
    this.includedTitleBar = includedTitleBar;
    // Linking the include as contained makes it route its rebind requests through this binding
    // instead of scheduling its own.
    setContainedBinding(this.includedTitleBar);
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
  }
}
