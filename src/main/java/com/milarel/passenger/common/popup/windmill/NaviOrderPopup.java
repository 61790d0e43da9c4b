package com.milarel.passenger.common.popup.windmill;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.R;
import com.milarel.passenger.common.popup.listener.PositionListener;

import razerdp.basepopup.BaseLazyPopupWindow;

public class NaviOrderPopup extends BaseLazyPopupWindow {
    @BindView
    ImageView ivClose;
    @BindView
    BLLinearLayout llEndAddress;
    @BindView
    BLLinearLayout llStartAddress;
    @BindView
    TextView tvSubTitle;
    @BindView
    TextView tvTitle;
    public PositionListener listener;

    public NaviOrderPopup(Context context, PositionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View e() {
        View v = c(R.layout.popup_navi_order);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                C();
                break;
            case R.id.ll_end_address:
                if (listener != null) {
                    listener.onPosition(1);
                }
                break;
            case R.id.ll_start_address:
                if (listener != null) {
                    listener.onPosition(0);
                }
                break;
        }
    }

    @Override
    protected Animation a() {
        return a(1.0f, 0.0f, 250);
    }

    @Override
    protected Animation b() {
        return a(0.0f, 1.0f, 250);
    }
}
