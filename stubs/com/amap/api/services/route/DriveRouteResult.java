// Stand-in for AMap's search web service (not reachable here): the answer to a DriveRouteQuery.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveRouteResult {
    private final LatLonPoint startPos, targetPos;
    private final List<DrivePath> paths;

    DriveRouteResult(RouteSearch.DriveRouteQuery driveQuery, List<DrivePath> paths) {
        this.startPos = driveQuery.getFromAndTo().getFrom();
        this.targetPos = driveQuery.getFromAndTo().getTo();
        this.paths = paths;
    }

    public LatLonPoint getStartPos() { return startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
    public List<DrivePath> getPaths() { return paths; }
}
