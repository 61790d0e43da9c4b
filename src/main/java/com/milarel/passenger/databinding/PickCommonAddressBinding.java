/*
 * Holds the views of a common-address picker layout: a clPickCity ConstraintLayout with the
 * tvCityName label, the cancel TextView, two divider Views, an XEditText search field and a
 * RecyclerView. It also has a view model field that the subclass sets. The subclass locates each
 * view and passes it in, and it is kept in a final field.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;
import com.milarel.passenger.module.settings.address.PickCommonAddressActivityViewModel;

public abstract class PickCommonAddressBinding extends ViewDataBinding  {

    protected PickCommonAddressActivityViewModel mViewModel;

    public final ConstraintLayout clPickCity;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvCityName;
    public final View vLeftLine;
    public final View vRightLine;

    /**
     * This is assigned the view whose id is xEditText, which the subclass reads from slot 6.
     */
    public final XEditText searchEditText;

    protected PickCommonAddressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPickCity
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCityName
        , android.view.View vLeftLine
        , android.view.View vRightLine
        , com.xw.repo.XEditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clPickCity = clPickCity;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCityName = tvCityName;
        this.vLeftLine = vLeftLine;
        this.vRightLine = vRightLine;

        this.searchEditText = searchEditText;
    }
}
