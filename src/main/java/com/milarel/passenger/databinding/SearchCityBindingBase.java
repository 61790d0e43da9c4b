/*
 * Gives typed access to the city search screen's search field and icon, content frame, no-line
 * tip, index layout and included title bar binding. SearchCityBindingImpl supplies all of them
 * from its mapped view array.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class SearchCityBindingBase extends ViewDataBinding {
    public final IndexableLayout cityIndexLayout;
    public final XEditText etSearch;
    public final FrameLayout flContent;
    public final ImageView ivSearch;
    public final TitleBarBinding includedTitlebar;
    public final TextView tvTipNoLine;

    protected SearchCityBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , IndexableLayout cityIndexLayout
        , XEditText etSearch
        , FrameLayout flContent
        , ImageView ivSearch
        , TitleBarBinding includedTitlebar
        , TextView tvTipNoLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cityIndexLayout = cityIndexLayout;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.ivSearch = ivSearch;
        this.includedTitlebar = includedTitlebar;
        // The title bar is registered as a child because it is the only binding among the fields.
        // The rest are plain views stored as given.
        setContainedBinding(this.includedTitlebar);
        this.tvTipNoLine = tvTipNoLine;
    }
}
