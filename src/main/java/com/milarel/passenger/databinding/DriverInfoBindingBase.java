/*
 * Holds the driver info screen's views as public final fields, assigned once by the subclass
 * constructor. The included title bar is kept as a nested binding and registered as a child
 * binding.
 */
package com.milarel.passenger.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DriverInfoBindingBase extends ViewDataBinding {

    /**
     * civPortrait is a CircleImageView from com.allen.library, and slAd is a ShadowLayout from
     * com.lihang. The others are platform or AndroidX views.
     */
    public final com.allen.library.CircleImageView civPortrait;
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    public final android.widget.ImageView ivCarPic;
    public final android.widget.LinearLayout llNoEvaluationLabel;
    /**
     * Only the view is held here. Rows appear only after an adapter and a layout manager are set
     * on it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvEvaluationLabel;
    public final com.lihang.ShadowLayout slAd;
    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;
    public final android.widget.TextView tvCarModelColor;
    public final android.widget.TextView tvCarPlate;
    public final android.widget.TextView tvCumulativeScore;
    public final android.widget.TextView tvEvaluationLabel;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrderReceiptIncome;
    public final android.widget.TextView tvTotalNumberOfOrders;

    protected DriverInfoBindingBase(final androidx.databinding.DataBindingComponent bindingComponent
            , final android.view.View root_
            , final int localFieldCount
            , final com.allen.library.CircleImageView civPortrait
            , final androidx.constraintlayout.widget.ConstraintLayout clUserInfo
            , final android.widget.ImageView ivCarPic
            , final android.widget.LinearLayout llNoEvaluationLabel
            , final androidx.recyclerview.widget.RecyclerView rvEvaluationLabel
            , final com.lihang.ShadowLayout slAd
            , final com.milarel.passenger.databinding.TitleBarBinding titlebar
            , final android.widget.TextView tvCarModelColor
            , final android.widget.TextView tvCarPlate
            , final android.widget.TextView tvCumulativeScore
            , final android.widget.TextView tvEvaluationLabel
            , final android.widget.TextView tvName
            , final android.widget.TextView tvOrderReceiptIncome
            , final android.widget.TextView tvTotalNumberOfOrders
    ) {
        // localFieldCount sets the number of observer slots. The subclass passes 1, for the title
        // bar.
        super(bindingComponent, root_, localFieldCount);
        this.civPortrait = civPortrait;
        this.clUserInfo = clUserInfo;
        this.ivCarPic = ivCarPic;
        this.llNoEvaluationLabel = llNoEvaluationLabel;
        this.rvEvaluationLabel = rvEvaluationLabel;
        this.slAd = slAd;
        this.titlebar = titlebar;
        // Makes this binding the title bar's parent so the title bar's rebind requests route
        // through it. The call needs only titlebar to be assigned, so the text-view assignments
        // can follow it.
        setContainedBinding(this.titlebar);
        // The remaining text views are plain stores. Callers set their text directly, since no
        // binding expressions write to them.
        this.tvCarModelColor = tvCarModelColor;
        this.tvCarPlate = tvCarPlate;
        this.tvCumulativeScore = tvCumulativeScore;
        this.tvEvaluationLabel = tvEvaluationLabel;
        this.tvName = tvName;
        this.tvOrderReceiptIncome = tvOrderReceiptIncome;
        this.tvTotalNumberOfOrders = tvTotalNumberOfOrders;
    }
}
