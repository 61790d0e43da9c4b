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
    @BindView
    BLLinearLayout llAddthankfeePassenger;
    @BindView
    BLLinearLayout llAgainrelesePassenger;
    @BindView
    BLLinearLayout llAgainreleseDriver;
    @BindView
    TextView tvTitle;
    @BindView
    TextView tvAddSchedulingFeeTip;
    @BindView
    ImageView ivClose;
    @BindView
    LinearLayout llPassenger;
    @BindView
    LinearLayout llDriver;
    public OnOrderCancelListener listener;
    private int orderType;
    @BindView
    BLTextView tvCancel;
    @BindView
    BLTextView tvNocancel;
    @BindView
    LinearLayout llCancel;

    public CancelWindmillOrderPopup(Context context, OnOrderCancelListener listener, int orderType) {
        super(context);
        this.listener = listener;
        this.orderType = orderType;
    }

    @Override
    public View e() {
        return c(R.layout.popup_windmill_cancelorder);
    }

    @Override
    public void a(View v) {
        super.a(v);
        ButterKnife.bind(this, v);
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
    protected Animator f() {
        return G();
    }

    @Override
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                C();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                C();
                break;
            case R.id.tv_nocancel:
                C();
                break;
            case R.id.ll_addthankfee_passenger:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                C();
                break;
            case R.id.ll_againrelese_passenger:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                C();
                break;
            case R.id.ll_againrelese_driver:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                C();
                break;
        }
    }

    public interface OnOrderCancelListener {
        void onOptionSelected(int option);
    }
}
