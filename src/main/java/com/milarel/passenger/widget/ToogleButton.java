/*
 * Draws a pill-shaped on/off switch and animates it on tap. A tap starts a single 0-to-1
 * ValueAnimator; its update listener moves the thumb, and its end listener flips checkedState and
 * notifies the OnCheckListener. checkedState 1 means off and 0 means on, and the draw methods and
 * both listeners branch on it, so it sets the direction of each run. onSizeChanged derives the
 * track geometry that onDraw and the update listener share, and onDraw layers border, base track,
 * a growing fill and the thumb in that order.
 */
package com.milarel.passenger.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;

/**
 * 自定义开关按钮
 */

public class ToogleButton extends View {
    // 边框画笔
    private Paint borderPaint;
    // 背景画笔
    private Paint trackPaint;
    // 滑块画笔
    private Paint thumbPaint;
    /**
     * Outline of the thumb, stroked over the filled circle at the same centre and radius.
     */
    private Paint thumbStrokePaint;

    // 边宽
    private int borderWidth;
    //边色
    private int borderColor;
    // 开启颜色
    private int checkedColor;
    // 关闭颜色
    private int uncheckedColor;
    // 拇指颜色
    private int thumbColor;
    // 拇指边框颜色
    private int thumbStrokeColor;
    // 拇指描边宽度
    private int thumbStrokeWidth;
    // 拇指与边框距离
    private int thumbMargin;

    // 内容高度
    private float contentHeight;
    // 内容宽度
    private float contentWidth;

    // 轨迹左侧位置
    private float trackLeft;
    // 轨迹顶部位置
    private float trackTop;
    // 轨迹右侧位置
    private float trackRight;
    // 轨迹底部位置
    private float trackBottom;
    // 轨迹中心X
    private float centerX;
    // 轨迹中心Y
    private float centerY;
    // 圆角半径
    private float cornerRadius;
    // 滑块半径
    private float thumbRadius;

    // 尺寸比例
    private float sizeRatio;

    // 当前移动距离
    private float thumbTravel;

    // 当前显示颜色
    private int currentColor;

    // 覆盖 开-关 0-1
    private int checkedState = 1;

    // 状态改变动画时长
    private int animationDuration;

    // 状态改变监听
    private OnCheckListener checkListener;

    // 是否进行动画
    private boolean animating = false;

    /**
     * Called once per finished animation; isOpen is true when checkedState has just become 0.
     */
    public interface OnCheckListener {
        void onCheckedChanged(boolean isOpen);
    }

    public ToogleButton(Context context) {
        this(context, null);
    }

