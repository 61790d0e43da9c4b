// Replacement for IndexableRecyclerView (not served): the column of index letters; touching a letter reports it, lifting the finger reports null.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class IndexBar extends View {

    interface OnLetterTouchedListener {
        void onLetterTouched(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OnLetterTouchedListener listener;
    private final float letterHeight;
    private List<String> letters = new ArrayList<>();

    IndexBar(Context context, OnLetterTouchedListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        letterHeight = 16 * density;
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (letters.size() * letterHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, (i + 0.8f) * letterHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onLetterTouched(null);
        } else {
            int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / letterHeight)));
            listener.onLetterTouched(letters.get(i));
        }
        return true;
    }
}
