// Stand-in for AMap's 3D map SDK (a native renderer, not run here): a marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    private long duration;
    private Interpolator interpolator;

    public void setDuration(long duration) { this.duration = duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    /** Puts the marker in the state the animation ends with. */
    public abstract void applyTo(Marker marker);
}
