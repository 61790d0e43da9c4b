/*
 * Holds the view references for the real-name authentication screen: a ConstraintLayout
 * clHasAuthentication with labels tvName and tvSfzh, and a LinearLayout llAuthentication with
 * XEditText fields etName and etSfz, icons, a tip, a divider and a BLTextView submit button. It
 * also holds an included title-bar binding. Unlike the other screen bindings it declares no
 * view-model field. The constructor stores each view and links the title bar via
 * setContainedBinding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class RealNameAuthenticationActivityBinding extends ViewDataBinding {
  public final ConstraintLayout clHasAuthentication;

  public final XEditText etName;

  public final XEditText etSfz;

  public final ImageView ivName;

  public final ImageView ivPhone;

  public final ImageView ivRightArrow;

  public final LinearLayout llAuthentication;

  public final TitleBarBinding titlebar;

  public final TextView tvName;

  public final TextView tvSfzh;

  public final BLTextView tvSubmit;

  public final TextView tvTip;

  public final View vLine;

  protected RealNameAuthenticationActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clHasAuthentication, XEditText etName,
      XEditText etSfz, ImageView ivName, ImageView ivPhone, ImageView ivRightArrow,
      LinearLayout llAuthentication, TitleBarBinding titlebar, TextView tvName, TextView tvSfzh,
      BLTextView tvSubmit, TextView tvTip, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHasAuthentication = clHasAuthentication;
    this.etName = etName;
    this.etSfz = etSfz;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivRightArrow = ivRightArrow;
    this.llAuthentication = llAuthentication;
    this.titlebar = titlebar;
    // Needs this.titlebar assigned before the call.
    setContainedBinding(this.titlebar);
    this.tvName = tvName;
    this.tvSfzh = tvSfzh;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }
}
