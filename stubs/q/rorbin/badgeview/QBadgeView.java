// Replacement for BadgeView (qstumn, not served): QBadgeView draws a red badge over the corner of the view it is bound to; callers' obfuscated members: a(View) bindTarget, a(int) setBadgeNumber, b(boolean) setShowShadow.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNumber;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
    }

    /** bindTarget: wraps the target in a container with this badge on top. */
    public QBadgeView a(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof Container) {
            parent.addView(this);
        } else if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            Container container = new Container(getContext());
            container.setId(target.getId());
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
            parent.addView(container, index, lp);
        }
        return this;
    }

    /** setBadgeNumber: 0 hides the badge, a negative number shows a dot. */
    public QBadgeView a(int number) {
        badgeNumber = number;
        invalidate();
        return this;
    }

    /** setShowShadow */
    public QBadgeView b(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        float radius = badgeNumber < 0 ? dp(4) : dp(8);
        float cx = getWidth() - radius, cy = radius;
        badgePaint.setShadowLayer(showShadow ? dp(1) : 0, 0, dp(1), showShadow ? 0x33000000 : 0);
        canvas.drawCircle(cx, cy, radius, badgePaint);
        if (badgeNumber > 0) {
            String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static class Container extends FrameLayout {
        Container(Context context) {
            super(context);
        }
    }
}
