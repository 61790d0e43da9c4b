package com.dortanor.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.dortanor.utils.util.ObjectUtils;

import java.text.SimpleDateFormat;

public class MapUtils {
    private static SimpleDateFormat dateFormat;

    public static LatLonPoint toLatLonPoint(LatLng p) {
        if (p == null) return null;

        return new LatLonPoint(p.latitude, p.longitude);
    }

    public static LatLng toLatLng(LatLonPoint p) {
        if (p == null) return null;

        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    public static void moveCameraTo(AMap mapController, LatLng latLng) {
        if (mapController != null && latLng != null) {
            moveCameraToZoom(mapController, latLng, 17);
        }
    }

    public static void moveCameraToZoom(AMap mapController, LatLng latLng, float zoom) {
        if (mapController != null && latLng != null) {
            mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    public static void moveCameraWithZoom(AMap mapController,
                                          LatLng latLng,
                                          boolean isWithZoom,
                                          float zoom) {
        if (mapController != null && latLng != null) {
            if (isWithZoom) {
                mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                mapController.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }

        }
    }

    public static void moveCameraToBounds(AMap mapController,
                                          LatLngBounds bounds,
                                          int left,
                                          int right,
                                          int top,
                                          int bottom) {
        if (mapController != null && bounds != null) {
            mapController.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,left,right,top,bottom));

        }
    }

    public static void animateCameraToBounds(AMap mapController,
                                             LatLngBounds bounds,
                                             int left,
                                             int right,
                                             int top,
                                             int bottom) {
        if (mapController != null && bounds != null) {
            mapController.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,left,right,top,bottom),150,null);

        }
    }

    public static void animateCameraTo(AMap mapController,
                                       LatLng latLng,
                                       float zoom,
                                       long duration,
                                       AMap.CancelableCallback callback) {
        if (mapController != null && latLng != null) {
            mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom),duration,callback);
        }
    }

    public static void animateCameraWithZoom(AMap mapController,
                                          LatLng latLng,
                                          boolean isWithZoom,
                                          float zoom,
                                             long duration,
                                             AMap.CancelableCallback callback) {
        if (mapController != null && latLng != null) {
            if (isWithZoom) {
                mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom),duration,callback);
            } else {
                mapController.animateCamera(CameraUpdateFactory.newLatLng(latLng),duration,callback);
            }

        }
    }

    public static Marker addOrUpdateMarker(Context context,
                                           AMap mapController,
                                           Marker marker,
                                           int imageResId,
                                           LatLng latLng) {

        return addOrUpdateMarkerWithAnchor(context,
                mapController,
                marker,
                imageResId,
                0,0,
                latLng);
    }


    public static Marker addOrUpdateMarkerWithAnchor(Context context,
                                           AMap mapController,
                                           Marker marker,
                                           int imageResId,
                                                     int xoffset,
                                                     int yoffset,
                                           LatLng latLng) {

        if(mapController==null || latLng==null){
            return marker;
        }

        if (marker == null || marker.isRemoved()) {
            MarkerOptions markerOptions;
            Bitmap myBitmap = BitmapFactory.decodeResource(
                    context.getResources(),
                    imageResId);


            final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(myBitmap);
            //构建Marker图标
            markerOptions = new MarkerOptions();
            markerOptions.icon(markerIcon).anchor(0.5f, 0.5f).title("t").snippet("s").position(latLng);

            marker =
                    mapController.addMarker(markerOptions);

            marker.setInfoWindowEnable(false);

        }


        if (!marker.isVisible()) {
            marker.setVisible(true);
        }

        LatLng position = marker.getPosition();
        if (latLng.latitude != position.latitude || latLng.longitude != position.longitude) {
            marker.setPosition(latLng);
        }

        return marker;
    }
    public static Marker addRotatingMarker(Context context,
                                           AMap mapController,
                                           Marker marker,
                                           int imageResId,
                                           Object bindObj,
                                           LatLng latLng,
                                           float rotateAngle
    ) {

        if (ObjectUtils.isEmpty(mapController)) {
            return marker;
        }

        if (marker == null || marker.isRemoved()) {
            MarkerOptions markerOptions;
            Bitmap myBitmap = BitmapFactory.decodeResource(
                    context.getResources(),
                    imageResId  );


            final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(myBitmap);
            //构建Marker图标
            markerOptions = new MarkerOptions();
            markerOptions.icon(markerIcon).anchor(0.5f, 0.5f).position(latLng);

            marker =
                    mapController.addMarker(markerOptions);

            marker.setInfoWindowEnable(true);
            marker.setObject(bindObj);

            marker.setVisible(true);
            marker.showInfoWindow();

        }


        if (!marker.isVisible()) {
            marker.setVisible(true);
        }

        LatLng position = marker.getPosition();
        if (latLng.latitude != position.latitude || latLng.longitude != position.longitude) {
            marker.setPosition(latLng);
        }

        RotateAnimation rotateAnimation =
                new RotateAnimation(
                        marker.getRotateAngle(),
                        rotateAngle,
                        0f,
                        0,
                        0f);
        rotateAnimation.setDuration(35);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(rotateAnimation);
        marker.startAnimation();
        marker.setRotateAngle(rotateAngle);




        return marker;
    }


    public static Marker addViewMarker(Context context,
                                        AMap mapController,
                                        View view,
                                        Object bindObj,
                                        float xoffset,
                                        LatLng latLng) {

        if(ObjectUtils.isEmpty(mapController) || ObjectUtils.isEmpty(view)){
            return null;
        }


            MarkerOptions markerOptions;


            final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(view);
            //构建Marker图标
            markerOptions = new MarkerOptions();
            markerOptions.icon(markerIcon).anchor(xoffset, 1f).position(latLng);

            Marker marker =
                    mapController.addMarker(markerOptions);

            marker.setInfoWindowEnable(false);
            marker.setObject(bindObj);
            marker.setVisible(true);



        return marker;
    }

    /**
     * 地址过长时截断并换行显示
     */
    public static String abbreviateAddress(String address) {
        if(ObjectUtils.isEmpty(address)){
            return "";
        }

        if (address.length() > 14) {
            String endString = address.substring(address.length() - 6, address.length());
            address = address.substring(0, 6) + "...\n..." + endString;
        } else if (address.length() > 7) {
            String endString = address.substring(7, address.length());
            address = address.substring(0, 7) + "\n" + endString;
        }

        return address;

    }

    /**
     * 根据经纬度计算夹角
     */
    public static double calculateBearing(double lat1, double lng1, double lat2, double lng2){
        double radiusLng1 = lng1 / 180 * Math.PI;
        double radiusLat1 = lat1 / 180 * Math.PI;
        double radiusLng2 = lng2 / 180 * Math.PI;
        double radiusLat2 = lat2 / 180 * Math.PI;
        if (radiusLng1 == radiusLng2){
            if (radiusLat1 > radiusLat2) return 270;
            else if (radiusLat1 < radiusLat2) return 90;
            else return -1;
        }
        double alpha = 4 * Math.pow(Math.sin((radiusLat1-radiusLat2) / 2), 2);
        double beta = Math.pow(Math.sin((radiusLng1-radiusLng2) / 2)  * (Math.cos(radiusLat1) - Math.cos(radiusLat2)), 2);
        double lamda = Math.atan(Math.sqrt(alpha-beta)/(Math.sin(Math.abs(radiusLng1-radiusLng2) / 2) *  (Math.cos(radiusLat1) + Math.cos(radiusLat2))));
        lamda = lamda / Math.PI *  180;
        double result = 0;
        if (radiusLng1 > radiusLng2){
            if (radiusLat1 > radiusLat2)result =  180 + lamda;
            else result = 180 - lamda;
        }else {
            if (radiusLat1 > radiusLat2) result = 360 - lamda;
            else result = lamda;
        }
        return result;
    }

    /**
     * 获取方向名称
     * @return String
     */
    public static String getDirectionName(double lat1, double lng1, double lat2, double lng2){
        double angle = calculateBearing(lat1, lng1, lat2, lng2);
        String direction = "";
        if (angle <= 10 || angle > 350){
            direction = "东";
        }else if (angle > 10 && angle <= 80){
            direction = "东北";
        }else if (angle > 80 && angle <= 100){
            direction = "北";
        }else if (angle > 100 && angle <= 170){
            direction = "西北";
        }else if (angle > 170 && angle <= 190){
            direction = "西";
        }else if (angle > 190 && angle <= 260){
            direction = "西南";
        }else if (angle > 260 && angle <= 280){
            direction = "南";
        }else if (angle > 280 && angle <= 350){
            direction = "东南";
        }
        return direction;
    }
}
