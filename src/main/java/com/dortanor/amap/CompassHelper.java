package com.dortanor.amap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class CompassHelper implements SensorEventListener {
    private static CompassHelper instance;
    private SensorManager sensorManager;
    private Sensor orientationSensor;
    private float azimuth;
    private float rotateAngle;
    private boolean registered;
    private long lastUpdateTime = 0;
    private final int minInterval = 300;
    private Marker marker;
    private Context context;


    private CompassHelper() {

    }

    public void init(Context context) {
        this.context = context;

        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public static CompassHelper getInstance() {
        if (instance == null) {
            synchronized (CompassHelper.class) {
                if (instance == null) {
                    instance = new CompassHelper();
                }
            }
        }

        return instance;
    }

    public void startListening() {
        if (!registered) {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
            registered = true;
        }
    }

    public void stopListening() {
        sensorManager.unregisterListener(this, orientationSensor);
        registered = false;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //只允许300毫秒更新一次
        if (System.currentTimeMillis() - lastUpdateTime < minInterval) return;

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // 获取与y轴的夹角
            float sensorAzimuth = event.values[0];
            // 结合屏幕的旋转方向修正角度，达到正确显示方向的目的
            sensorAzimuth = (sensorAzimuth + getDisplayRotation(context)) % 360;

            if (sensorAzimuth > 180) sensorAzimuth -= 360;
            else if (sensorAzimuth < -180) sensorAzimuth += 360;

            if(Math.abs(azimuth - sensorAzimuth) < 3)
                //小于3度，不再进行更新
                return;
            else
                azimuth = sensorAzimuth;
            if (Float.isNaN(azimuth)) azimuth = 0;
            rotateAngle = 360 - azimuth;
            if (marker != null) {
                marker.setRotateAngle(rotateAngle); //设置点的方向
            }

            lastUpdateTime = System.currentTimeMillis();
        }

    }

    private static int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0: return 0;
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return -90;
        }
        return 0;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
