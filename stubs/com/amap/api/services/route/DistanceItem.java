// Stand-in for AMap's route web service (not reachable here): the distance from one origin.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance, duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() { return distance; }
    public float getDuration() { return duration; }
}
