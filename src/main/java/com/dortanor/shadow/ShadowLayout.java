package com.dortanor.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A frame with a soft shadow around its content. setShadowShape(sides, radius) picks the sides that
 * show the shadow (bit flags: 0x0001 left, 0x0010 top, 0x0100 right, 0x1000 bottom) and its radius in px.
 */
public class ShadowLayout extends FrameLayout {

    public static final int LEFT = 0x0001;
    public static final int TOP = 0x0010;
    public static final int RIGHT = 0x0100;
    public static final int BOTTOM = 0x1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = 0x33000000;
    private int shadowRadius;
    private int sides = LEFT | TOP | RIGHT | BOTTOM;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        shadowRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        applyPadding();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setShadowShape(int sides, int radius) {
        this.sides = sides;
        this.shadowRadius = radius;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        setPadding((sides & LEFT) != 0 ? shadowRadius : 0, (sides & TOP) != 0 ? shadowRadius : 0,
                (sides & RIGHT) != 0 ? shadowRadius : 0, (sides & BOTTOM) != 0 ? shadowRadius : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shadowRadius <= 0) return;
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        canvas.drawRoundRect(rect, shadowRadius, shadowRadius, paint);
    }
}
