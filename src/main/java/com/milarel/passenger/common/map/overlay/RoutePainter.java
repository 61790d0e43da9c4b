package com.milarel.passenger.common.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.dortanor.amap.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上绘制驾车路线：起点 → 途经点 → 终点，沿路径的折线
 */
public class RoutePainter {
    private static final int ROUTE_COLOR = 0xFF4D82FF;

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPoints;
    private boolean nodeIconVisible = true;
    private boolean throughPointIconVisible = true;
    private Polyline polyline;

    public RoutePainter(Context context, AMap aMap, DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint,
                        List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisible(boolean visible) {
        nodeIconVisible = visible;
    }

    public void setThroughPointIconVisible(boolean visible) {
        throughPointIconVisible = visible;
    }

    public void addToMap() {
        if (aMap == null || drivePath == null) return;
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) points.add(MapUtils.toLatLng(startPoint));
        for (LatLonPoint p : drivePath.getPolyline()) points.add(MapUtils.toLatLng(p));
        if (endPoint != null) points.add(MapUtils.toLatLng(endPoint));
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18f).color(ROUTE_COLOR));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
