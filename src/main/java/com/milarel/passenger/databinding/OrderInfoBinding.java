/*
 * Holds final references to the 66 views of an order information layout plus its included title
 * bar binding, with no variable field, so it only exposes views for other code to fill.
 * OrderInfoBindingImpl locates each view and passes them in constructor parameter order, after
 * which the references never change. Several field names differ from the resource ids they are
 * filled from, so those mappings are noted at each field.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class OrderInfoBinding extends ViewDataBinding {
    /**
     * The first eight fields come from the cl_ ids of the same name, such as couponsLayout from
     * R.id.cl_coupons and userInfoLayout from R.id.cl_user_info.
     */
    public final ConstraintLayout couponsLayout;
    public final ConstraintLayout departureTimeLayout;
    public final ConstraintLayout lineNameLayout;
    public final ConstraintLayout parcelInfoLayout;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout receiveInfoLayout;
    public final ConstraintLayout senderInfoLayout;
    public final ConstraintLayout userInfoLayout;
    /**
     * Filled from R.id.fl_pay; payText, further down, comes from R.id.tv_pay.
     */
    public final FrameLayout payFrame;
    public final ImageView callImage;
    /**
     * Filled from R.id.iv_headportrait; OrderInfoBindingImpl casts that slot to CircleImageView,
     * so the layout view must be of that class or construction fails.
     */
    public final CircleImageView headPortraitImage;
    public final ImageView imgTipImage;
    public final ImageView intoCouponImage;
    public final ImageView msgImage;
    public final ImageView parcelInfoImage;
    public final ImageView priceIntoImage;
    public final ImageView timeImage;
    /**
     * Filled from R.id.ll_end_address yet typed ConstraintLayout; changing that view's class in
     * the layout breaks the cast in OrderInfoBindingImpl.
     */
    public final ConstraintLayout endAddressLayout;
    /**
     * evaluationLayout, evaluationDetailsLayout and evaluationTipText come from the ids
     * ll_evalution, ll_evalution_details and tv_evalution_tip, spelled as they stand.
     */
    public final LinearLayout evaluationLayout;
    public final LinearLayout evaluationDetailsLayout;
    public final LinearLayout imgTextTipLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout payPanelLayout;
    public final LinearLayout peopleInfoLayout;
    /**
     * Filled from R.id.ll_rule_explain and cast to BLLinearLayout; ruleExplainText comes from
     * R.id.tv_rule_explain.
     */
    public final BLLinearLayout ruleExplainLayout;
    /**
     * startAddressLayout and userLayout come from R.id.ll_start_address and R.id.ll_user and, like
     * endAddressLayout, are cast to ConstraintLayout.
     */
    public final ConstraintLayout startAddressLayout;
    public final ConstraintLayout userLayout;
    /**
     * menuList comes from R.id.rv_menu and payOptionsList from R.id.rv_pay_options; no adapter or
     * layout manager is set by this class.
     */
    public final RecyclerView menuList;
    public final RecyclerView payOptionsList;
    /**
     * ratingBar comes from R.id.simpleRatingBar and evaluationRatingBar from
     * R.id.simpleRatingBar2; both casts are to SimpleRatingBar, so swapping the two ids in the
     * layout would swap these fields without any error.
     */
    public final SimpleRatingBar ratingBar;
    public final SimpleRatingBar evaluationRatingBar;
    /**
     * The app_titlebar include, held in slot 1 by OrderInfoBindingImpl, which invalidates it and
     * runs its pending bindings together with this binding.
     */
    public final TitleBarBinding titleBar;
    public final TextView carModelColorText;
    public final TextView carPlateText;
    public final BLTextView carTypeText;
    public final TextView couponsText;
    public final TextView departureTimeText;
    public final TextView driverNameText;
    public final TextView endAddressText;
    public final TextView evaluationTipText;
    public final TextView lineNameText;
    public final BLTextView oneMoreText;
    public final TextView orderNumText;
    public final TextView parcelInfoText;
    public final BLTextView payText;
    public final TextView priceText;
    public final TextView receiveAddressText;
    public final TextView receiveNamePhoneText;
    public final TextView ruleExplainText;
    public final TextView senderAddressText;
    public final TextView senderNamePhoneText;
    public final TextView starScoreText;
    public final TextView startAddressText;
    public final TextView textDetailsTipText;
    public final TextView textTipText;
    /**
     * Filled from R.id.tv_tip, slot 2, the first view slot after the title bar.
     */
    public final TextView tipText;
    public final TextView userText;
    /**
     * Filled from R.id.tv_view_detials, spelled as it stands.
     */
    public final TextView viewDetailsText;
    /**
     * dot0View to dot3View come from R.id.v_dot0 to R.id.v_dot3 in order; receiveDotView and
     * senderDotView come from v_dot_receive_info and v_dot_sender_info.
     */
    public final BLView dot0View;
    public final BLView dot1View;
    public final BLView dot2View;
    public final BLView dot3View;
    public final BLView receiveDotView;
    public final BLView senderDotView;
    /**
     * lineView comes from R.id.v_line, while bottomPaddingView and topPaddingView come from
     * R.id.v_order_info_bottom_padding and R.id.v_order_info_top_padding.
     */
    public final View lineView;
    public final View bottomPaddingView;
    public final View topPaddingView;

    protected OrderInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout couponsLayout
        , ConstraintLayout departureTimeLayout
        , ConstraintLayout lineNameLayout
        , ConstraintLayout parcelInfoLayout
        , ConstraintLayout priceLayout
        , ConstraintLayout receiveInfoLayout
        , ConstraintLayout senderInfoLayout
        , ConstraintLayout userInfoLayout
        , FrameLayout payFrame
        , ImageView callImage
        , CircleImageView headPortraitImage
        , ImageView imgTipImage
        , ImageView intoCouponImage
        , ImageView msgImage
        , ImageView parcelInfoImage
        , ImageView priceIntoImage
        , ImageView timeImage
        , ConstraintLayout endAddressLayout
        , LinearLayout evaluationLayout
        , LinearLayout evaluationDetailsLayout
        , LinearLayout imgTextTipLayout
        , LinearLayout menuLayout
        , LinearLayout payPanelLayout
        , LinearLayout peopleInfoLayout
        , BLLinearLayout ruleExplainLayout
        , ConstraintLayout startAddressLayout
        , ConstraintLayout userLayout
        , RecyclerView menuList
        , RecyclerView payOptionsList
        , SimpleRatingBar ratingBar
        , SimpleRatingBar evaluationRatingBar
        , TitleBarBinding titleBar
        , TextView carModelColorText
        , TextView carPlateText
        , BLTextView carTypeText
        , TextView couponsText
        , TextView departureTimeText
        , TextView driverNameText
        , TextView endAddressText
        , TextView evaluationTipText
        , TextView lineNameText
        , BLTextView oneMoreText
        , TextView orderNumText
        , TextView parcelInfoText
        , BLTextView payText
        , TextView priceText
        , TextView receiveAddressText
        , TextView receiveNamePhoneText
        , TextView ruleExplainText
        , TextView senderAddressText
        , TextView senderNamePhoneText
        , TextView starScoreText
        , TextView startAddressText
        , TextView textDetailsTipText
        , TextView textTipText
        , TextView tipText
        , TextView userText
        , TextView viewDetailsText
        , BLView dot0View
        , BLView dot1View
        , BLView dot2View
        , BLView dot3View
        , BLView receiveDotView
        , BLView senderDotView
        , View lineView
        , View bottomPaddingView
        , View topPaddingView
    ) {
        // OrderInfoBindingImpl passes 1 here, and its onFieldChange treats local field 0 as the
        // title bar.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order; OrderInfoBindingImpl supplies every argument
        // positionally, so adding or moving a field means changing both this parameter list and
        // that call.
        this.couponsLayout = couponsLayout;
        this.departureTimeLayout = departureTimeLayout;
        this.lineNameLayout = lineNameLayout;
        this.parcelInfoLayout = parcelInfoLayout;
        this.priceLayout = priceLayout;
        this.receiveInfoLayout = receiveInfoLayout;
        this.senderInfoLayout = senderInfoLayout;
        this.userInfoLayout = userInfoLayout;
        this.payFrame = payFrame;
        this.callImage = callImage;
        this.headPortraitImage = headPortraitImage;
        this.imgTipImage = imgTipImage;
        this.intoCouponImage = intoCouponImage;
        this.msgImage = msgImage;
        this.parcelInfoImage = parcelInfoImage;
        this.priceIntoImage = priceIntoImage;
        this.timeImage = timeImage;
        this.endAddressLayout = endAddressLayout;
        this.evaluationLayout = evaluationLayout;
        this.evaluationDetailsLayout = evaluationDetailsLayout;
        this.imgTextTipLayout = imgTextTipLayout;
        this.menuLayout = menuLayout;
        this.payPanelLayout = payPanelLayout;
        this.peopleInfoLayout = peopleInfoLayout;
        this.ruleExplainLayout = ruleExplainLayout;
        this.startAddressLayout = startAddressLayout;
        this.userLayout = userLayout;
        this.menuList = menuList;
        this.payOptionsList = payOptionsList;
        this.ratingBar = ratingBar;
        this.evaluationRatingBar = evaluationRatingBar;
        this.titleBar = titleBar;
        // Registers the title bar as a child binding; it reads this.titleBar, so it must follow
        // that assignment.
        setContainedBinding(this.titleBar);
        this.carModelColorText = carModelColorText;
        this.carPlateText = carPlateText;
        this.carTypeText = carTypeText;
        this.couponsText = couponsText;
        this.departureTimeText = departureTimeText;
        this.driverNameText = driverNameText;
        this.endAddressText = endAddressText;
        this.evaluationTipText = evaluationTipText;
        this.lineNameText = lineNameText;
        this.oneMoreText = oneMoreText;
        this.orderNumText = orderNumText;
        this.parcelInfoText = parcelInfoText;
        this.payText = payText;
        this.priceText = priceText;
        this.receiveAddressText = receiveAddressText;
        this.receiveNamePhoneText = receiveNamePhoneText;
        this.ruleExplainText = ruleExplainText;
        this.senderAddressText = senderAddressText;
        this.senderNamePhoneText = senderNamePhoneText;
        this.starScoreText = starScoreText;
        this.startAddressText = startAddressText;
        this.textDetailsTipText = textDetailsTipText;
        this.textTipText = textTipText;
        this.tipText = tipText;
        this.userText = userText;
        this.viewDetailsText = viewDetailsText;
        this.dot0View = dot0View;
        this.dot1View = dot1View;
        this.dot2View = dot2View;
        this.dot3View = dot3View;
        this.receiveDotView = receiveDotView;
        this.senderDotView = senderDotView;
        this.lineView = lineView;
        this.bottomPaddingView = bottomPaddingView;
        this.topPaddingView = topPaddingView;
    }
}
