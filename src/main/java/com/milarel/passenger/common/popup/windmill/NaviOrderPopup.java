/*
 * Popup offering navigation to the order's start or end address, which reports 0 or 1 to a
 * PositionListener; only the close icon dismisses it. Views are bound in onCreateContentView right
 * after inflation, and the content moves vertically between offsets 1.0 and 0.0 over 250 ms on
 * show and dismiss.
 */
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
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_end_address)
    BLLinearLayout llEndAddress;
    @BindView(R.id.ll_start_address)
    BLLinearLayout llStartAddress;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Public and may be null; address taps are then ignored.
     */
    public PositionListener listener;

    public NaviOrderPopup(Context context, PositionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_navi_order);
        // Binding right after inflation means the fields are set as soon as the content view is
        // returned.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.iv_close, R.id.ll_start_address, R.id.ll_end_address})
    public void onClick(View view) {
        // 0 for ll_start_address and 1 for ll_end_address; address taps do not close the popup.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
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
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1.0f, 0.0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0f, 1.0f, 250);
    }
}
