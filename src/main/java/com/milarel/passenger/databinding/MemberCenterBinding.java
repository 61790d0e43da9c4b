/*
 * Declares the binding for a layout with an arc view, a shadow container, a labelled constraint
 * block with a level text and circular image, score and validity-date texts, a tag flow layout and
 * an included TitleBarBinding, plus the view model the subclass binds. The constructor assigns
 * each reference once.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;
import com.milarel.passenger.module.member.MemberCenterActivityViewModel;
import com.milarel.passenger.widget.ArcView;
import com.dortanor.shadow.ShadowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MemberCenterBinding extends ViewDataBinding {
  public final ArcView arcView;

  public final BLConstraintLayout clLabel;

  public final ConstraintLayout clUserLevel;

  public final CircleImageView ivUserLevel;

  public final ShadowLayout shadowLayout;

  public final SuperTextView stvUserLevel;

  public final TagFlowLayout tagFlowLayout;

  public final TitleBarBinding includedTitleBar;

  public final TextView tvCurrentScore;

  public final TextView tvValidDate;

  /**
   * Set by MemberCenterBindingImpl.setViewModel and read in its executeBindings to get the click
   * command.
   */
  protected MemberCenterActivityViewModel mViewModel;

  protected MemberCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ArcView arcView, BLConstraintLayout clLabel,
      ConstraintLayout clUserLevel, CircleImageView ivUserLevel, ShadowLayout shadowLayout,
      SuperTextView stvUserLevel, TagFlowLayout tagFlowLayout, TitleBarBinding includedTitleBar,
      TextView tvCurrentScore, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.clLabel = clLabel;
    this.clUserLevel = clUserLevel;
    this.ivUserLevel = ivUserLevel;
    this.shadowLayout = shadowLayout;
    this.stvUserLevel = stvUserLevel;
    this.tagFlowLayout = tagFlowLayout;
    this.includedTitleBar = includedTitleBar;
    // Linking the include as contained makes it route its rebind requests through this binding
    // rather than schedule its own.
    setContainedBinding(this.includedTitleBar);
    this.tvCurrentScore = tvCurrentScore;
    this.tvValidDate = tvValidDate;
  }
}
