// Stand-in for AMap's 3D map SDK (a native renderer, not run here): screen pixels <-> points, Web Mercator
// with 256-pixel tiles around the camera target (drawn at the map's centre point).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double lng, double size) {
        return (lng + 180) / 360 * size;
    }

    static double worldY(double lat, double size) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPoint();
        double x = worldX(target.longitude, size) + point.x - center.x;
        double y = worldY(target.latitude, size) + point.y - center.y;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize(map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPoint();
        return new Point((int) Math.round(worldX(latLng.longitude, size) - worldX(target.longitude, size) + center.x),
                (int) Math.round(worldY(latLng.latitude, size) - worldY(target.latitude, size) + center.y));
    }
}
