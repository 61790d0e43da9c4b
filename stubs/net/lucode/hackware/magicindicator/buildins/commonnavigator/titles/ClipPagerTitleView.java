// Replacement for MagicIndicator (not served): a text title drawn in its text colour, switching to the clip colour once the selection covers it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor = Color.BLACK;
    private int clipColor = Color.WHITE;
    private float clipPercent;

    public ClipPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        applyColor();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        applyColor();
    }

    private void applyColor() {
        super.setTextColor(clipPercent >= 0.5f ? clipColor : textColor);
    }

    @Override
    public void a(int index, int totalCount) {
        clipPercent = 1;
        applyColor();
    }

    @Override
    public void b(int index, int totalCount) {
        clipPercent = 0;
        applyColor();
    }

    @Override
    public void a(int index, int totalCount, float leavePercent, boolean leftToRight) {
        clipPercent = 1 - leavePercent;
        applyColor();
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        clipPercent = enterPercent;
        applyColor();
    }
}
