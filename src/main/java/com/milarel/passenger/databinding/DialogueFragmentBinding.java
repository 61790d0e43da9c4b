/*
 * Declares the binding for a layout that wraps one included RefreshRecyclerBinding, with a
 * protected field for a DialogueFragmentViewModel that the subclass fills.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.msg.dialogue.DialogueFragmentViewModel;

public abstract class DialogueFragmentBinding extends ViewDataBinding {
  public final RefreshRecyclerBinding includedTitleBar;

  protected DialogueFragmentViewModel mViewModel;

  protected DialogueFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerBinding includedTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    // Registering the include as contained makes it route its rebind requests through this
    // binding.
    setContainedBinding(this.includedTitleBar);
  }
}
