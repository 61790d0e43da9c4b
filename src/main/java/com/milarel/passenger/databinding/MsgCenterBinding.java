/*
 * Declares a binding that holds a MagicIndicator, a ViewPager, an included TitleBarBinding and a
 * field for a MsgCenterActivityViewModel, each reference assigned once in the constructor.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.milarel.passenger.module.msg.MsgCenterActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MsgCenterBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final TitleBarBinding includedTitleBar;

  public final ViewPager viewPager;

  protected MsgCenterActivityViewModel mViewModel;

  protected MsgCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TitleBarBinding includedTitleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.includedTitleBar = includedTitleBar;
    // Linking the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.includedTitleBar);
    this.viewPager = viewPager;
  }
}
