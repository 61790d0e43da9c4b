// Stand-in for AMap's route web service (not reachable here): road distance from each origin to the
// destination, computed as RouteSearch does.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static class DistanceQuery {
        private final List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = 1;

        public void addOrigins(LatLonPoint... points) {
            for (LatLonPoint p : points) origins.add(p);
        }

        public void setDestination(LatLonPoint destination) { this.destination = destination; }
        public void setType(int type) { this.type = type; }
    }

    public DistanceSearch(Context context) {
    }

    public DistanceResult calculateRouteDistance(DistanceQuery query) throws AMapException {
        if (query == null || query.destination == null || query.origins.isEmpty()) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.origins) {
            double factor = query.type == 0 ? 1 : RouteSearch.ROAD_FACTOR;
            float distance = (float) (RouteSearch.meters(origin, query.destination) * factor);
            items.add(new DistanceItem(distance, (float) (distance / RouteSearch.CITY_SPEED)));
        }
        return new DistanceResult(items);
    }
}
