/*
 * Declares the views of an order confirmation layout as public final fields, plus one included
 * title bar binding, so callers reach them without lookups. ConfirmOrderBindingImpl2 finds each
 * view in its 44-slot bindings array and passes it to the constructor. The constructor assigns
 * every field once and registers the title bar as a contained binding. Nothing here observes data;
 * the fields only hold references.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.widget.NoPaddingTextView;

public abstract class ConfirmOrderBinding extends ViewDataBinding {

    /**
     * The three BLConstraintLayout sections come from slots 22, 26 and 30 of
     * ConfirmOrderBindingImpl2's bindings array, in field order.
     */
    public final BLConstraintLayout clGoodsInfo;

    public final BLConstraintLayout clInsuredInfo;

    public final BLConstraintLayout clLeaveMessageInfo;

    /**
     * These four plain ConstraintLayout fields come from slots 15, 35, 9 and 3, in field order.
     */
    public final ConstraintLayout clPickupTime;

    public final ConstraintLayout clPrice;

    public final ConstraintLayout clReceiveInfo;

    public final ConstraintLayout clSendInfo;

    /**
     * ivArrow1 to ivArrow6 come from slots 7, 13, 17, 24, 28 and 32. All six share one type, so
     * only their position in the constructor tells them apart.
     */
    public final ImageView ivArrow1;

    public final ImageView ivArrow2;

    public final ImageView ivArrow3;

    public final ImageView ivArrow4;

    public final ImageView ivArrow5;

    public final ImageView ivArrow6;

    public final ImageView ivCostDetailsPortal;

    public final LinearLayout llBottomPanel;

    public final LinearLayout llPickTimeTip;

    public final LinearLayout llShippingAgreement;

    /**
     * This is an included layout's binding, not a view. It comes from slot 1 and is the one local
     * field the implementation observes.
     */
    public final TitleBarBinding titlebar;

    public final TextView tvCargoInfo;

    public final TextView tvCargoInfoValue;

    /**
     * tvConfirmOrder, tvReceive and tvSend are the BLTextView fields, taken from slots 41, 10 and
     * 4.
     */
    public final BLTextView tvConfirmOrder;

    public final TextView tvCoupons;

    public final TextView tvInsuredInfo;

    public final TextView tvInsuredValue;

    public final TextView tvLeaveMessageInfo;

    public final TextView tvLeaveMessageValue;

    public final TextView tvPickupTime;

    public final TextView tvPickupTimeTip;

    public final TextView tvPickupTimeValue;

    /**
     * This is the only NoPaddingTextView field, taken from slot 37.
     */
    public final NoPaddingTextView tvPrice;

    public final TextView tvPriceTip1;

    public final TextView tvPriceTip2;

    public final BLTextView tvReceive;

    public final TextView tvReceiveAddress;

    public final TextView tvReceiveNamePhone;

    public final BLTextView tvSend;

    public final TextView tvSendAddress;

    public final TextView tvSendNamePhone;

    public final TextView tvShippingAgreement;

    public final TextView tvTip;

    public final TextView tvTipInputReceiveInfo;

    public final TextView tvTipInputSendInfo;

    /**
     * This is the only plain View field, taken from slot 19.
     */
    public final View vLinePickTime;

    /**
     * Parameters follow the fields' name order and must be passed in exactly this order. Many
     * share a type, such as the six arrow ImageViews, so a swapped argument still compiles and
     * silently binds the wrong view.
     */
    protected ConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BLConstraintLayout clGoodsInfo
        , BLConstraintLayout clInsuredInfo
        , BLConstraintLayout clLeaveMessageInfo
        , ConstraintLayout clPickupTime
        , ConstraintLayout clPrice
        , ConstraintLayout clReceiveInfo
        , ConstraintLayout clSendInfo
        , ImageView ivArrow1
        , ImageView ivArrow2
        , ImageView ivArrow3
        , ImageView ivArrow4
        , ImageView ivArrow5
        , ImageView ivArrow6
        , ImageView ivCostDetailsPortal
        , LinearLayout llBottomPanel
        , LinearLayout llPickTimeTip
        , LinearLayout llShippingAgreement
        , TitleBarBinding titlebar
        , TextView tvCargoInfo
        , TextView tvCargoInfoValue
        , BLTextView tvConfirmOrder
        , TextView tvCoupons
        , TextView tvInsuredInfo
        , TextView tvInsuredValue
        , TextView tvLeaveMessageInfo
        , TextView tvLeaveMessageValue
        , TextView tvPickupTime
        , TextView tvPickupTimeTip
        , TextView tvPickupTimeValue
        , NoPaddingTextView tvPrice
        , TextView tvPriceTip1
        , TextView tvPriceTip2
        , BLTextView tvReceive
        , TextView tvReceiveAddress
        , TextView tvReceiveNamePhone
        , BLTextView tvSend
        , TextView tvSendAddress
        , TextView tvSendNamePhone
        , TextView tvShippingAgreement
        , TextView tvTip
        , TextView tvTipInputReceiveInfo
        , TextView tvTipInputSendInfo
        , View vLinePickTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGoodsInfo = clGoodsInfo;
        this.clInsuredInfo = clInsuredInfo;
        this.clLeaveMessageInfo = clLeaveMessageInfo;
        this.clPickupTime = clPickupTime;
        this.clPrice = clPrice;
        this.clReceiveInfo = clReceiveInfo;
        this.clSendInfo = clSendInfo;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivArrow4 = ivArrow4;
        this.ivArrow5 = ivArrow5;
        this.ivArrow6 = ivArrow6;
        this.ivCostDetailsPortal = ivCostDetailsPortal;
        this.llBottomPanel = llBottomPanel;
        this.llPickTimeTip = llPickTimeTip;
        this.llShippingAgreement = llShippingAgreement;
        this.titlebar = titlebar;
        // This call must come after the assignment above, because before it this.titlebar is still
        // null and the title bar would not be registered as contained in this binding.
        setContainedBinding(this.titlebar);
        this.tvCargoInfo = tvCargoInfo;
        this.tvCargoInfoValue = tvCargoInfoValue;
        this.tvConfirmOrder = tvConfirmOrder;
        this.tvCoupons = tvCoupons;
        this.tvInsuredInfo = tvInsuredInfo;
        this.tvInsuredValue = tvInsuredValue;
        this.tvLeaveMessageInfo = tvLeaveMessageInfo;
        this.tvLeaveMessageValue = tvLeaveMessageValue;
        this.tvPickupTime = tvPickupTime;
        this.tvPickupTimeTip = tvPickupTimeTip;
        this.tvPickupTimeValue = tvPickupTimeValue;
        this.tvPrice = tvPrice;
        this.tvPriceTip1 = tvPriceTip1;
        this.tvPriceTip2 = tvPriceTip2;
        this.tvReceive = tvReceive;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceiveNamePhone = tvReceiveNamePhone;
        this.tvSend = tvSend;
        this.tvSendAddress = tvSendAddress;
        this.tvSendNamePhone = tvSendNamePhone;
        this.tvShippingAgreement = tvShippingAgreement;
        this.tvTip = tvTip;
        this.tvTipInputReceiveInfo = tvTipInputReceiveInfo;
        this.tvTipInputSendInfo = tvTipInputSendInfo;
        this.vLinePickTime = vLinePickTime;
    }
}
