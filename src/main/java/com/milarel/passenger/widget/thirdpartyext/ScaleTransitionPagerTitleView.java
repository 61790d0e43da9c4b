package com.milarel.passenger.widget.thirdpartyext;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器文字 缩放title
 *
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.95f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        super.b(index, totalCount, enterPercent, leftToRight);
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void a(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.a(index, totalCount, leavePercent, leftToRight);
        setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
