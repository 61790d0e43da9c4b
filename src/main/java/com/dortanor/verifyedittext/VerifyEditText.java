package com.dortanor.verifyedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of an SMS code of six digits, drawn as six boxes; when the sixth digit is typed the
 * OnInputCompleteListener gets the code.
 */
public class VerifyEditText extends AppCompatEditText {

    public interface OnInputCompleteListener {
        void onInputComplete(VerifyEditText verifyEditText, String code);
    }

    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnInputCompleteListener listener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight(dp(56));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF222222);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (s.length() == COUNT && listener != null) listener.onInputComplete(VerifyEditText.this, s.toString());
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    /** Empties the boxes, for typing the code again. */
    public void clear() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getText() == null ? "" : getText().toString();
        float gap = dp(10);
        float size = Math.min(getHeight() - dp(4), (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (COUNT - 1)) / COUNT);
        float left = (getWidth() - size * COUNT - gap * (COUNT - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < COUNT; i++) {
            box.set(left, top, left + size, top + size);
            boxPaint.setColor(i == code.length() && isFocused() ? 0xFF4D82FF : Color.LTGRAY);
            canvas.drawRoundRect(box, dp(4), dp(4), boxPaint);
            if (i < code.length()) {
                canvas.drawText(code.substring(i, i + 1), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
            left += size + gap;
        }
    }
}
