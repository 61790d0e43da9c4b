// Stand-in for AMap's search web service (not reachable here): a crossing near a point (the data has none).
package com.amap.api.services.road;

import com.amap.api.services.core.LatLonPoint;

public final class Crossroad {
    private String id, direction, firstRoadName, secondRoadName;
    private float distance;
    private LatLonPoint centerPoint;

    public String getId() { return id; }
    public LatLonPoint getCenterPoint() { return centerPoint; }
    public float getDistance() { return distance; }
    public String getDirection() { return direction; }
    public String getFirstRoadName() { return firstRoadName; }
    public String getSecondRoadName() { return secondRoadName; }
}
