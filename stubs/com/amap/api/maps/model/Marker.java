// Stand-in for AMap's 3D map SDK (a native renderer, not run here): a marker kept by the map.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private static int nextId;

    private final AMap map;
    private final MarkerOptions options;
    private final String id = "Marker" + (nextId++);
    private Object object;
    private boolean infoWindowEnable = true;
    private boolean removed;
    private View infoWindow;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public String getId() { return id; }
    public MarkerOptions getOptions() { return options; }
    public LatLng getPosition() { return options.getPosition(); }
    public void setPosition(LatLng position) { options.position(position); map.invalidate(); }
    public String getTitle() { return options.getTitle(); }
    public void setTitle(String title) { options.title(title); }
    public String getSnippet() { return options.getSnippet(); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean visible) { options.visible(visible); map.invalidate(); }
    public float getRotateAngle() { return options.getRotateAngle(); }
    public void setRotateAngle(float angle) { options.rotateAngle(angle); map.invalidate(); }
    public void setFlat(boolean flat) { options.setFlat(flat); }
    public void setZIndex(float zIndex) { options.zIndex(zIndex); map.invalidate(); }
    public void setObject(Object object) { this.object = object; }
    public void setInfoWindowEnable(boolean enable) { infoWindowEnable = enable; }
    public boolean isRemoved() { return removed; }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** The map draws no frames, so an animation ends at once with its final state. */
    public boolean startAnimation() {
        if (animation == null) return false;
        animation.applyTo(this);
        return true;
    }

    /** Asks the map's InfoWindowAdapter for the window, as the SDK does, and keeps it shown. */
    public void showInfoWindow() {
        if (!infoWindowEnable || removed) return;
        infoWindow = map.infoWindowFor(this);
        map.invalidate();
    }

    public View getInfoWindowView() {
        return infoWindow;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        infoWindow = null;
        map.removeMarker(this);
    }

    public void destroy() {
        remove();
    }
}
