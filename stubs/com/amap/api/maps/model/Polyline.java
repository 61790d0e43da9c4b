// Stand-in for AMap's 3D map SDK (a native renderer, not run here): a line kept by the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public PolylineOptions getOptions() { return options; }
    public void setVisible(boolean visible) { options.visible(visible); map.invalidate(); }

    public void remove() {
        map.removePolyline(this);
    }
}
