/*
 * Holds the city search screen's views as public final fields. The subclass constructor fills them
 * once from its mapped slots and registers the included title bar as a child binding.
 */
package com.milarel.passenger.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CitySearchBindingBase extends ViewDataBinding {

    public final me.yokeyword.indexablerv.IndexableLayout cityIndexLayout;
    public final com.xw.repo.XEditText etSearch;
    public final android.widget.ImageView ivSearch;
    public final android.widget.LinearLayout llContent;
    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;

    protected CitySearchBindingBase(final androidx.databinding.DataBindingComponent bindingComponent
            , final android.view.View root_
            , final int localFieldCount
            , final me.yokeyword.indexablerv.IndexableLayout cityIndexLayout
            , final com.xw.repo.XEditText etSearch
            , final android.widget.ImageView ivSearch
            , final android.widget.LinearLayout llContent
            , final com.milarel.passenger.databinding.TitleBarBinding titlebar
    ) {
        // localFieldCount sets the number of observer slots the parent keeps. The subclass passes
        // 1, for the title bar.
        super(bindingComponent, root_, localFieldCount);
        this.cityIndexLayout = cityIndexLayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llContent = llContent;
        this.titlebar = titlebar;
        // Makes this binding the parent of the title bar, so the title bar's rebind requests go
        // through here. The call reads the field, so it comes after the assignment.
        setContainedBinding(this.titlebar);
    }
}
