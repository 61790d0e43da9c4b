// Stand-in for AMap's 3D map SDK (a native renderer, not run here): the map's state (camera, markers,
// lines, listeners) kept for its MapView, which draws it plainly.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float minZoom = 3f, maxZoom = 20f;
    private Point pointToCenter;
    OnMapTouchListener touchListener;
    OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    void setTarget(LatLng target) {
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        invalidate();
    }

    public final void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = update.zoom != null ? update.zoom : camera.zoom;
        if (update.bounds != null) {
            target = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
            int w = view.getWidth() - update.left - update.right, h = view.getHeight() - update.top - update.bottom;
            if (w > 0 && h > 0) {
                double dx = Projection.worldX(update.bounds.northeast.longitude, 256) - Projection.worldX(update.bounds.southwest.longitude, 256);
                double dy = Projection.worldY(update.bounds.southwest.latitude, 256) - Projection.worldY(update.bounds.northeast.latitude, 256);
                double fit = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
                zoom = fit == Double.MAX_VALUE ? maxZoom : (float) (Math.log(fit) / Math.log(2));
            }
        }
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), camera.tilt, camera.bearing);
        invalidate();
    }

    /** No frames are drawn, so the camera lands at once and the callback hears it has finished. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    public final void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    public final void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
        polylines.clear();
        invalidate();
    }

    public final void clear(boolean keepMyLocation) {
        clear();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Projection getProjection() {
        return projection;
    }

    public final void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The view a marker's info window shows: the adapter's, else none. */
    public View infoWindowFor(Marker marker) {
        if (infoWindowAdapter == null) return null;
        View window = infoWindowAdapter.getInfoWindow(marker);
        return window != null ? window : infoWindowAdapter.getInfoContents(marker);
    }

    public final void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) view.post(listener::onMapLoaded);
    }

    public final void getMapScreenShot(OnMapScreenShotListener listener) {
        view.post(() -> {
            Bitmap bitmap = null;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, bitmap == null ? 0 : 1);
        });
    }

    /** Metres one screen pixel spans at the camera target. */
    public final float getScalePerPixel() {
        return (float) (2 * Math.PI * 6378137 * Math.cos(Math.toRadians(camera.target.latitude))
                / Projection.worldSize(camera.zoom));
    }

    public final void setPointToCenter(int x, int y) {
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        pointToCenter = new Point(x - origin[0], y - origin[1]);
        invalidate();
    }

    Point centerPoint() {
        return pointToCenter != null ? pointToCenter : new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public final void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public final void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void invalidate() {
        view.invalidate();
    }
}
