/*
 * Abstract base exposing the guide screen's views as public final fields: the pager, the indicator
 * frame, the two SuperTextView controls and the skip label. After handing the root and field count
 * to ViewDataBinding, the constructor only stores these views. No child binding is registered,
 * since the layout has no includes, and a protected view model slot is left for the subclass.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.milarel.passenger.module.guide.GuideActivityViewModel;

public abstract class GuideBindingBase extends ViewDataBinding {
    public final FrameLayout flIndicator;
    public final SuperTextView stvGo;
    public final SuperTextView stvIndicator;
    public final TextView tvSkip;
    public final ViewPager viewPager;
    protected GuideActivityViewModel viewModel;

    protected GuideBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flIndicator, SuperTextView stvGo, SuperTextView stvIndicator, TextView tvSkip, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.flIndicator = flIndicator;
        this.stvGo = stvGo;
        this.stvIndicator = stvIndicator;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }
}
