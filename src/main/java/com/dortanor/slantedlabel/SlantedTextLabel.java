package com.dortanor.slantedlabel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A slanted ribbon across the top right corner with a short text ("快过期", an activity label). */
public class SlantedTextLabel extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String labelText = "";

    public SlantedTextLabel(Context context) {
        this(context, null);
    }

    public SlantedTextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(0xFFFA6060);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setLabelText(String text) {
        labelText = text == null ? "" : text;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float band = Math.min(w, h) * 0.35f;
        path.reset();
        path.moveTo(w - band * 2, 0);
        path.lineTo(w - band, 0);
        path.lineTo(w, band);
        path.lineTo(w, band * 2);
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        float cx = w - band * 0.75f, cy = band * 0.75f;
        canvas.rotate(45, cx, cy);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(labelText, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
