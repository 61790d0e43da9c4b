/*
 * Holds the view references and view-model slot for the personal-info screen: a CircleImageView
 * portrait inside a ConstraintLayout row, a right arrow, six SuperTextView rows and an included
 * title-bar binding. The constructor only stores what subclasses pass and then registers the title
 * bar with this binding through setContainedBinding. No values are bound here.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.milarel.passenger.module.homepage.me.MyInfoActivityViewModel;

public abstract class MyInfoActivityBinding extends ViewDataBinding {
  public final CircleImageView civPortrait;

  public final ConstraintLayout clPortrait;

  public final ImageView ivRightArrow;

  public final SuperTextView stvBirthday;

  public final SuperTextView stvGender;

  public final SuperTextView stvName;

  public final SuperTextView stvPhone;

  public final SuperTextView stvRealnameAuthentication;

  public final SuperTextView stvWindmillAuthentication;

  public final TitleBarBinding titlebar;

  protected MyInfoActivityViewModel viewModel;

  protected MyInfoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civPortrait, ConstraintLayout clPortrait,
      ImageView ivRightArrow, SuperTextView stvBirthday, SuperTextView stvGender,
      SuperTextView stvName, SuperTextView stvPhone, SuperTextView stvRealnameAuthentication,
      SuperTextView stvWindmillAuthentication, TitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.clPortrait = clPortrait;
    this.ivRightArrow = ivRightArrow;
    this.stvBirthday = stvBirthday;
    this.stvGender = stvGender;
    this.stvName = stvName;
    this.stvPhone = stvPhone;
    this.stvRealnameAuthentication = stvRealnameAuthentication;
    this.stvWindmillAuthentication = stvWindmillAuthentication;
    this.titlebar = titlebar;
    // Comes after the titlebar assignment because it is handed this.titlebar; the included binding
    // is linked to this one only from this point.
    setContainedBinding(this.titlebar);
  }
}
