/*
 * Exposes the layout's one IndexableLayout as a final field, which CityIndexBindingImpl2 supplies
 * from slot 1 of the mapped views.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityIndexBindingBase extends ViewDataBinding {
    public final IndexableLayout cityIndexLayout;

    protected CityIndexBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , IndexableLayout cityIndexLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cityIndexLayout = cityIndexLayout;
    }
}
