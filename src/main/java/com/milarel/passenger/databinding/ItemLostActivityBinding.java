/*
 * Holds typed references for one layout and a view model. The views are two content containers and
 * a card area inside a shadow wrapper, holding order type, two address texts with dot markers, and
 * name, score, order count, plate and colour texts. There are also call-related images and
 * layouts, tips, a bottom bar and an included title bar. A subclass finds each view and passes all
 * 29 to the constructor. The constructor stores them and attaches the title bar as a child
 * binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.itemslost.ItemLostActivityViewModel;
import com.dortanor.shadow.ShadowLayout;

public abstract class ItemLostActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    /**
     * The subclass binds the view model's choose-order click command to this container. It is
     * found by binding tag, not by id.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivInto;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llCallService;
    @NonNull
    public final LinearLayout llCanCall;
    @NonNull
    public final BLLinearLayout llCard;
    @NonNull
    public final LinearLayout llCardInfo;
    /**
     * Receives the view model's unavailable click command in the subclass; it is also found by
     * binding tag.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final SuperTextView stvOrderType;
    /**
     * Only nullable handle; it is registered below as the child binding.
     */
    @Nullable
    public final TitleBarBinding includedTitleBar;
    @NonNull
    public final TextView tvCannotCall;
    @NonNull
    public final TextView tvCarColor;
    @NonNull
    public final BLTextView tvDot1;
    @NonNull
    public final BLTextView tvDot2;
    @NonNull
    public final TextView tvDownAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoCardInfo;
    @NonNull
    public final TextView tvOrderHandleTip;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderOvertimeTip;
    @NonNull
    public final TextView tvOrderScore;
    @NonNull
    public final TextView tvPlateNo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUpAddress;
    /**
     * Read by the subclass's executeBindings to fetch the two click commands. When it is null,
     * both containers are bound with null commands.
     */
    protected ItemLostActivityViewModel mViewModel;

    /**
     * Parameter order differs from field order, and many TextView parameters sit in a row. A
     * positional slip in the subclass compiles and silently binds the wrong text view.
     */
    protected ItemLostActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ConstraintLayout clContent, ImageView ivCall, ImageView ivInto,
        ImageView ivPortrait, ImageView ivStar, LinearLayout llBottomBar,
        LinearLayout llCallService, LinearLayout llCanCall, BLLinearLayout llCard,
        LinearLayout llCardInfo, LinearLayout llContent, ShadowLayout shadowLayout,
        SuperTextView stvOrderType, TitleBarBinding includedTitleBar, TextView tvCannotCall,
        TextView tvCarColor, BLTextView tvDot1, BLTextView tvDot2, TextView tvDownAddress,
        TextView tvName, TextView tvNoCardInfo, TextView tvOrderHandleTip, TextView tvOrderNum,
        TextView tvOrderOvertimeTip, TextView tvOrderScore, TextView tvPlateNo, TextView tvTip,
        TextView tvUpAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clContent = clContent;
        this.ivCall = ivCall;
        this.ivInto = ivInto;
        this.ivPortrait = ivPortrait;
        this.ivStar = ivStar;
        this.llBottomBar = llBottomBar;
        this.llCallService = llCallService;
        this.llCanCall = llCanCall;
        this.llCard = llCard;
        this.llCardInfo = llCardInfo;
        this.llContent = llContent;
        this.shadowLayout = shadowLayout;
        this.stvOrderType = stvOrderType;
        this.includedTitleBar = includedTitleBar;
        // Registers the title bar so its changes reach the subclass's onFieldChange as local field
        // 0.
        setContainedBinding(this.includedTitleBar);
        this.tvCannotCall = tvCannotCall;
        this.tvCarColor = tvCarColor;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDownAddress = tvDownAddress;
        this.tvName = tvName;
        this.tvNoCardInfo = tvNoCardInfo;
        this.tvOrderHandleTip = tvOrderHandleTip;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderOvertimeTip = tvOrderOvertimeTip;
        this.tvOrderScore = tvOrderScore;
        this.tvPlateNo = tvPlateNo;
        this.tvTip = tvTip;
        this.tvUpAddress = tvUpAddress;
    }
}
