/*
 * Exposes the thirty-six views of the review-address layout as public final fields: a banner,
 * containers, Groups, lists, ShadowLayouts and text views. A subclass finds the views in a single
 * tree walk and passes them through the constructor. Nothing here binds data, so showing, hiding
 * and filling these views is left to the code that holds the binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ReviewAddressBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BGABanner advertisingBanner;
    @NonNull
    public final BLConstraintLayout clDeleteInputTip;
    @NonNull
    public final ConstraintLayout clDownAddress;
    @NonNull
    public final ConstraintLayout clUpAddress;
    @NonNull
    public final BLView dot1;
    @NonNull
    public final BLView dot2;
    @NonNull
    public final FrameLayout flHeader;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once. gpLine,
     * gpOrder and gpRecommendedactivity therefore let callers show or hide a whole section with
     * one call instead of one call per view.
     */
    @NonNull
    public final Group gpLine;
    @NonNull
    public final Group gpOrder;
    @NonNull
    public final Group gpRecommendedactivity;
    @NonNull
    public final ImageView ivReviewFail;
    @NonNull
    public final BLLinearLayout llAddRoute;
    @NonNull
    public final LinearLayout llInputTip;
    @NonNull
    public final LinearLayout llLineTitle;
    @NonNull
    public final LinearLayout llNotCertified;
    @NonNull
    public final LinearLayout llOrderTitle;
    @NonNull
    public final LinearLayout llRecommendedactivityTitle;
    @NonNull
    public final LinearLayout llReviewFail;
    /**
     * A MagicIndicator tab-indicator view, referenced under this field name.
     */
    @NonNull
    public final MagicIndicator margicIndicator;
    /**
     * Four RecyclerViews follow. Each one is exposed as is, with no adapter or items set here.
     */
    @NonNull
    public final RecyclerView rvEndAddressTabs;
    @NonNull
    public final RecyclerView rvLine;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final RecyclerView rvRecommendedactivity;
    /**
     * Four ShadowLayout containers, each drawn with the shadow library's styling and exposed so
     * callers can switch between them.
     */
    @NonNull
    public final ShadowLayout slNotCertified;
    @NonNull
    public final ShadowLayout slReviewFail;
    @NonNull
    public final ShadowLayout slReviewPass;
    @NonNull
    public final ShadowLayout slUnderReview;
    @NonNull
    public final TextView tvAddRoute;
    @NonNull
    public final BLTextView tvAgainCertified;
    @NonNull
    public final BLTextView tvCertified;
    @NonNull
    public final TextView tvDownAddress;
    @NonNull
    public final TextView tvEditRoute;
    @NonNull
    public final TextView tvReviewFailReason;
    @NonNull
    public final TextView tvReviewTip;
    @NonNull
    public final TextView tvUpAddress;
    @NonNull
    public final View vLine;

    /**
     * Takes thirty-six views in a fixed order, sorted by field name, which a subclass must match
     * position by position. Several types repeat: six LinearLayouts, six TextViews, four
     * RecyclerViews, four ShadowLayouts and three Groups. A call with views in the wrong order
     * therefore compiles but links the wrong views. The super call runs first, then every field is
     * assigned exactly once.
     */
    protected ReviewAddressBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       BGABanner advertisingBanner, BLConstraintLayout clDeleteInputTip, ConstraintLayout clDownAddress, ConstraintLayout clUpAddress, BLView dot1, BLView dot2, FrameLayout flHeader, Group gpLine, Group gpOrder, Group gpRecommendedactivity, ImageView ivReviewFail, BLLinearLayout llAddRoute, LinearLayout llInputTip, LinearLayout llLineTitle, LinearLayout llNotCertified, LinearLayout llOrderTitle, LinearLayout llRecommendedactivityTitle, LinearLayout llReviewFail, MagicIndicator margicIndicator, RecyclerView rvEndAddressTabs, RecyclerView rvLine, RecyclerView rvOrder, RecyclerView rvRecommendedactivity, ShadowLayout slNotCertified, ShadowLayout slReviewFail, ShadowLayout slReviewPass, ShadowLayout slUnderReview, TextView tvAddRoute, BLTextView tvAgainCertified, BLTextView tvCertified, TextView tvDownAddress, TextView tvEditRoute, TextView tvReviewFailReason, TextView tvReviewTip, TextView tvUpAddress, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.advertisingBanner = advertisingBanner;
        this.clDeleteInputTip = clDeleteInputTip;
        this.clDownAddress = clDownAddress;
        this.clUpAddress = clUpAddress;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.flHeader = flHeader;
        this.gpLine = gpLine;
        this.gpOrder = gpOrder;
        this.gpRecommendedactivity = gpRecommendedactivity;
        this.ivReviewFail = ivReviewFail;
        this.llAddRoute = llAddRoute;
        this.llInputTip = llInputTip;
        this.llLineTitle = llLineTitle;
        this.llNotCertified = llNotCertified;
        this.llOrderTitle = llOrderTitle;
        this.llRecommendedactivityTitle = llRecommendedactivityTitle;
        this.llReviewFail = llReviewFail;
        this.margicIndicator = margicIndicator;
        this.rvEndAddressTabs = rvEndAddressTabs;
        this.rvLine = rvLine;
        this.rvOrder = rvOrder;
        this.rvRecommendedactivity = rvRecommendedactivity;
        this.slNotCertified = slNotCertified;
        this.slReviewFail = slReviewFail;
        this.slReviewPass = slReviewPass;
        this.slUnderReview = slUnderReview;
        this.tvAddRoute = tvAddRoute;
        this.tvAgainCertified = tvAgainCertified;
        this.tvCertified = tvCertified;
        this.tvDownAddress = tvDownAddress;
        this.tvEditRoute = tvEditRoute;
        this.tvReviewFailReason = tvReviewFailReason;
        this.tvReviewTip = tvReviewTip;
        this.tvUpAddress = tvUpAddress;
        this.vLine = vLine;
    }
}
