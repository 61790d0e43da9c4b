/*
 * Paints the span's drawable shifted to a height taken from the line top and the paint's font
 * metrics, inside a save/restore so the shift does not affect later drawing.
 */
package com.milarel.passenger.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 按字体度量定位图片的span
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // image to draw
        Drawable d = getDrawable();
        // font metrics of text to be replaced
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The drawable's bounds bottom lands at top minus fm.top; e.g. top 0, fm.top -30 and
        // bounds bottom 24 give transY 6, so the image spans 6 to 30.
        int transY = top - fm.top - d.getBounds().bottom;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
