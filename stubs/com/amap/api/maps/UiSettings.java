// Stand-in for AMap's 3D map SDK (a native renderer, not run here): which controls and gestures the map has.
package com.amap.api.maps;

public final class UiSettings {
    boolean zoomControls = true, scaleControls, scrollGestures = true, zoomGestures = true;
    boolean tiltGestures = true, rotateGestures = true, scaleByMapCenter;

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGestures = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }
    public void setGestureScaleByMapCenter(boolean enabled) { scaleByMapCenter = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = tiltGestures = rotateGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() { return scrollGestures; }
}
