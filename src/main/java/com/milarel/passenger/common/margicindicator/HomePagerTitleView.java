package com.milarel.passenger.common.margicindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title of a MagicIndicator navigator: the text turns from the normal to the selected colour as
 * its page comes in. The static helpers size the tabs: spread over the screen when they all fit
 * (adjust mode), else each as wide as its text.
 */
public class HomePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private static final float TEXT_SIZE_SP = 16;
    private static final float PADDING_DP = 10;
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;
    private int clipColor;

    public HomePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = dp(context, PADDING_DP);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Text size in px (as the callers compute it with sp2px). */
    @Override
    public void setTextSize(float px) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    /** Colour of the part of the text under the indicator. */
    public void setClipColor(int color) {
        clipColor = color;
    }

    /** Selected. */
    public void a(int index, int totalCount) {
        setTextColor(selectedColor);
        getPaint().setFakeBoldText(true);
    }

    /** Deselected. */
    public void b(int index, int totalCount) {
        setTextColor(normalColor);
        getPaint().setFakeBoldText(false);
    }

    /** The selection leaves this title. */
    public void a(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
    }

    /** The selection comes onto this title. */
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
    }

    /** Width of each tab in px: its text and the padding on both sides. */
    public static float[] getTextWidths(Context context, String[] titles) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.getResources().getDisplayMetrics()));
        float[] widths = new float[titles.length];
        for (int i = 0; i < titles.length; i++) {
            widths[i] = paint.measureText(titles[i] == null ? "" : titles[i]) + 2 * dp(context, PADDING_DP);
        }
        return widths;
    }

    /** Weights of the tabs in adjust mode: proportional to their widths. */
    public static float[] getTitleWeights(Context context, String[] titles) {
        return getTextWidths(context, titles);
    }

    /** Whether all the tabs fit on the screen, so that they share its width. */
    public static boolean isAdjustMode(Context context, String[] titles) {
        float total = 0;
        for (float width : getTextWidths(context, titles)) total += width;
        return total <= context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean shouldAdjustMode(Context context, String[] titles) {
        return isAdjustMode(context, titles);
    }
}
