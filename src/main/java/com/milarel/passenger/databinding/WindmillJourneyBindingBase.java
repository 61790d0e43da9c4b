/*
 * Declares the views of the windmill journey screen as public final fields, for a subclass to fill
 * from its mapped layout slots. The constructor only stores each argument and ties the included
 * title bar to this binding as a child binding. It also holds a reference to a
 * WindmillJourneyActivityVM, which this class never assigns. Apart from that nested binding and
 * the view model field, there is no state, no binding logic and no required call order beyond
 * construction.
 */
package com.milarel.passenger.databinding;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivityVM;

public abstract class WindmillJourneyBindingBase extends ViewDataBinding {

    /**
     * No code in this class assigns viewModel, so it is null unless other code sets it. Readers
     * must allow for null.
     */
    protected WindmillJourneyActivityVM viewModel;

    /**
     * ConstraintLayout containers. clRouteInfo is the BLConstraintLayout variant from
     * com.noober.background, so its type differs from the others.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout clDriverInfo;
    public final BLConstraintLayout clRouteInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * Typed as this app's own WindmillDragViewGroup, so callers can use its methods without a
     * cast.
     */
    public final com.milarel.passenger.widget.WindmillDragViewGroup dragViewGroup;
    public final android.widget.FrameLayout flMapContainer;
    /**
     * flBottomBar is the BLFrameLayout variant, while flMapContainer is a plain FrameLayout.
     */
    public final BLFrameLayout flBottomBar;
    /**
     * Image views kept as plain ImageView. Click handlers and images are set by callers, since
     * this class sets none.
     */
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCall;
    public final android.widget.ImageView ivCancel;
    /**
     * ivHeadPortrait is a CircleImageView from com.allen.library, not a plain ImageView.
     */
    public final com.allen.library.CircleImageView ivHeadPortrait;
    public final android.widget.ImageView ivNavigation;
    public final android.widget.ImageView ivPhone;
    public final android.widget.ImageView ivSafety;
    public final android.widget.ImageView ivShare;
    /**
     * LinearLayout containers. llCarpool is this app's MyLinearLayout, and llEndAddress and
     * llTwoBtn are BLLinearLayout. Code that needs those types can use the fields without casting.
     */
    public final android.widget.LinearLayout llActions;
    public final com.milarel.passenger.widget.MyLinearLayout llCarpool;
    public final android.widget.LinearLayout llClickPhone;
    public final android.widget.LinearLayout llDriverStatus;
    public final BLLinearLayout llEndAddress;
    public final android.widget.LinearLayout llEvaluateLabel;
    public final android.widget.LinearLayout llFooter;
    public final android.widget.LinearLayout llInviteDriver;
    public final android.widget.LinearLayout llLeaveMessage;
    public final android.widget.LinearLayout llMemberInfo;
    public final android.widget.LinearLayout llOrderInfo;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llPrice;
    public final android.widget.LinearLayout llRoute;
    public final android.widget.LinearLayout llServices;
    public final android.widget.LinearLayout llStartAddress;
    public final BLLinearLayout llTwoBtn;
    /**
     * An AMap MapView draws only after the host forwards lifecycle calls such as onCreate and
     * onResume to it. This class makes no such calls.
     */
    public final com.amap.api.maps.MapView mapView;
    /**
     * Shows rows only after an adapter and a layout manager are set on it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvMemberList;
    /**
     * sv_divider_1 is typed as a plain View, so only generic View methods are available on it.
     */
    public final android.view.View sv_divider_1;
    /**
     * Two separate SimpleRatingBar views, one per field, from com.iarcuschin.simpleratingbar.
     */
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBarDriver;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBarMember;
    /**
     * The nested binding of the included title bar. The constructor registers it as a child
     * binding.
     */
    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;
    public final android.widget.TextView tvCarPlate;
    /**
     * tvConfirm is a BLTextView. The other text fields here are plain TextViews.
     */
    public final com.noober.background.view.BLTextView tvConfirm;
    public final android.widget.TextView tvEndAddress;
    public final android.widget.TextView tvEstimatedTime;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvJourneyName;
    public final android.widget.TextView tvJourneyStep;
    public final android.widget.TextView tvLeaveMessage;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvRouteDesc;
    public final android.widget.TextView tvStartAddress;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvToast;
    public final android.widget.TextView tvTop;
    public final android.widget.TextView tvTopRight;
    public final android.widget.TextView tvTopRightSecond;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvWait;
    /**
     * vDot and vPlaceHolder are plain Views, while vLine1 to vLine4 are BLView from
     * com.noober.background.
     */
    public final android.view.View vDot;
    public final com.noober.background.view.BLView vLine1;
    public final com.noober.background.view.BLView vLine2;
    public final com.noober.background.view.BLView vLine3;
    public final com.noober.background.view.BLView vLine4;
    public final android.view.View vPlaceHolder;

