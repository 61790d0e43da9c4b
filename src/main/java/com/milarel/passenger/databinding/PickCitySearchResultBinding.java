/*
 * Holds the single RecyclerView of the city search result layout, plus a view model field that the
 * subclass sets. The constructor stores the view once the base class is built.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.module.settings.address.PickCitySearchResultFragmentViewModel;

public abstract class PickCitySearchResultBinding extends ViewDataBinding  {
    protected PickCitySearchResultFragmentViewModel mViewModel;

    public final RecyclerView recyclerView;

    protected PickCitySearchResultBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }
}
