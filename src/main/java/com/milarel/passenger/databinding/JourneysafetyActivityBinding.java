/*
 * Holds the view references and view-model slot for the journey-safety screen: three groups of
 * title, content and arrow icon, plus an included title-bar binding. Subclasses pass in views
 * already located in the inflated tree; the constructor stores them and links the title bar to
 * this binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.homepage.me.JourneysafetyActivityViewModel;

public abstract class JourneysafetyActivityBinding extends ViewDataBinding {
  public final ImageView ivInto1;

  public final ImageView ivInto2;

  public final ImageView ivInto3;

  public final TitleBarBinding titlebar;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final TextView tvContent3;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  public final TextView tvTitle3;

  protected JourneysafetyActivityViewModel viewModel;

  protected JourneysafetyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInto1, ImageView ivInto2, ImageView ivInto3,
      TitleBarBinding titlebar, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInto1 = ivInto1;
    this.ivInto2 = ivInto2;
    this.ivInto3 = ivInto3;
    this.titlebar = titlebar;
    // Links the included title bar to this binding; it needs this.titlebar assigned first.
    setContainedBinding(this.titlebar);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }
}
