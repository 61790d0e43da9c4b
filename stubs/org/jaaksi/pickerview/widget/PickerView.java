// Replacement for jaaksi PickerView (not served): the wheel, a View that draws its items around the selected one and changes the selection when dragged. b(min, max) setTextSize (sp), a(center, out) setColor.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<CharSequence> items = new ArrayList<>();
    private int selectedPosition;
    private int visibleItemCount = 5;
    private float minTextSize, maxTextSize;
    private int centerColor = Color.BLACK, outColor = Color.GRAY;
    private a_2 centerDecoration;
    private float downY, dragOffset;
    private Runnable onSelectedListener;

    public PickerView(Context context) {
        super(context);
        b(14, 18);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setCenterDecoration(a_2 decoration) {
        centerDecoration = decoration;
        invalidate();
    }

    public void b(int minSp, int maxSp) {
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSp, getResources().getDisplayMetrics());
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxSp, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void a(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    public void setItems(List<CharSequence> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSelectedListener(Runnable listener) {
        onSelectedListener = listener;
    }

    private int itemHeight() {
        int fixed = getMeasuredHeight() > 0 ? getMeasuredHeight() / visibleItemCount : 0;
        return fixed > 0 ? fixed : (int) (maxTextSize * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (maxTextSize * 2) * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selectedPosition) * itemHeight + dragOffset;
            if (Math.abs(y - centerY) > getHeight() / 2f + itemHeight) {
                continue;
            }
            boolean center = i == selectedPosition && dragOffset == 0;
            paint.setTextSize(center ? maxTextSize : minTextSize);
            paint.setColor(center ? centerColor : outColor);
            canvas.drawText(items.get(i).toString(), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (centerDecoration != null) {
            centerDecoration.drawIndicator(canvas, new Rect(0, (int) (centerY - itemHeight / 2f), getWidth(), (int) (centerY + itemHeight / 2f)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round((event.getY() - downY) / itemHeight());
                dragOffset = 0;
                int position = Math.max(0, Math.min(items.size() - 1, selectedPosition - moved));
                if (position != selectedPosition) {
                    selectedPosition = position;
                    if (onSelectedListener != null) {
                        onSelectedListener.run();
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
