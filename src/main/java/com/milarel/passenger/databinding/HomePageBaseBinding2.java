/*
 * Holds fixed references to thirty views of the home page layout, among them an AMap MapView, a
 * sliding-up panel, a MagicIndicator tab strip and several frame containers, plus a protected slot
 * for the page's view model. HomePageBinding resolves the views from the inflated layout and
 * passes them by position to the constructor. The constructor initialises ViewDataBinding first
 * and then stores each view in a final field. Nothing here observes data or updates views; the
 * class only exposes the views to code that holds the binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.milarel.passenger.module.homepage.main.HomePageFragmentViewModel;
import com.milarel.passenger.widget.MyConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomePageBaseBinding2 extends ViewDataBinding {
    /**
     * HomePageBinding fills this from slot 4 of its binding array, the view with id cl_content,
     * cast to BLLinearLayout.
     */
    @NonNull
    public final BLLinearLayout clContent;
    @NonNull
    public final ConstraintLayout clLocationBar;
    @NonNull
    public final MyConstraintLayout clTitleBar;
    @NonNull
    public final FrameLayout flCharteredCar;
    @NonNull
    public final FrameLayout flSmallClothes;
    @NonNull
    public final FrameLayout flSpace;
    @NonNull
    public final FrameLayout flSpecialLine;
    @NonNull
    public final FrameLayout flWindmill;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Filled from slot 29, the view with id frameLayout.
     */
    @NonNull
    public final FrameLayout flFrame;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivFoot;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivMsg;
    /**
     * This is the layout's root view, slot 0 of the binding array, rather than a view found
     * through an id entry.
     */
    @NonNull
    public final FrameLayout flPlaceholder;
    @NonNull
    public final LinearLayout llTopBar;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final BLLinearLayout panelView;
    /**
     * A plain View from slot 1 (id placeholder), separate from flPlaceholder.
     */
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SlidingUpPanelLayout slidingUpPanel;
    @NonNull
    public final TextView tvAreaName;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vLine;
    @NonNull
    public final BLView vMsgRedDot;
    @NonNull
    public final BLView vWaterRipple;

    /**
     * Assigned only through HomePageBinding.setViewModel; no binding expression in this code reads
     * it.
     */
    protected HomePageFragmentViewModel homePageViewModel;

    /**
     * The argument order must match the casts in HomePageBinding's private constructor. Swapping
     * same-typed neighbours, such as two of the FrameLayouts or ImageViews, gives no error but
     * leaves the fields pointing at the wrong views.
     */
    protected HomePageBaseBinding2(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BLLinearLayout clContent, @NonNull ConstraintLayout clLocationBar, @NonNull MyConstraintLayout clTitleBar, @NonNull FrameLayout flCharteredCar, @NonNull FrameLayout flSmallClothes, @NonNull FrameLayout flSpace, @NonNull FrameLayout flSpecialLine, @NonNull FrameLayout flWindmill, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout flFrame, @NonNull ImageView ivBody, @NonNull ImageView ivFoot, @NonNull ImageView ivHead, @NonNull ImageView ivLocation, @NonNull ImageView ivMsg, @NonNull FrameLayout flPlaceholder, @NonNull LinearLayout llTopBar, @NonNull MapView mapView, @NonNull MagicIndicator magicIndicator, @NonNull BLLinearLayout panelView, @NonNull View placeholderView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SlidingUpPanelLayout slidingUpPanel, @NonNull TextView tvAreaName, @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull View vLine, @NonNull BLView vMsgRedDot, @NonNull BLView vWaterRipple
    ) {
        // Must come before the assignments. HomePageBinding passes 0 for _localFieldCount, so
        // ViewDataBinding watches no observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clLocationBar = clLocationBar;
        this.clTitleBar = clTitleBar;
        this.flCharteredCar = flCharteredCar;
        this.flSmallClothes = flSmallClothes;
        this.flSpace = flSpace;
        this.flSpecialLine = flSpecialLine;
        this.flWindmill = flWindmill;
        this.fragmentContainer = fragmentContainer;
        this.flFrame = flFrame;
        this.ivBody = ivBody;
        this.ivFoot = ivFoot;
        this.ivHead = ivHead;
        this.ivLocation = ivLocation;
        this.ivMsg = ivMsg;
        this.flPlaceholder = flPlaceholder;
        this.llTopBar = llTopBar;
        this.mapView = mapView;
        this.magicIndicator = magicIndicator;
        this.panelView = panelView;
        this.placeholderView = placeholderView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.slidingUpPanel = slidingUpPanel;
        this.tvAreaName = tvAreaName;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
        this.vLine = vLine;
        this.vMsgRedDot = vMsgRedDot;
        this.vWaterRipple = vWaterRipple;
    }
}