    public ToogleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToogleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToogleButton, defStyleAttr, 0);
        // Attributes are read by position in R.styleable.ToogleButton; border width defaults to
        // 1dp in pixels, and thumb stroke width and margin default to that border width, so they
        // must be read after it.
        borderWidth = (int) typedArray.getDimension(2, TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        borderColor = typedArray.getColor(1, ResourceUtils2.getColor(R.color.color_transparent));
        checkedColor = typedArray.getColor(8, Color.parseColor("#4D82FF"));
        uncheckedColor = typedArray.getColor(9, Color.parseColor("#AAADBB"));
        thumbColor = typedArray.getColor(3, Color.WHITE);
        thumbStrokeColor = typedArray.getColor(6, Color.WHITE);
        thumbStrokeWidth = (int) typedArray.getDimension(7, borderWidth);
        thumbMargin = (int) typedArray.getDimension(4, borderWidth);
        sizeRatio = typedArray.getFloat(5, 1f);
        // Duration in milliseconds for the animator built in initPaints, so it must be read before
        // that call.
        animationDuration = typedArray.getInt(0, 100);
        typedArray.recycle();

        // 初始化画笔
        initPaints();
    }

    /**
     * Uses the attribute values read above; the two listeners added here are instance field
     * initializers, which run before this constructor body, so they are already non-null.
     */
    private void initPaints() {
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);


        // Starting colour matches the initial checkedState of 1, the off state.
        currentColor = uncheckedColor;
        trackPaint.setColor(currentColor);

        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbStrokePaint.setColor(thumbStrokeColor);
        thumbStrokePaint.setStrokeWidth(thumbStrokeWidth);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);

        // One reusable 0-to-1 animation serves both directions; the listeners read checkedState to
        // decide which way the value maps.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration);
        animator.setRepeatCount(0);
        animator.addUpdateListener(updateListener);
        animator.addListener(animationListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // wrap_content arrives as AT_MOST and is replaced by a fixed 58 by 36 size in raw pixels,
        // not dp; EXACTLY and UNSPECIFIED specs pass through unchanged.
        if (widthMode == MeasureSpec.AT_MOST) {
            w = MeasureSpec.makeMeasureSpec(58, MeasureSpec.EXACTLY);
        } else {
            w = widthMeasureSpec;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            h = MeasureSpec.makeMeasureSpec(36, MeasureSpec.EXACTLY);
        } else {
            h = heightMeasureSpec;
        }
        super.onMeasure(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example with w 58, h 36, borderWidth 3, thumbStrokeWidth 3 and thumbMargin 3:
        // contentHeight 30, contentWidth 52, cornerRadius 15, and thumbRadius 15 - 1 - 3 = 11,
        // since thumbStrokeWidth / 2 is integer division.
        contentHeight = h - borderWidth * 2;
        contentWidth = w - borderWidth * 2;
        trackLeft = borderWidth;
        trackTop = borderWidth;
        trackRight = w - borderWidth;
        trackBottom = h - borderWidth;
        centerX = (trackLeft + trackRight) * 0.5F;
        centerY = (trackTop + trackBottom) * 0.5F;
        cornerRadius = contentHeight * 0.5F;
        thumbRadius = cornerRadius - thumbStrokeWidth / 2 - thumbMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones, so this order keeps the thumb on top of the fill
        // and the fill on top of the track.
        super.onDraw(canvas);
        //绘制边框
        drawBorder(canvas);
        //绘制轨迹
        drawTrack(canvas, checkedState);
        //进度画一个填充颜色
        drawProgressFill(canvas);
        //绘制拇指
        drawThumb(canvas);
    }

    private void drawBorder(Canvas canvas) {
        RectF borderRect = new RectF(trackLeft, trackTop, trackRight, trackBottom);
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }

    private void drawTrack(Canvas canvas, int checkedState) {
        // The base track shows the settled state's colour, unchecked for 1 and checked for 0; the
        // visible change during a run comes from drawProgressFill painted over it.
        if (checkedState == 1) {
            currentColor = uncheckedColor;
        } else {
            currentColor = checkedColor;
        }
        trackPaint.setColor(currentColor);
        RectF rect = new RectF(trackLeft, trackTop, trackRight, trackBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, trackPaint);
    }

    private void drawThumb(Canvas canvas) {
        // Centre x starts one thumb radius plus margin, border and half stroke from the left edge
        // and moves right by thumbTravel; with the example sizes it is 11 + 3 + 3 + 1 = 18 at
        // rest.
        canvas.drawCircle(
                thumbRadius + thumbMargin + borderWidth + thumbStrokeWidth / 2 + thumbTravel,
                centerY,
                thumbRadius,
                thumbPaint);

        canvas.drawCircle(
                thumbRadius + thumbMargin + borderWidth + thumbStrokeWidth / 2 + thumbTravel,
                centerY,
                thumbRadius,
                thumbStrokePaint);
    }

    private void drawProgressFill(Canvas canvas) {
        // Progress is thumbTravel over the thumb's full run; with contentWidth 52 and cornerRadius
        // 15 the run is 22, so travel 11 gives 0.5. At rest the rect has zero size: state 1 with
        // travel 0, or state 0 with travel at the full run.
        float progress = thumbTravel / (contentWidth - cornerRadius * 2.0f);
        float left;
        float top;
        float bottom;
        float right;

        // Going from off to on, a checked-colour rect grows from a point at the thumb's start
        // centre; at progress 1 left is borderWidth, right is borderWidth + contentWidth, and top
        // and bottom reach the track edges because cornerRadius is half of contentHeight.
        if (checkedState == 1) {
            //左滑到右
            left = borderWidth + cornerRadius - (progress * cornerRadius);
            top = borderWidth + contentHeight / 2.0f - (progress * cornerRadius);
            right = borderWidth + cornerRadius + ((contentWidth - cornerRadius) * progress);
            bottom = borderWidth + contentHeight / 2.0f + (progress * cornerRadius);
            currentColor = checkedColor;

        } else {
            //右滑到左
            left = borderWidth + contentWidth - cornerRadius - ((contentWidth - cornerRadius) * (1.0f - progress));
            // Going from on to off, travel shrinks from the full run to 0, so 1 - progress rises
            // from 0 to 1 and an unchecked-colour rect grows from the thumb's end centre until it
            // covers the track.
            top = borderWidth + contentHeight / 2.0f - (1.0f - progress) * cornerRadius;
            right = borderWidth + contentWidth - cornerRadius + (1.0f - progress) * cornerRadius;
            bottom = borderWidth + contentHeight / 2.0f + ((1.0f - progress) * cornerRadius);
            currentColor = uncheckedColor;
        }

        trackPaint.setStrokeWidth(0.0f);
        trackPaint.setColor(currentColor);
        RectF progressRect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, trackPaint);
    }

    /**
     * 动画 from checked
     */
    public void animateFromChecked() {
        // Direction is not chosen here but by checkedState in the update listener, so this and
        // animateFromUnchecked run the same steps; animating blocks further taps until
        // onAnimationEnd.
        animating = true;
        animator.start();
    }

    /**
     * 动画 from unchecked
     */
    public void animateFromUnchecked() {
        // Same steps as animateFromChecked; the current checkedState makes the run go from on to
        // off.
        animating = true;
        animator.start();
    }

    /**
     * Built in initPaints after the attributes are read, so it is null until that call.
     */
    private ValueAnimator animator;
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * 动画监听器
     */
    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        // Flips checkedState only once the run ends, so every update and draw during the run still
        // sees the old state and maps the animated value accordingly.
        @Override
        public void onAnimationEnd(Animator animation) {
            if (checkedState == 1) {
                checkedState = 0;
                animating = false;
                if (checkListener != null) {
                    checkListener.onCheckedChanged(true);
                }
            } else if (checkedState == 0) {
                checkedState = 1;
                animating = false;
                if (checkListener != null) {
                    checkListener.onCheckedChanged(false);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * 控件动画更新
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The thumb's run is the content width less two corner radii, 22 with the example
            // sizes. Animated value 0.5 in state 1 gives travel 11 and a colour halfway from
            // unchecked to checked; in state 0 travel runs back from 22 to 0.
            float maxThumbMovement = contentWidth - cornerRadius * 2;

            if (checkedState == 1) {
                thumbTravel = (float) animation.getAnimatedValue() * maxThumbMovement;
                currentColor = (int) argbEvaluator.evaluate((float) animation.getAnimatedValue(),
                        uncheckedColor, checkedColor);
            } else if (checkedState == 0) {
                thumbTravel = maxThumbMovement - ((float) animation.getAnimatedValue() * maxThumbMovement);
                currentColor = (int) argbEvaluator.evaluate((float) animation.getAnimatedValue(),
                        checkedColor, uncheckedColor);
            }
            // Schedules onDraw, which reads the new thumbTravel.
            postInvalidate();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so it receives no further events of the gesture.
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A tap during a run is refused, so a run finishes before the state can be flipped
            // again; returning true otherwise keeps the rest of the gesture coming, though only
            // ACTION_DOWN acts.
            if (animating) return false;
            if (checkedState == 1) {
                animateFromChecked();
            } else if (checkedState == 0) {
                animateFromUnchecked();
            }
        }
        return true;
    }

    /**
     * The listener is notified only from onAnimationEnd, after the state has flipped.
     */
    public void setOnCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }


}
