package com.dortanor.titlebar.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Look of every TitleBar (TitleBar.initStyle): background, back icon, colours, text sizes, bottom line. */
public abstract class BaseTitleBarStyle {

    private final Context context;

    public BaseTitleBarStyle(Context context) {
        this.context = context;
    }

    protected Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    protected int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public abstract Drawable getBackground();

    public abstract Drawable getBackIcon();

    public abstract int getLeftColor();

    public abstract int getTitleColor();

    public abstract int getRightColor();

    public abstract float getTitleSize();

    public abstract float getSideTextSize();

    public abstract boolean isLineVisible();

    public abstract Drawable getLineDrawable();

    public abstract int getLineSize();

    public abstract Drawable getLeftBackground();

    public abstract Drawable getRightBackground();
}
