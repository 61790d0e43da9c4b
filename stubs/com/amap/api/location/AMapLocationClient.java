// Stand-in for AMap's location SDK (a device position, not served here): reports the position set by the
// system properties passenger.location.lat/lng/province/city/district/adcode/citycode/address/poi
// (default: Jieyang, 445100), once or every interval as the option asks, to the listeners on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = currentLocation(option.isNeedAddress());
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The position the settings describe, as the SDK would report it. */
    private static AMapLocation currentLocation(boolean withAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("passenger.location.lat", "23.66")));
        location.setLongitude(Double.parseDouble(System.getProperty("passenger.location.lng", "116.62")));
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(30f);
        location.setAdCode(System.getProperty("passenger.location.adcode", "445100"));
        location.setCityCode(System.getProperty("passenger.location.citycode", "0663"));
        location.setCity(System.getProperty("passenger.location.city", "揭阳市"));
        if (withAddress) {
            location.setCountry("中国");
            location.setProvince(System.getProperty("passenger.location.province", "广东省"));
            location.setDistrict(System.getProperty("passenger.location.district", "榕城区"));
            location.setAddress(System.getProperty("passenger.location.address", "广东省揭阳市榕城区临江北路"));
            location.setPoiName(System.getProperty("passenger.location.poi", "揭阳市人民政府"));
        }
        return location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
