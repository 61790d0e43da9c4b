// Replacement for ShadowLayout (lihangleo2, not served): a FrameLayout that draws the library's default soft shadow (#2a000000, 5dp) around its child.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadowLimit;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowLimit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, Color.parseColor("#2a000000"));
        int padding = (int) shadowLimit;
        setPadding(padding, padding, padding, padding);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit, 0, 0, shadowPaint);
        super.onDraw(canvas);
    }
}
