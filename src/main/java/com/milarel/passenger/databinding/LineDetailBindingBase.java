/*
 * Holds the line detail screen's views as public final fields, assigned once by the subclass
 * constructor. The included title bar is kept as a nested binding and registered as a child
 * binding.
 */
package com.milarel.passenger.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LineDetailBindingBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clAreaName;
    public final android.widget.ImageView ivArrow;
    /**
     * Only the view is held. Images appear only after an adapter and a layout manager are
     * attached.
     */
    public final androidx.recyclerview.widget.RecyclerView rvLineImage;
    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;
    public final android.widget.TextView tvDelayTimeInterval;
    public final android.widget.TextView tvEndAreaName;
    /**
     * tvGoToOrder is typed as the BLTextView from com.noober.background, so callers can use that
     * class's API without casting. The other text fields are plain TextViews.
     */
    public final com.noober.background.view.BLTextView tvGoToOrder;
    public final android.widget.TextView tvLineDesc;
    public final android.widget.TextView tvLineDescTitle;
    public final android.widget.TextView tvLineImageTitle;
    public final android.widget.TextView tvLineName;
    public final android.widget.TextView tvLineTime;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvStartAreaName;

    protected LineDetailBindingBase(final androidx.databinding.DataBindingComponent bindingComponent
            , final android.view.View root_
            , final int localFieldCount
            , final androidx.constraintlayout.widget.ConstraintLayout clAreaName
            , final android.widget.ImageView ivArrow
            , final androidx.recyclerview.widget.RecyclerView rvLineImage
            , final com.milarel.passenger.databinding.TitleBarBinding titlebar
            , final android.widget.TextView tvDelayTimeInterval
            , final android.widget.TextView tvEndAreaName
            , final com.noober.background.view.BLTextView tvGoToOrder
            , final android.widget.TextView tvLineDesc
            , final android.widget.TextView tvLineDescTitle
            , final android.widget.TextView tvLineImageTitle
            , final android.widget.TextView tvLineName
            , final android.widget.TextView tvLineTime
            , final android.widget.TextView tvPrice
            , final android.widget.TextView tvRemark
            , final android.widget.TextView tvStartAreaName
    ) {
        // The subclass passes 1 as localFieldCount, which gives the parent one observer slot for
        // the title bar.
        super(bindingComponent, root_, localFieldCount);
        this.clAreaName = clAreaName;
        this.ivArrow = ivArrow;
        this.rvLineImage = rvLineImage;
        this.titlebar = titlebar;
        // Makes this binding the title bar's parent so the title bar's rebind requests go through
        // it. It needs titlebar to be assigned first, and the later assignments do not affect it.
        setContainedBinding(this.titlebar);
        // The rest are plain stores with no binding expressions, so callers set text and images
        // directly on these views.
        this.tvDelayTimeInterval = tvDelayTimeInterval;
        this.tvEndAreaName = tvEndAreaName;
        this.tvGoToOrder = tvGoToOrder;
        this.tvLineDesc = tvLineDesc;
        this.tvLineDescTitle = tvLineDescTitle;
        this.tvLineImageTitle = tvLineImageTitle;
        this.tvLineName = tvLineName;
        this.tvLineTime = tvLineTime;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvStartAreaName = tvStartAreaName;
    }
}
