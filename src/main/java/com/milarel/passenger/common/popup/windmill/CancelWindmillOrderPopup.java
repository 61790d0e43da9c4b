/*
 * Confirmation popup for cancelling an order. It shows a passenger or a driver option group
 * depending on orderType and turns each button tap into an option code for OnOrderCancelListener.
 * ButterKnife binds the views in onViewCreated before the orderType branch reads them, and the
 * generated binding's click listeners call onClick. Taps on the close and keep buttons only
 * dismiss; every other handled tap reports a code and then dismisses.
 */
package com.milarel.passenger.common.popup.windmill;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;

import razerdp.basepopup.BaseLazyPopupWindow;

public class CancelWindmillOrderPopup extends BaseLazyPopupWindow implements View.OnClickListener {
    @BindView(R.id.ll_addthankfee_passenger)
    BLLinearLayout llAddthankfeePassenger;
    @BindView(R.id.ll_againrelese_passenger)
    BLLinearLayout llAgainrelesePassenger;
    @BindView(R.id.ll_againrelese_driver)
    BLLinearLayout llAgainreleseDriver;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_scheduling_fee_tip)
    TextView tvAddSchedulingFeeTip;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_passenger)
    LinearLayout llPassenger;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    /**
     * May be null; each report below checks it first.
     */
    public OnOrderCancelListener listener;
    /**
     * 1 selects the passenger group and texts; any other value selects the driver group.
     */
    private int orderType;
    @BindView(R.id.tv_cancel)
    BLTextView tvCancel;
    @BindView(R.id.tv_nocancel)
    BLTextView tvNocancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    public CancelWindmillOrderPopup(Context context, OnOrderCancelListener listener, int orderType) {
        super(context);
        this.listener = listener;
        this.orderType = orderType;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_windmill_cancelorder);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Binding must come before the branch below, which sets visibility and text on the bound
        // views.
        ButterKnife.bind(this, v);
        // In each branch the title and the cancel button get the same string.
        if (orderType == 1) {
            llPassenger.setVisibility(View.VISIBLE);
            llDriver.setVisibility(View.GONE);
            tvTitle.setText(ResourceUtils2.getString(R.string.cancel_order));
            tvCancel.setText(ResourceUtils2.getString(R.string.cancel_order));
        } else {
            llPassenger.setVisibility(View.GONE);
            llDriver.setVisibility(View.VISIBLE);
            tvTitle.setText(ResourceUtils2.getString(R.string.cancel_the_trip));
            tvCancel.setText(ResourceUtils2.getString(R.string.cancel_the_trip));
        }
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return buildShowAnimator();
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_nocancel, R.id.ll_addthankfee_passenger, R.id.ll_againrelese_passenger, R.id.ll_againrelese_driver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    // Option codes: 0 for ll_addthankfee_passenger, 1 for either ll_againrelese
                    // view, and 2 for tv_cancel.
                    listener.onOptionSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_nocancel:
                dismiss();
                break;
            case R.id.ll_addthankfee_passenger:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.ll_againrelese_passenger:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            // The driver variant reports the same code 1 as the passenger one, so the code alone
            // does not tell them apart.
            case R.id.ll_againrelese_driver:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
        }
    }

    /**
     * Called with the option code before the popup is dismissed.
     */
    public interface OnOrderCancelListener {
        void onOptionSelected(int option);
    }
}
