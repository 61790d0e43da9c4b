/*
 * Declares the view references and view-model slot for the add-emergency-contact screen: two
 * XEditText fields, three icons, a BLTextView button, a tip label, a divider and an included
 * title-bar binding. Subclasses supply views already found in the inflated tree, and the
 * constructor stores them and links the title bar to this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;
import com.milarel.passenger.module.homepage.me.AddEmergencyContactActivityViewModel;

public abstract class AddEmergencyContactActivityBinding extends ViewDataBinding {
  public final XEditText etName;

  public final XEditText etPhone;

  public final ImageView ivName;

  public final ImageView ivPhone;

  public final ImageView ivRightArrow;

  public final TitleBarBinding titlebar;

  public final BLTextView tvBind;

  public final TextView tvTip;

  public final View vLine;

  protected AddEmergencyContactActivityViewModel viewModel;

  protected AddEmergencyContactActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XEditText etName, XEditText etPhone, ImageView ivName, ImageView ivPhone,
      ImageView ivRightArrow, TitleBarBinding titlebar, BLTextView tvBind, TextView tvTip,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivRightArrow = ivRightArrow;
    this.titlebar = titlebar;
    // setContainedBinding is handed this.titlebar, so it has to come after that field is assigned.
    setContainedBinding(this.titlebar);
    this.tvBind = tvBind;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }
}
