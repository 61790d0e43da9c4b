/*
 * Holds the help screen's shared view references and the view model slot, which
 * HelpActivityBinding fills. The constructor registers the two included bindings as contained
 * bindings, so they belong to this one. The indicator is a plain view and is only stored.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.help.HelpActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HelpBaseBinding extends ViewDataBinding {

    public final RefreshRecyclerBinding refreshLayout;

    public final MagicIndicator magicIndicator;

    public final TitleBarBinding titleBar;

    /**
     * This is set only through the subclass's setViewModel, and it stays null until then.
     */
    protected HelpActivityViewModel viewModel;

    protected HelpBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerBinding RefreshLayout, MagicIndicator MagicIndicator, TitleBarBinding TitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = RefreshLayout;
        setContainedBinding(this.refreshLayout);
        this.magicIndicator = MagicIndicator;
        this.titleBar = TitleBar;
        setContainedBinding(this.titleBar);
    }
}
