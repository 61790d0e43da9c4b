/*
 * Holds the views of a city picker layout, which the subclass finds by id and passes in: an
 * XEditText search field, a cancel TextView, a divider View, the ivLoc image, the tvLocCity label,
 * a FrameLayout and an IndexableLayout. The view model field starts null and is set only through
 * the subclass setter.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;
import com.milarel.passenger.module.settings.address.PickCityActivityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class PickCityBinding extends ViewDataBinding {

    protected PickCityActivityViewModel mViewModel;

    public final IndexableLayout cityIndexLayout;
    public final FrameLayout flContent;
    public final BLImageView ivLoc;

    public final TextView tvCancel;
    public final BLTextView tvLocCity;
    public final View vRightLine;

    public final XEditText searchEditText;

    protected PickCityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              IndexableLayout cityIndexLayout,
                              FrameLayout flContent,
                              BLImageView ivLoc,
                              TextView tvCancel,
                              BLTextView tvLocCity,
                              View vRightLine,
                              com.xw.repo.XEditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cityIndexLayout = cityIndexLayout;
        this.flContent = flContent;
        this.ivLoc = ivLoc;
        this.tvCancel = tvCancel;
        this.tvLocCity = tvLocCity;
        this.vRightLine = vRightLine;

        // searchEditText receives the view whose id is xEditText in the subclass's id table.
        this.searchEditText = searchEditText;
    }
}
