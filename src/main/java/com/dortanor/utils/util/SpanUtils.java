package com.dortanor.utils.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Span helpers. */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** A blank gap of a fixed width in pixels in place of the spanned text. */
    public static class SpaceSpan extends ReplacementSpan {

        private final int width;

        public SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }
}
