// Replacement for jaaksi PickerView (not served): widget.DefaultCenterDecoration under the callers' obfuscated name; two lines around the centre item. a(int) setLineColor, a(float) setLineWidth.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class a_2 {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(Context context) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1);
    }

    public a_2 a(int color) {
        paint.setColor(color);
        return this;
    }

    public a_2 a(float width) {
        paint.setStrokeWidth(width);
        return this;
    }

    void drawIndicator(Canvas canvas, Rect center) {
        canvas.drawLine(center.left, center.top, center.right, center.top, paint);
        canvas.drawLine(center.left, center.bottom, center.right, center.bottom, paint);
    }
}
