/*
 * Shows one fixed place on a map. The Intent's "latLng" extra places a red marker and centers the
 * camera, and its "address" extra becomes the title text. A nearest-POI lookup then fills the
 * second address line when its answer arrives. Each lifecycle call is forwarded to the embedded
 * map view so it is created, resumed, paused and destroyed together with the activity.
 */
package com.milarel.passenger.module.im.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.milarel.passenger.R;
import com.milarel.passenger.databinding.MapLocationBinding;
import com.dortanor.amap.MapUtils;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MapBrowseActivity extends BaseActivity<MapLocationBinding, MapBrowseActivityViewModel> {
    private AMap aMap;

    /**
     * Only the left title button acts, closing the screen; title and right taps do nothing.
     */
    @Override
    protected void s() {
        binding.titleBar.titleBar.setTitle("地址信息");
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                MapBrowseActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must get onCreate with the saved state before its map is read in initMap.
        binding.mapView.onCreate(savedInstanceState);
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
        binding.mapView.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        initMap();
    }

    private void initMap() {
        // The null check applies the UI settings only on the first call: zoom buttons hidden, all
        // gestures on.
        if (aMap == null) {
            aMap = binding.mapView.getMap();

            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
        }

        Intent intent = getIntent();
        // Without an Intent, no marker, camera move or lookup happens.
        if (intent != null) {
            LatLng latLng = intent.getParcelableExtra("latLng");
            String address = intent.getStringExtra("address");
            binding.tvTitle.setText(address);

            aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.red_loc)))
                    .position(latLng)
                    .setFlat(false));

            MapUtils.moveCameraTo(aMap, latLng);

            //查询最近的 POI信息
            PoiSearchUtils.searchNearestPoi(this, MapUtils.toLatLonPoint(latLng), new PoiSearchUtils.PoiItemCallback() {
                @Override
                public void onPoiItem(PoiItem poiItem) {
                    // The lookup answers asynchronously; an empty result leaves the address line
                    // as it was, so only the title shows the passed address.
                    if (ObjectUtils.isNotEmpty(poiItem)) {
                        binding.tvAddress.setText(poiItem.getSnippet());
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_browse;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
