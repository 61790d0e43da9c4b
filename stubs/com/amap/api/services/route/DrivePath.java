// Stand-in for AMap's search web service (not reachable here): a driving route (metres, seconds, legs).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private float distance;
    private long duration;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
        for (DriveStep step : steps) {
            distance += step.getDistance();
            duration += (long) step.getDuration();
        }
    }

    public List<DriveStep> getSteps() { return steps; }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }

    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (DriveStep step : steps) points.addAll(step.getPolyline());
        return points;
    }
}
