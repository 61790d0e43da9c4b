// Stand-in for AMap's 3D map SDK (a native renderer, not run here): turns a marker.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class RotateAnimation extends Animation {
    private final float toDegrees;

    public RotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float pivotZ) {
        this.toDegrees = toDegrees;
    }

    @Override
    public void applyTo(Marker marker) {
        marker.setRotateAngle(toDegrees);
    }
}
