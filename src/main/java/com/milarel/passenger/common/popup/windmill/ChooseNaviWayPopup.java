/*
 * Choice popup that reports which of three navigation options was tapped as an index to a
 * PositionListener; only the cancel button closes it. Views are bound in onViewCreated, and the
 * show and dismiss animations move the content vertically between offsets 1.0 and 0.0 over 250 ms.
 */
package com.milarel.passenger.common.popup.windmill;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milarel.passenger.R;
import com.milarel.passenger.common.popup.listener.PositionListener;

import razerdp.basepopup.BaseLazyPopupWindow;

public class ChooseNaviWayPopup extends BaseLazyPopupWindow {

    @BindView(R.id.tv_baidu)
    TextView tvBaidu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_gaode)
    TextView tvGaode;
    @BindView(R.id.tv_tengxun)
    TextView tvTengxun;
    /**
     * May be null; the three option taps then do nothing.
     */
    private PositionListener listener;

    public ChooseNaviWayPopup(Context context, PositionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_navi_way);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        ButterKnife.bind(this, v);
    }

    @OnClick({R.id.tv_gaode, R.id.tv_baidu, R.id.tv_tengxun, R.id.tv_cancel})
    public void onClick(View view) {
        // Indexes are 0 for tv_gaode, 1 for tv_baidu and 2 for tv_tengxun. These taps leave the
        // popup open, because only tv_cancel calls dismiss here.
        switch (view.getId()) {
            case R.id.tv_baidu:
                if (listener != null) {
                    listener.onPosition(1);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_gaode:
                if (listener != null) {
                    listener.onPosition(0);
                }
                break;
            case R.id.tv_tengxun:
                if (listener != null) {
                    listener.onPosition(2);
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Runs from vertical offset 1.0 to 0.0 in 250 ms; the dismiss animation below runs the
        // same path in reverse.
        return getTranslateVerticalAnimation(1.0f, 0.0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0f, 1.0f, 250);
    }
}
