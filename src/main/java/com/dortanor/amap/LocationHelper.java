package com.dortanor.amap;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

public class LocationHelper {
    private AMapLocation location;

    private static LocationHelper instance;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }

        return instance;
    }

    public AMapLocation getLocation() {
        if (location == null) {
            location = new AMapLocation("lbs");
        }

        return location;
    }


    public void updateLocation(AMapLocation location) {
        if (location != null
                && location.getErrorCode() == 0
                && ObjectUtils.isNotEmpty(location.getAdCode())
        ) {
            //如果没有Poi，但是有经纬度，则设置为当前位置
            if(TextUtils.isEmpty(location.getPoiName())
                && 0d != location.getLatitude()
            ){
                location.setPoiName("当前位置");
            }
            this.location = location;

        }
    }

    public LatLng getLatLng(){
        if(location !=null){
            return new LatLng(location.getLatitude(), location.getLongitude());
        }

        return null;
    }

    @Deprecated
    public void forceSetLocation(AMapLocation location) {
        this.location = location;
    }

    /**
     * 启动位置定位
     */
    public static AMapLocationClient startLocation(Context context, AMapLocationClient locationClient, AMapLocationListener locationListener) {
        if(locationClient==null) {
            locationClient = new AMapLocationClient(context);
        }

        AMapLocationClientOption locationClientOption;

        locationClientOption = new AMapLocationClientOption();

        locationClientOption.setOnceLocation(true);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setOnceLocationLatest(true);

        locationClientOption.setLocationCacheEnable(false);
        locationClientOption.setSensorEnable(true);

        locationClient.setLocationOption(locationClientOption);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();

        return locationClient;
    }
    /**
     * 判断GPS定位是否开启
     */
    public static final boolean isGpsEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(context.LOCATION_SERVICE));
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LogUtils.e("gps:" + isGpsEnabled + " network:" + isNetworkEnabled);
        if (isGpsEnabled) {
            return true;
        }
        return false;
    }

    /**
     * 通过系统设置小部件的广播切换GPS开关
     */
    public static final void sendLocationToggle(Context context) {
        Intent poke = new Intent();
        poke.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
        poke.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, poke, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
