/*
 * Holds the views of a layout that pairs an IndexableLayout with an included title bar, whose own
 * binding object is kept as a field.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityIndexTitlebarBinding extends ViewDataBinding  {

    public final IndexableLayout cityIndexLayout;
    public final TitleBarBinding titlebar;

    protected CityIndexTitlebarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , me.yokeyword.indexablerv.IndexableLayout cityIndexLayout
        , com.milarel.passenger.databinding.TitleBarBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cityIndexLayout = cityIndexLayout;
        this.titlebar = titlebar;
        // Links the title bar binding to this one so that the child's rebind requests are routed
        // through this parent.
        setContainedBinding(this.titlebar);

    }
}
