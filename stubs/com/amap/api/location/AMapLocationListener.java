// Stand-in for AMap's location SDK (a device position, not served here): the fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
