/*
 * One-tap alarm screen: on open it takes a single high-accuracy location fix, centres the map on
 * it with a marker and looks up a formatted address for the alarm. The commit button sends the
 * alarm with that address through the view model, then asks for phone permission and opens the
 * dialer once it is granted. Extras read in b() decide which order id is sent and whether trip
 * details come from the extras or from the application's current order. The map view follows the
 * activity's lifecycle callbacks, and the location client is stopped and released in onDestroy.
 */
package com.milarel.passenger.module.journey;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.databinding.AkeyAlarmBinding;
import com.milarel.passenger.module.homepage.me.EmergencyContactActivity;
import com.dortanor.amap.CompassHelper;
import com.dortanor.amap.LocationHelper;
import com.dortanor.amap.MapUtils;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.fenvatia.permission.PermissionRationale;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AkeyAlarmActivity extends BaseActivity<AkeyAlarmBinding, AkeyAlarmActivityViewModel> implements View.OnClickListener {
    private AMapLocationClient locationClient;
    private AMap aMap;
    private Marker locationMarker;
    private LatLng currentLatLng;
    /**
     * From the extras, default 0; only value 1 shows journeyInfo for types 5, 7 and 8.
     */
    private int userType;
    private String orderId;
    private String journeyInfo;
    /**
     * Starts as empty text, so an alarm sent before the address lookup finishes carries no
     * address.
     */
    private String address = "";
    private int bigTypeId;

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.module_journey_akeyalarm;
    }

    @Override
    public AkeyAlarmActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public AkeyAlarmActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AkeyAlarmActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.one_click_alarm);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Missing keys give userType and bigTypeId 0, journeyInfo empty text and orderId null.
        userType = bundle.getInt("PARM_USER_TYPE", 0);
        orderId = bundle.getString("PARM_ORDER_ID");
        journeyInfo = bundle.getString("PARM_JOURNEY_INFO", "");
        bigTypeId = bundle.getInt("PARM_BIG_TYPE_ID");
    }

    @Override
    public void initData() {
        super.initData();
        initMapAndLocation();
        o();
        showDriverInfo();
    }

    @Override
    public void o() {
        binding.commitText.setOnClickListener(this::onClick);
        binding.locationImage.setOnClickListener(this::onClick);
        binding.goSetContactText.setOnClickListener(this::onClick);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // The slide transition is set before super.onCreate, and the map view is given the saved
        // state; it needs onCreate, onResume, onPause and onDestroy forwarded from this activity.
        this.overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(bundle);
        binding.mapView.onCreate(bundle);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing uses the same animation pair as opening.
        this.overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and the listener detached before the client is dropped, so no fix is
        // delivered after the activity is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
        }
        binding.mapView.onDestroy();
    }

    private void showDriverInfo() {
        // Types 5, 7 and 8 take trip text from the extras and show it only to userType 1; other
        // types build it from the current order's driver, e.g. plate A123, colour white, model X
        // gives "A123 white-X".
        if (bigTypeId == 5
                || bigTypeId == 7
                || bigTypeId == 8
        ) {
            if (userType == 1) {
                binding.journeyInfoText.setText(journeyInfo);
                setDriverInfoVisible(true);
            } else {
                setDriverInfoVisible(false);
            }
        } else {
            QueryDetailDriverBean driverBean = AppApplication.getInstance().getCurrentOrder().getDriver();
            if (ObjectUtils.isNotEmpty(driverBean)) {
                binding.journeyInfoText.setText(driverBean.getPlateNo() + " "
                        + driverBean.getCarColor()
                        + "-" + driverBean.getCarModelType());
                setDriverInfoVisible(true);
            } else {
                setDriverInfoVisible(false);
            }
        }
    }

    private void initMapAndLocation() {
        aMap = binding.mapView.getMap();
        aMap.setMinZoomLevel(3);
        aMap.setMaxZoomLevel(20);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(false);
        // Pinch zoom stays around the map centre, and with rotation and tilt off the map keeps a
        // fixed flat orientation.
        settings.setGestureScaleByMapCenter(true);
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);

        // The compass is started here and started again when the first location marker is created.
        CompassHelper.getInstance().init(this);
        CompassHelper.getInstance().startListening();

        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation call with no cache, so the locate button gets a fresh single
        // fix; the address is left out here because fetchAddress looks it up.
        option.setOnceLocation(true);
        option.setNeedAddress(false);
        option.setLocationCacheEnable(false);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Failed or null fixes are ignored, so the map and address stay as they were.
            if (aMapLocation != null && aMapLocation.getErrorCode() == com.amap.api.location.AMapLocation.LOCATION_SUCCESS) {
                LocationHelper.getInstance().forceSetLocation(aMapLocation);
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                updateLocationMarker(currentLatLng);
                // Zoom 20 is the maximum zoom set in initMapAndLocation.
                MapUtils.animateCameraWithZoom(aMap, currentLatLng, true, 20f, 10L, null);
                // Runs after currentLatLng is set, which fetchAddress reads.
                fetchAddress();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Types 5 and 7 send the orderId from the extras; every other type, 8 included,
                // sends the order id of the application's current order.
                if (bigTypeId == 5
                        || bigTypeId == 7) {
                    viewModel.sendQuickAlarm(orderId, address);
                } else {
                    viewModel.sendQuickAlarm(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), address);
                }
                // The alarm request has already been sent, so it goes out whether or not call
                // permission is granted.
                AndPermission.with(B())
                        .runtime()
                        .permission(Manifest.permission.CALL_PHONE)
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                PhoneUtils.toCallPhoneActivity(B(), "110");
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // An ordinary denial does nothing; only a permission that is
                                // always denied leads to the follow-up call.
                                if (AndPermission.hasAlwaysDeniedPermission(B(), permissions)) {
                                    a(B(), permissions);
                                }
                            }
                        })
                        .start();
                break;
            case R.id.iv_location:
                if (locationClient != null) {
                    // Starts another single fix; the listener then moves the marker, recentres the
                    // map and refreshes the address.
                    locationClient.startLocation();
                }
                break;
            case R.id.tv_go_set_contact:
                startActivity(EmergencyContactActivity.class);
                break;
        }
    }

    private void fetchAddress() {
        // Only onResult is used; the POI result callback is left empty.
        PoiSearchUtils.searchNearbyPoiByLatLng(B(), currentLatLng.latitude, currentLatLng.longitude, 0L, false, new PoiSearchUtils.PoiSearchCallback() {
            @Override
            public void onPoiResult(PoiResult result, int errorCode, long elapsedTime) {

            }

            @Override
            public void onResult(RegeocodeResult regeocodeResult, PoiItem poiItem, int errorCode, long elapsedTime) {
                // An empty formatted address keeps the previous value, which is still written to
                // the label.
                if (ObjectUtils.isNotEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                binding.locationText.setText(address);
            }
        });
    }

    private void updateLocationMarker(LatLng latLng) {
        if (latLng != null) {
            // The first fix creates the marker and hands it to the compass; later fixes only move
            // it and make it visible again if hidden.
            if (locationMarker == null) {
                locationMarker = MapUtils.addOrUpdateMarker(this, aMap, locationMarker, R.drawable.current, latLng);
                CompassHelper.getInstance().startListening();
                CompassHelper.getInstance().setMarker(locationMarker);
            } else {
                locationMarker.setPosition(latLng);
                if (!locationMarker.isVisible()) {
                    locationMarker.setVisible(true);
                }
            }
        }
    }

    /**
     * The trip text and its tip are always shown or hidden together.
     */
    private void setDriverInfoVisible(boolean visible) {
        if (visible) {
            binding.journeyInfoText.setVisibility(View.VISIBLE);
            binding.journeyInfoTipText.setVisibility(View.VISIBLE);
        } else {
            binding.journeyInfoText.setVisibility(View.GONE);
            binding.journeyInfoTipText.setVisibility(View.GONE);
        }
    }
}
