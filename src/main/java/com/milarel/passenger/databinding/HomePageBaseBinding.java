/*
 * Holds the home page's tab container, divider line and navigation view, plus a view model slot,
 * which HomePageActivityBinding fills. None of the three is a nested binding, so nothing is
 * registered as contained.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.homepage.HomePageActivityViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class HomePageBaseBinding extends ViewDataBinding {

    public final FrameLayout tabContainer;

    public final PageNavigationView pageNavigationView;

    public final View line;

    protected HomePageActivityViewModel viewModel;

    protected HomePageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout TabContainer, PageNavigationView PageNavigationView, View Line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = TabContainer;
        this.pageNavigationView = PageNavigationView;
        this.line = Line;
    }
}
