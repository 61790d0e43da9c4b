/*
 * Lets the user drag the llPreDrag child up and down with ViewDragHelper between two stops: minTop
 * and maxTop, which is lower by the height of cl_order_details. Interception only lets drags begin
 * inside ll_content, and only while touchEnabled is set. Each position change turns the panel's
 * top into slideOffset, 1 at minTop and 0 at maxTop, and reports it to the PanelSlideListener. On
 * release the helper settles the panel at a stop through computeScroll, and onLayout re-places it
 * from slideOffset.
 */
package com.milarel.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.milarel.passenger.R;

public class WindmillDragViewGroup extends RelativeLayout {
    public static final String TAG = "WindmillDragViewGroup";
    private LinearLayout preDragLayout;
    private LinearLayout contentLayout;
    private ConstraintLayout orderDetailsLayout;
    private ViewDragHelper dragHelper;
    /**
     * 1 means the panel sits at minTop, 0 at maxTop; during drags it is derived from the panel's
     * top in computeSlideOffset.
     */
    private float slideOffset = 1;
    /**
     * Set when a gesture ends or the helper releases the panel, cleared on down and on capture;
     * read through isReleased.
     */
    private boolean released;
    /**
     * Vertical stops for the panel, recomputed in every onLayout; maxTop is lower than minTop by
     * the measured height of cl_order_details.
     */
    private int minTop, maxTop;
    private PanelSlideListener panelSlideListener;
    //是否启用拖拽
    private boolean touchEnabled;

    public WindmillDragViewGroup(Context context) {
        super(context);
        // Dragging is off until setTouchEnabled(true) is called.
        touchEnabled = false;
        initDragHelper();
    }

