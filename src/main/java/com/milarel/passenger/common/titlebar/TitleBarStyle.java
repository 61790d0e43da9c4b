/*
 * Supplies the title bar's look: an opaque white background, black text on the left, in the title
 * and on the right, and title and side text sizes from sp2px(17) and sp2px(14). The bottom line is
 * not shown, and the same selectable-white selector drawable sits behind both side areas.
 */
package com.milarel.passenger.common.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.milarel.passenger.R;
import com.dortanor.titlebar.style.BaseTitleBarStyle;

public class TitleBarStyle extends BaseTitleBarStyle {

    public TitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        // 0xffffffff is ARGB with full alpha, so nothing behind the bar shows through.
        return new ColorDrawable(0xffffffff);
    }

    /**
     * 返回按钮的图标
     */
    @Override
    public Drawable getBackIcon() {
        return getDrawable(R.drawable.iv_back_arrow);
    }

    @Override
    public int getLeftColor() {
        return Color.BLACK;
    }

    @Override
    public int getTitleColor() {
        return Color.BLACK;
    }

    @Override
    public int getRightColor() {
        return Color.BLACK;
    }

    @Override
    public float getTitleSize() {
        return sp2px(17);
    }

    @Override
    public float getSideTextSize() {
        return sp2px(14);
    }

    /**
     * The line is reported invisible; getLineDrawable returns null and getLineSize returns 1
     * alongside that.
     */
    @Override
    public boolean isLineVisible() {
        return false;
    }

    @Override
    public Drawable getLineDrawable() {
        return null;
    }

    @Override
    public int getLineSize() {
        return 1;
    }

    @Override
    public Drawable getLeftBackground() {
        return getDrawable(R.drawable.bar_selector_selectable_white);
    }

    @Override
    public Drawable getRightBackground() {
        return getDrawable(R.drawable.bar_selector_selectable_white);
    }


}