    /**
     * Each argument is stored in the field of the same name. Many parameters share a type, for
     * example most of the LinearLayouts and TextViews, so a caller that swaps two of them still
     * compiles but wires the wrong view to a field.
     */
    protected WindmillJourneyBindingBase(final androidx.databinding.DataBindingComponent bindingComponent
            , final android.view.View root_
            , final int localFieldCount
            , final androidx.constraintlayout.widget.ConstraintLayout clBottom
            , final androidx.constraintlayout.widget.ConstraintLayout clDriverInfo
            , final BLConstraintLayout clRouteInfo
            , final androidx.constraintlayout.widget.ConstraintLayout clTop
            , final androidx.constraintlayout.widget.ConstraintLayout clContainer
            , final com.milarel.passenger.widget.WindmillDragViewGroup dragViewGroup
            , final android.widget.FrameLayout flMapContainer
            , final BLFrameLayout flBottomBar
            , final android.widget.ImageView ivBack
            , final android.widget.ImageView ivCall
            , final android.widget.ImageView ivCancel
            , final com.allen.library.CircleImageView ivHeadPortrait
            , final android.widget.ImageView ivNavigation
            , final android.widget.ImageView ivPhone
            , final android.widget.ImageView ivSafety
            , final android.widget.ImageView ivShare
            , final android.widget.LinearLayout llActions
            , final com.milarel.passenger.widget.MyLinearLayout llCarpool
            , final android.widget.LinearLayout llClickPhone
            , final android.widget.LinearLayout llDriverStatus
            , final BLLinearLayout llEndAddress
            , final android.widget.LinearLayout llEvaluateLabel
            , final android.widget.LinearLayout llFooter
            , final android.widget.LinearLayout llInviteDriver
            , final android.widget.LinearLayout llLeaveMessage
            , final android.widget.LinearLayout llMemberInfo
            , final android.widget.LinearLayout llOrderInfo
            , final android.widget.LinearLayout llPhone
            , final android.widget.LinearLayout llPrice
            , final android.widget.LinearLayout llRoute
            , final android.widget.LinearLayout llServices
            , final android.widget.LinearLayout llStartAddress
            , final BLLinearLayout llTwoBtn
            , final com.amap.api.maps.MapView mapView
            , final androidx.recyclerview.widget.RecyclerView rvMemberList
            , final android.view.View sv_divider_1
            , final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBarDriver
            , final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBarMember
            , final com.milarel.passenger.databinding.TitleBarBinding titlebar
            , final android.widget.TextView tvCarPlate
            , final com.noober.background.view.BLTextView tvConfirm
            , final android.widget.TextView tvEndAddress
            , final android.widget.TextView tvEstimatedTime
            , final android.widget.TextView tvInfo
            , final android.widget.TextView tvJourneyName
            , final android.widget.TextView tvJourneyStep
            , final android.widget.TextView tvLeaveMessage
            , final android.widget.TextView tvNext
            , final android.widget.TextView tvPrice
            , final android.widget.TextView tvRouteDesc
            , final android.widget.TextView tvStartAddress
            , final android.widget.TextView tvStatus
            , final android.widget.TextView tvSubtitle
            , final android.widget.TextView tvText
            , final android.widget.TextView tvTitle
            , final android.widget.TextView tvToast
            , final android.widget.TextView tvTop
            , final android.widget.TextView tvTopRight
            , final android.widget.TextView tvTopRightSecond
            , final android.widget.TextView tvUserName
            , final android.widget.TextView tvWait
            , final android.view.View vDot
            , final com.noober.background.view.BLView vLine1
            , final com.noober.background.view.BLView vLine2
            , final com.noober.background.view.BLView vLine3
            , final com.noober.background.view.BLView vLine4
            , final android.view.View vPlaceHolder
    ) {
        // localFieldCount, passed by the subclass, sets how many observer slots the parent keeps.
        super(bindingComponent, root_, localFieldCount);
        this.clBottom = clBottom;
        this.clDriverInfo = clDriverInfo;
        this.clRouteInfo = clRouteInfo;
        this.clTop = clTop;
        this.clContainer = clContainer;
        this.dragViewGroup = dragViewGroup;
        this.flMapContainer = flMapContainer;
        this.flBottomBar = flBottomBar;
        this.ivBack = ivBack;
        this.ivCall = ivCall;
        this.ivCancel = ivCancel;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivNavigation = ivNavigation;
        this.ivPhone = ivPhone;
        this.ivSafety = ivSafety;
        this.ivShare = ivShare;
        this.llActions = llActions;
        this.llCarpool = llCarpool;
        this.llClickPhone = llClickPhone;
        this.llDriverStatus = llDriverStatus;
        this.llEndAddress = llEndAddress;
        this.llEvaluateLabel = llEvaluateLabel;
        this.llFooter = llFooter;
        this.llInviteDriver = llInviteDriver;
        this.llLeaveMessage = llLeaveMessage;
        this.llMemberInfo = llMemberInfo;
        this.llOrderInfo = llOrderInfo;
        this.llPhone = llPhone;
        this.llPrice = llPrice;
        this.llRoute = llRoute;
        this.llServices = llServices;
        this.llStartAddress = llStartAddress;
        this.llTwoBtn = llTwoBtn;
        this.mapView = mapView;
        this.rvMemberList = rvMemberList;
        this.sv_divider_1 = sv_divider_1;
        this.ratingBarDriver = ratingBarDriver;
        this.ratingBarMember = ratingBarMember;
        this.titlebar = titlebar;
        // Makes this binding the title bar's parent so the title bar's rebind requests route
        // through it. It reads the field, so it must follow the assignment just above.
        setContainedBinding(this.titlebar);
        // The remaining fields are plain stores and can be assigned in any order, because nothing
        // in this constructor reads them.
        this.tvCarPlate = tvCarPlate;
        this.tvConfirm = tvConfirm;
        this.tvEndAddress = tvEndAddress;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvInfo = tvInfo;
        this.tvJourneyName = tvJourneyName;
        this.tvJourneyStep = tvJourneyStep;
        this.tvLeaveMessage = tvLeaveMessage;
        this.tvNext = tvNext;
        this.tvPrice = tvPrice;
        this.tvRouteDesc = tvRouteDesc;
        this.tvStartAddress = tvStartAddress;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvToast = tvToast;
        this.tvTop = tvTop;
        this.tvTopRight = tvTopRight;
        this.tvTopRightSecond = tvTopRightSecond;
        this.tvUserName = tvUserName;
        this.tvWait = tvWait;
        this.vDot = vDot;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vPlaceHolder = vPlaceHolder;
    }

}
