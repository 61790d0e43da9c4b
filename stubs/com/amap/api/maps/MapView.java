// Stand-in for AMap's 3D map SDK (a native renderer, not run here): a plain view that keeps its AMap and
// draws it simply (a blank ground, the lines, the markers and their info windows); dragging moves the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY, downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    public final void onDestroy() {
        map.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (map.touchListener != null) map.touchListener.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (map.getUiSettings().isScrollGesturesEnabled()) {
                    Point center = map.centerPoint();
                    map.setTarget(map.getProjection().fromScreenLocation(
                            new Point((int) (center.x - (event.getX() - lastX)), (int) (center.y - (event.getY() - lastY)))));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) tapAt(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    private void tapAt(float x, float y) {
        if (map.infoWindowClickListener == null) return;
        for (Marker marker : new ArrayList<>(map.markers)) {
            View window = marker.getInfoWindowView();
            if (window != null && marker.isVisible() && windowRect(marker, window).contains((int) x, (int) y)) {
                map.infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
        }
    }

    private Rect iconRect(Marker marker) {
        MarkerOptions o = marker.getOptions();
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        int w = o.getIcon() == null ? 0 : o.getIcon().getWidth(), h = o.getIcon() == null ? 0 : o.getIcon().getHeight();
        int left = (int) (p.x - w * o.getAnchorU()), top = (int) (p.y - h * o.getAnchorV());
        return new Rect(left, top, left + w, top + h);
    }

    private Rect windowRect(Marker marker, View window) {
        if (window.getMeasuredWidth() == 0) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            window.measure(unspecified, unspecified);
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        Rect icon = iconRect(marker);
        int left = icon.centerX() - window.getMeasuredWidth() / 2;
        return new Rect(left, icon.top - window.getMeasuredHeight(), left + window.getMeasuredWidth(), icon.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        for (Polyline line : map.polylines) {
            if (!line.getOptions().isVisible()) continue;
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = map.getProjection().toScreenLocation(points.get(i - 1));
                Point b = map.getProjection().toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        List<Marker> markers = new ArrayList<>(map.markers);
        markers.sort((a, b) -> Float.compare(a.getOptions().getZIndex(), b.getOptions().getZIndex()));
        for (Marker marker : markers) {
            MarkerOptions o = marker.getOptions();
            if (!o.isVisible() || o.getPosition() == null) continue;
            Bitmap icon = o.getIcon() == null ? null : o.getIcon().getBitmap();
            if (icon != null) {
                Rect r = iconRect(marker);
                Matrix matrix = new Matrix();
                matrix.postRotate(-o.getRotateAngle(), icon.getWidth() * o.getAnchorU(), icon.getHeight() * o.getAnchorV());
                matrix.postTranslate(r.left, r.top);
                canvas.drawBitmap(icon, matrix, null);
            }
            View window = marker.getInfoWindowView();
            if (window != null) {
                Rect r = windowRect(marker, window);
                canvas.save();
                canvas.translate(r.left, r.top);
                window.draw(canvas);
                canvas.restore();
            }
        }
    }
}
