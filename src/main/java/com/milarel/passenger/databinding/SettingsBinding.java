/*
 * Declares the views of a settings screen: four SuperTextView rows, a BLTextView logout button and
 * an included title bar binding, plus a SettingsActivityViewModel reference. The constructor
 * assigns each field once and registers the title bar as contained. SettingsBindingImpl fills the
 * fields and attaches the view model's commands to the rows and button.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.settings.SettingsActivityViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final SuperTextView stvItem1;

    public final SuperTextView stvItem2;

    public final SuperTextView stvItem3;

    public final SuperTextView stvItem4;

    public final TitleBarBinding includedTitlebar;

    public final BLTextView btnLogout;

    /**
     * Written by SettingsBindingImpl.setViewModel and read in its executeBindings; null until set.
     */
    protected SettingsActivityViewModel mViewModel;

    protected SettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SuperTextView stvItem1
        , SuperTextView stvItem2
        , SuperTextView stvItem3
        , SuperTextView stvItem4
        , TitleBarBinding includedTitlebar
        , BLTextView btnLogout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvItem1 = stvItem1;
        this.stvItem2 = stvItem2;
        this.stvItem3 = stvItem3;
        this.stvItem4 = stvItem4;
        this.includedTitlebar = includedTitlebar;
        // Registration follows the assignment, so the title bar binding, not null, is registered
        // as contained in this one.
        setContainedBinding(this.includedTitlebar);
        this.btnLogout = btnLogout;
    }
}
