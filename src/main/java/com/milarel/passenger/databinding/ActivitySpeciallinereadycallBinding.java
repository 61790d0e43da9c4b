package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivitySpeciallinereadycallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRouteExplain;
    @NonNull
    public final BLConstraintLayout clCharteredCar;
    @NonNull
    public final ConstraintLayout clDepartureTime;
    @NonNull
    public final ConstraintLayout clEndAddress;
    @NonNull
    public final ConstraintLayout clStartAddress;
    @NonNull
    public final FrameLayout clTip;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivCloseTip;
    @NonNull
    public final ImageView ivLineExplain;
    @NonNull
    public final LinearLayout llChangeInfo;
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final LinearLayout clLeaveMessage;
    @NonNull
    public final LinearLayout llLeaveMessageTip;
    @NonNull
    public final LinearLayout clSeatNum;
    @NonNull
    public final LinearLayout clPassenger;
    @NonNull
    public final LinearLayout llNormalInfo;
    @NonNull
    public final ShadowLayout slBottomPanel;
    @NonNull
    public final TitleBarBinding includeTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvChangeTip;
    @NonNull
    public final TextView tvCarpool;
    @NonNull
    public final TextView tvSpellCarDesc;
    @NonNull
    public final TextView tvRebookRule;
    @NonNull
    public final TextView tvCharteredcar;
    @NonNull
    public final TextView tvCharteredAmount;
    @NonNull
    public final TextView tvCharteredDesc;
    @NonNull
    public final BLTextView tvConfirm;
    @NonNull
    public final TextView tvDepartureTime;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvEndArea;
    @NonNull
    public final TextView tvLeaveMessage;
    @NonNull
    public final TextView tvPassengerName;
    @NonNull
    public final TextView tvPassengerPhone;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSeatNum;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvStartArea;
    @NonNull
    public final TextView tvTicketNotice;
    @NonNull
    public final BLView vDot1;
    @NonNull
    public final BLView vDot2;
    @NonNull
    public final BLView vDot3;

    protected ActivitySpeciallinereadycallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRouteExplain_, BLConstraintLayout clCharteredCar_, ConstraintLayout clDepartureTime_, ConstraintLayout clEndAddress_, ConstraintLayout clStartAddress_, FrameLayout clTip_, ImageView ivArrow_, ImageView ivCloseTip_, ImageView ivLineExplain_, LinearLayout llChangeInfo_, LinearLayout clContent_, LinearLayout clLeaveMessage_, LinearLayout llLeaveMessageTip_, LinearLayout clSeatNum_, LinearLayout clPassenger_, LinearLayout llNormalInfo_, ShadowLayout slBottomPanel_, TitleBarBinding includeTitle_, TextView tvTotalAmount_, TextView tvChangeTip_, TextView tvCarpool_, TextView tvSpellCarDesc_, TextView tvRebookRule_, TextView tvCharteredcar_, TextView tvCharteredAmount_, TextView tvCharteredDesc_, BLTextView tvConfirm_, TextView tvDepartureTime_, TextView tvCoupon_, TextView tvEndAddress_, TextView tvEndArea_, TextView tvLeaveMessage_, TextView tvPassengerName_, TextView tvPassengerPhone_, TextView tvOriginalPrice_, TextView tvSeatNum_, TextView tvRemark_, TextView tvStartAddress_, TextView tvStartArea_, TextView tvTicketNotice_, BLView vDot1_, BLView vDot2_, BLView vDot3_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRouteExplain = clRouteExplain_;
        this.clCharteredCar = clCharteredCar_;
        this.clDepartureTime = clDepartureTime_;
        this.clEndAddress = clEndAddress_;
        this.clStartAddress = clStartAddress_;
        this.clTip = clTip_;
        this.ivArrow = ivArrow_;
        this.ivCloseTip = ivCloseTip_;
        this.ivLineExplain = ivLineExplain_;
        this.llChangeInfo = llChangeInfo_;
        this.clContent = clContent_;
        this.clLeaveMessage = clLeaveMessage_;
        this.llLeaveMessageTip = llLeaveMessageTip_;
        this.clSeatNum = clSeatNum_;
        this.clPassenger = clPassenger_;
        this.llNormalInfo = llNormalInfo_;
        this.slBottomPanel = slBottomPanel_;
        this.includeTitle = includeTitle_;
        setContainedBinding(this.includeTitle);
        this.tvTotalAmount = tvTotalAmount_;
        this.tvChangeTip = tvChangeTip_;
        this.tvCarpool = tvCarpool_;
        this.tvSpellCarDesc = tvSpellCarDesc_;
        this.tvRebookRule = tvRebookRule_;
        this.tvCharteredcar = tvCharteredcar_;
        this.tvCharteredAmount = tvCharteredAmount_;
        this.tvCharteredDesc = tvCharteredDesc_;
        this.tvConfirm = tvConfirm_;
        this.tvDepartureTime = tvDepartureTime_;
        this.tvCoupon = tvCoupon_;
        this.tvEndAddress = tvEndAddress_;
        this.tvEndArea = tvEndArea_;
        this.tvLeaveMessage = tvLeaveMessage_;
        this.tvPassengerName = tvPassengerName_;
        this.tvPassengerPhone = tvPassengerPhone_;
        this.tvOriginalPrice = tvOriginalPrice_;
        this.tvSeatNum = tvSeatNum_;
        this.tvRemark = tvRemark_;
        this.tvStartAddress = tvStartAddress_;
        this.tvStartArea = tvStartArea_;
        this.tvTicketNotice = tvTicketNotice_;
        this.vDot1 = vDot1_;
        this.vDot2 = vDot2_;
        this.vDot3 = vDot3_;
    }
}
