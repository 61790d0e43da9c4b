/*
 * Holds public final references to fourteen views of the layout, plus the MyFragmentViewModel
 * reference, so callers reach the views directly without lookups. A subclass takes the views from
 * its binding array and passes them in this exact parameter order. The constructor stores them
 * only after ViewDataBinding has been set up with the binding component, root and observed-field
 * count.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.module.homepage.me.MyFragmentViewModel;
import com.milarel.passenger.widget.ArcView;

public abstract class MyFragmentBinding extends ViewDataBinding {

    // variables.
    public final ArcView arcView;
    public final CircleImageView civPortrait;
    public final ConstraintLayout clMsg;
    public final ConstraintLayout clUserInfo;
    public final FrameLayout flCard;
    public final BLImageView ivAd;
    public final ImageView ivBanner;
    public final LinearLayout llContent;
    public final ShadowLayout slAd;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvUserName;
    public final BLTextView tvWindmillCarowner;
    public final BLView vMsgRedDot;
    /**
     * Written by the subclass's setViewModel and read in its executeBindings to fetch the click
     * commands.
     */
    protected MyFragmentViewModel viewModel;

    // constructor.
    protected MyFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , ArcView arcView
        , CircleImageView civPortrait
        , ConstraintLayout clMsg
        , ConstraintLayout clUserInfo
        , FrameLayout flCard
        , BLImageView ivAd
        , ImageView ivBanner
        , LinearLayout llContent
        , ShadowLayout slAd
        , TextView tvTitle1
        , TextView tvTitle2
        , TextView tvUserName
        , BLTextView tvWindmillCarowner
        , BLView vMsgRedDot
    ) {
        // The superclass must be set up first. Each view field is then assigned exactly once and
        // never reassigned.
        super(bindingComponent, root_view, localFieldCount);
        this.arcView = arcView;
        this.civPortrait = civPortrait;
        this.clMsg = clMsg;
        this.clUserInfo = clUserInfo;
        this.flCard = flCard;
        this.ivAd = ivAd;
        this.ivBanner = ivBanner;
        this.llContent = llContent;
        this.slAd = slAd;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvUserName = tvUserName;
        this.tvWindmillCarowner = tvWindmillCarowner;
        this.vMsgRedDot = vMsgRedDot;
    }
}
