package com.dortanor.titlebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortanor.titlebar.style.BaseTitleBarStyle;

/**
 * Title bar: a back button on the left, the title in the middle, a text or icon on the right,
 * an optional line at the bottom. The look comes from the style given to initStyle
 * (a light one by default); clicks go to the TitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static BaseTitleBarStyle sGlobalStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private TitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BaseTitleBarStyle style = sGlobalStyle != null ? sGlobalStyle : new LightStyle(context);
        int side = dp(12);
        mLeftView = newTextView(context, Gravity.START | Gravity.CENTER_VERTICAL, side);
        mTitleView = newTextView(context, Gravity.CENTER, 0);
        mRightView = newTextView(context, Gravity.END | Gravity.CENTER_VERTICAL, side);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mLineView = new View(context);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, style.getLineSize(), Gravity.BOTTOM);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(mLineView, lineParams);

        if (getBackground() == null) setBackground(style.getBackground());
        setLeftIcon(style.getBackIcon());
        mLeftView.setTextColor(style.getLeftColor());
        mTitleView.setTextColor(style.getTitleColor());
        mRightView.setTextColor(style.getRightColor());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize());
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getSideTextSize());
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getSideTextSize());
        mLeftView.setBackground(style.getLeftBackground());
        mRightView.setBackground(style.getRightBackground());
        mLineView.setBackground(style.getLineDrawable());
        mLineView.setVisibility(style.isLineVisible() ? VISIBLE : GONE);

        mLeftView.setContentDescription("返回");
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    /** The style of every title bar made from now on. */
    public static void initStyle(BaseTitleBarStyle style) {
        sGlobalStyle = style;
    }

    private TextView newTextView(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the title clear of the side views
        int sides = Math.max(mLeftView.getMeasuredWidth(), mRightView.getMeasuredWidth());
        mTitleView.setMaxWidth(Math.max(0, getMeasuredWidth() - 2 * sides));
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            if (mListener instanceof OnTitleBarListener && !TextUtils.isEmpty(mRightView.getText())) {
                ((OnTitleBarListener) mListener).onRightTextClick(v);
            } else {
                mListener.onRightClick(v);
            }
        }
    }

    public TitleBar setOnTitleBarListener(TitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setRightColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    /** Default look: white bar, dark text, a dark back arrow, a thin grey line. */
    static class LightStyle extends BaseTitleBarStyle {

        LightStyle(Context context) {
            super(context);
        }

        @Override
        public Drawable getBackground() {
            return new ColorDrawable(Color.WHITE);
        }

        @Override
        public Drawable getBackIcon() {
            return new ArrowDrawable(sp2px(20), 0xFF222222);
        }

        @Override
        public int getLeftColor() {
            return 0xFF666666;
        }

        @Override
        public int getTitleColor() {
            return 0xFF222222;
        }

        @Override
        public int getRightColor() {
            return 0xFF666666;
        }

        @Override
        public float getTitleSize() {
            return sp2px(17);
        }

        @Override
        public float getSideTextSize() {
            return sp2px(14);
        }

        @Override
        public boolean isLineVisible() {
            return true;
        }

        @Override
        public Drawable getLineDrawable() {
            return new ColorDrawable(0xFFECECEC);
        }

        @Override
        public int getLineSize() {
            return 1;
        }

        @Override
        public Drawable getLeftBackground() {
            return null;
        }

        @Override
        public Drawable getRightBackground() {
            return null;
        }
    }

    /** A "<" back arrow. */
    static class ArrowDrawable extends Drawable {

        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowDrawable(int size, int color) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 10f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width(), h = b.height();
            path.reset();
            path.moveTo(b.left + w * 0.65f, b.top + h * 0.15f);
            path.lineTo(b.left + w * 0.3f, b.top + h * 0.5f);
            path.lineTo(b.left + w * 0.65f, b.top + h * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
