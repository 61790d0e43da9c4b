/*
 * Holds the view references for a layout whose only named view is an IndexableLayout. The subclass
 * locates the views and passes them to this constructor, which keeps them in final fields.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityIndexBinding extends ViewDataBinding  {

    public final IndexableLayout cityIndexLayout;

    protected CityIndexBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , me.yokeyword.indexablerv.IndexableLayout cityIndexLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cityIndexLayout = cityIndexLayout;

    }
}
