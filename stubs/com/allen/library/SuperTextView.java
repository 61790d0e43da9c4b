// Replacement for SuperTextView (lygttpod, not served): a row with a left text and a right text (with an optional right icon); callers' obfuscated members a/c/d keep their names.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;
    private int shapeStrokeColor;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(48));
        leftTextView = new TextView(context);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(leftTextView, left);
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(rightTextView, right);
    }

    /** setLeftString */
    public SuperTextView a(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightText(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    /** setRightIcon: a drawable to the right of the right text. */
    public SuperTextView a(int resId) {
        rightTextView.setCompoundDrawablePadding(dp(5));
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        return this;
    }

    /** setShapeStrokeColor, applied by {@link #a()}. */
    public SuperTextView c(int color) {
        shapeStrokeColor = color;
        return this;
    }

    /** setRightTextColor */
    public SuperTextView d(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    /** useShape: a rounded background with the stroke colour. */
    public SuperTextView a() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(20));
        shape.setStroke(dp(1), shapeStrokeColor);
        setBackground(shape);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
