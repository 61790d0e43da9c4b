/*
 * Offers list sort options in a popup that slides vertically and broadcasts the chosen rule on the
 * default EventBus. Views are bound in onViewCreated, once the content view exists. A tap on any
 * of the four options posts a ChooseSortRuleEvent, and every tap, cancel included, dismisses the
 * popup.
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
import com.milarel.passenger.common.event.PassengerEvents.ChooseSortRuleEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * Describe: 选择列表排序规则
 */
public class WindmillChooseSortRulePopup extends BaseLazyPopupWindow {
    @BindView(R.id.tv_option1)
    TextView tvOption1;
    @BindView(R.id.tv_option2)
    TextView tvOption2;
    @BindView(R.id.tv_option3)
    TextView tvOption3;
    @BindView(R.id.tv_option4)
    TextView tvOption4;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Read only in onViewCreated.
     */
    private int ruleType;

    public WindmillChooseSortRulePopup(Context context, int ruleType) {
        super(context);
        this.ruleType = ruleType;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_windmill_choosesortrule);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        initPopupConfig(true, 3);
        // Binding must happen before tvOption4 is used below.
        ButterKnife.bind(this, contentView);

        // ruleType为1时隐藏第四个选项
        tvOption4.setVisibility(ruleType == 1 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4, R.id.tv_cancel})
    public void onClick(View v) {
        // The codes do not follow option order: option 2 posts 3 and option 3 posts 2. Cancel
        // matches no case, so it posts nothing and only dismisses.
        switch (v.getId()) {
            case R.id.tv_option1:
                EventBus.getDefault().post(new ChooseSortRuleEvent(1));
                break;
            case R.id.tv_option2:
                EventBus.getDefault().post(new ChooseSortRuleEvent(3));
                break;
            case R.id.tv_option3:
                EventBus.getDefault().post(new ChooseSortRuleEvent(2));
                break;
            case R.id.tv_option4:
                EventBus.getDefault().post(new ChooseSortRuleEvent(4));
                break;
        }
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from an offset of 1.0 to 0.0 over 250 ms; the dismiss animation runs the same
        // path in reverse.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 250);
    }
}