    public WindmillDragViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchEnabled = false;
        initDragHelper();
    }

    private void initDragHelper() {
        // Sensitivity 1 keeps ViewDragHelper's default touch slop; the callback decides which
        // child may move and where.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by id after inflation; orderDetailsLayout is dereferenced in onLayout
        // and the offset math, so the inflated layout must contain cl_order_details.
        orderDetailsLayout = findViewById(R.id.cl_order_details);
        preDragLayout = findViewById(R.id.llPreDrag);
        contentLayout = findViewById(R.id.ll_content);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        final float x = ev.getX();
        final float y = ev.getY();
        // With dragging disabled, touches inside ll_content are left to the children and others
        // get RelativeLayout's default interception.
        if (!isTouchEnabled()) {
            //禁用触控事件
            if (isTouchInside(contentLayout, (int) x, (int) y)) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                released = true;
                break;
            case MotionEvent.ACTION_UP:
                released = true;
                break;
            case MotionEvent.ACTION_DOWN: {
                // A gesture that starts outside ll_content is not intercepted, so the helper only
                // tracks drags that begin on the content.
                if (!isTouchInside(contentLayout, (int) x, (int) y)) {
                    return false;
                }
                break;
            }
        }
        // The helper intercepts once a move passes touch slop on a child that tryCaptureView
        // accepts.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        if (!isTouchEnabled()) {
            if (isTouchInside(contentLayout, (int) x, (int) y)) {
                return true;
            } else {
                return super.onInterceptTouchEvent(event);
            }
        }
        // Without a captured view, touches outside ll_content get default handling; once the panel
        // is captured, moves anywhere keep driving it.
        if (dragHelper.getCapturedView() == null && !isTouchInside(contentLayout, (int) x, (int) y)) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                released = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                released = true;
                // Reports the current offset when the finger lifts or the gesture is cancelled, on
                // top of the per-move reports from onViewPositionChanged.
                dispatchPanelSlide();
                break;
            case MotionEvent.ACTION_UP:
                released = true;
                dispatchPanelSlide();
                break;
        }
        // An exception from the helper marks the event unhandled instead of propagating.
        try {
            dragHelper.processTouchEvent(event);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getId() == R.id.llPreDrag) {
                // Example: a group 1000 tall, a panel 400 tall and details 250 tall give minTop
                // 600 and maxTop 850. Only an offset of exactly 0 lays the panel at maxTop; any
                // other value, mid-drag fractions included, puts it at minTop.
                minTop = getMeasuredHeight() - childView.getMeasuredHeight();
                maxTop = getMeasuredHeight() - childView.getMeasuredHeight() + orderDetailsLayout.getMeasuredHeight();
                if (slideOffset == 0) {
                    childView.layout(0, maxTop, getMeasuredWidth(), maxTop + childView.getMeasuredHeight());
                } else {
                    childView.layout(0, minTop, getMeasuredWidth(), minTop + childView.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * Adds this group's screen position to the local touch point, then tests it against v's screen
     * rectangle, left and top inclusive, right and bottom exclusive; e.g. group at screen y 200
     * and touch y 300 tests y 500. A null view counts as outside.
     */
    private boolean isTouchInside(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        final int[] loc1 = new int[2];
        v.getLocationOnScreen(loc1);

        final int[] loc2 = new int[2];
        this.getLocationOnScreen(loc2);

        x += loc2[0];
        y += loc2[1];

        return x >= loc1[0] && x < loc1[0] + v.getWidth() &&
                y >= loc1[1] && y < loc1[1] + v.getHeight();
    }

    /**
     * 计算滑动进度
     */
    private float computeSlideOffset(int topOffset) {
        // offsetToTop(0) is maxTop, so this is (maxTop - top) / details height; with the example
        // stops, top 725 gives (850 - 725) / 250 = 0.5.
        return (float) (offsetToTop(0) - topOffset) / orderDetailsLayout.getMeasuredHeight();
    }

    //进度到距离
    private int offsetToTop(float slideOffset) {
        int topOffset;
        // Inverse of computeSlideOffset: offset 1 gives maxTop minus the details height, which is
        // minTop.
        int y = (int) (slideOffset * orderDetailsLayout.getMeasuredHeight());
        topOffset = maxTop - y;
        return topOffset;
    }

    @Override
    public void computeScroll() {
        // Carries the settle begun in onViewReleased one step per frame until the helper reports
        // it has finished.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void dispatchPanelSlide() {
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(slideOffset);
        }
    }

    public void setPanelSlideListener(PanelSlideListener panelSlideListener) {
        this.panelSlideListener = panelSlideListener;
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void expand() {
        // Jumps without animation: setting 1 and requesting layout makes onLayout place the panel
        // at minTop, and no slide event is dispatched.
        if (slideOffset < 1) {
            slideOffset = 1;
            requestLayout();
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the llPreDrag panel can be captured, and capturing it clears released.
            if (preDragLayout == child) {
                released = false;
                return true;
            }
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left pins the panel horizontally.
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Targets inside minTop to maxTop are accepted as they are; a target beyond a stop
            // keeps the panel where it is rather than clamping, so with stops 600 and 850 a
            // request for 900 leaves top unchanged. Negative targets return 0.
            if (top < 0) {
                return 0;
            } else if (minTop <= top && maxTop >= top) {
                return Math.min(top, maxTop);
            } else {
                return child.getTop();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int finalTop;
            // Fast upward flings (yvel at most -500) go to minTop and fast downward ones (at least
            // 500) go to maxTop; slower releases go to minTop when the offset is above 0.5 and to
            // maxTop when below. An offset of exactly 0.5 with a slow release falls through to
            // maxTop.
            if ((yvel <= -500) || (yvel <= 0f && 0.5 < getSlideOffset())) {
                finalTop = minTop;
            } else if (yvel <= 0f && 0.5 > getSlideOffset()) {
                finalTop = maxTop;
            } else if ((yvel >= 500) || (yvel >= 0f && 0.5 > getSlideOffset())) {
                finalTop = maxTop;
            } else if (yvel >= 0f && 0.5 < getSlideOffset()) {
                finalTop = minTop;
            } else {
                finalTop = maxTop;
            }
            if (dragHelper != null) {
                // settleCapturedViewAt only starts the motion; invalidate leads to computeScroll,
                // which continues it each frame.
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop);
            }
            released = true;
            invalidate();

        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Each helper-driven move, settle steps included, updates the offset and notifies the
            // listener.
            slideOffset = computeSlideOffset(top);
            dispatchPanelSlide();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // ViewDragHelper uses these ranges when checking whether a move passes touch slop;
            // only the vertical position is actually allowed to change.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }
    }

    /**
     * Receives slideOffset, 1 at minTop and 0 at maxTop, on each panel move and at the end of a
     * gesture.
     */
    public interface PanelSlideListener {
        void onPanelSlide(float slideOffset);
    }
}
