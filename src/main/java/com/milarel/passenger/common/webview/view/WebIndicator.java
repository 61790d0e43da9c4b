package com.milarel.passenger.common.webview.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Thin line over the top of a web page that grows with the loading progress and hides when done. */
public class WebIndicator extends View {

    /** Height of the line in px (3dp). */
    public static final int HEIGHT = (int) (3 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WebIndicator(Context context) {
        super(context);
        paint.setColor(0xFF4D82FF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** 0 to 100; at 100 the line goes away. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
