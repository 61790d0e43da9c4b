/*
 * Holds the views of the contact screen layout: an included title bar binding and three TextViews.
 * It also has a view model field that the subclass fills through its setter.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding  {

    /**
     * This field is null until the subclass's setViewModel stores a value.
     */
    protected com.milarel.passenger.module.settings.about.ContactUsActivityViewModel mViewModel;

    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;
    public final android.widget.TextView tvCall;
    public final android.widget.TextView tvCallTip;
    public final android.widget.TextView tvCompanyAddress;

    protected ContactUsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.milarel.passenger.databinding.TitleBarBinding titlebar
        , android.widget.TextView tvCall
        , android.widget.TextView tvCallTip
        , android.widget.TextView tvCompanyAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titlebar = titlebar;
        // Registers the title bar as a child binding so that its rebinds run through this parent.
        setContainedBinding(this.titlebar);

        this.tvCall = tvCall;
        this.tvCallTip = tvCallTip;
        this.tvCompanyAddress = tvCompanyAddress;
    }
}
