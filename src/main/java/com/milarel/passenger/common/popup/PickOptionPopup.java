/*
 * Shows a two-choice bottom popup with a cancel row, offering either a photo source choice or a
 * gender choice. The tapped choice is posted as a PickOptionEvent on the default EventBus before
 * the popup closes. The constructor sets the labels from optionType, and onCreateContentView
 * copies them into the views once the layout is bound. onClick turns the tapped row plus
 * optionType into an event code.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BaseLazyPopupWindow;

public class PickOptionPopup extends BaseLazyPopupWindow implements View.OnClickListener {

    @BindView(R.id.tv_option1)
    TextView tvOption1;
    @BindView(R.id.tv_option2)
    TextView tvOption2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Labels for the two rows; they stay null with the one-argument constructor or with any
     * optionType other than 0 or 1.
     */
    private String optionText1;
    private String optionText2;
    private int optionType;

    public PickOptionPopup(Context context) {
        super(context);
    }

    public PickOptionPopup(Context context, int optionType) {
        super(context);
        this.optionType = optionType;
        // 0:拍照选择  1:男女性别
        switch (optionType) {
            case 0:
                optionText1 = "拍照";
                optionText2 = "从手机相册选择";
                break;
            case 1:
                optionText1 = "男";
                optionText2 = "女";
                break;
            default:
        }
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_pick_option);
        ButterKnife.bind(this, view);
        tvOption1.setText(optionText1);
        tvOption2.setText(optionText2);
        return view;
    }

    @OnClick({R.id.tv_option1, R.id.tv_option2, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        // Event codes: with optionType 1 the first row posts 1 and the second posts 2. With any
        // other type, including the default 0, the first row posts 4 and the second posts 3.
        // Cancel posts nothing, and every branch closes the popup.
        switch (view.getId()) {
            case R.id.tv_option1:
                if (optionType == 1) {
                    EventBus.getDefault().post(new PassengerEvents.PickOptionEvent(1));
                } else {
                    EventBus.getDefault().post(new PassengerEvents.PickOptionEvent(4));
                }
                dismiss();
                break;
            case R.id.tv_option2:
                if (optionType == 1) {
                    EventBus.getDefault().post(new PassengerEvents.PickOptionEvent(2));
                } else {
                    EventBus.getDefault().post(new PassengerEvents.PickOptionEvent(3));
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The show animation runs from 1.0 to 0.0 over 250 ms; the dismiss animation runs the same
        // path back from 0.0 to 1.0.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 250);
    }
}
