/*
 * Lets the user pick a place to send. A one-shot location fix centers the map under a fixed
 * on-screen pin. Each time the map is panned and released, a POI search within 500 m refills a
 * single-select list. Choosing an entry turns the right title button into a send action. Sending
 * takes a map screenshot, saves it, and returns the chosen POI's coordinates, title, map scale and
 * image path as the activity result. The touch listener, the search callback and the pin animation
 * share lastLatLng, lastBearing and lastZoom, and the adapter is built over the same adapterItems
 * list that the search callback refills.
 */
package com.milarel.passenger.module.im.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.flexibleadapter.MapPickAddressItem;
import com.milarel.passenger.common.flexibleadapter.animation.SlideFadeAnimator;
import com.milarel.passenger.databinding.MapBaseBinding;
import com.dortanor.amap.CompassHelper;
import com.dortanor.amap.LocationHelper;
import com.dortanor.amap.MapUtils;
import com.dortanor.amap.PoiSearchUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.cydjsj.im.utils.BitmapSaver;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MapPickerActivity extends BaseActivity<MapBaseBinding, MapPickerActivityViewModel>
        implements AMapLocationListener, FlexibleAdapter.OnItemClickListener {
    private AMap aMap;
    /**
     * Passed back into addOrUpdateMarker on each successful fix and replaced with its return
     * value.
     */
    private Marker locationMarker;//当前的定位点
    /**
     * Center and bound of the latest search; searchNearby overwrites both on every call.
     */
    PoiSearch.SearchBound searchBound;
    LatLonPoint centerPoint;
    private String cityName = "445100";// 定位城市
    private FlexibleAdapter adapter;
    /**
     * Camera bearing and zoom recorded at the previous finger release, both starting at 0; a
     * release where neither changed counts as a pan and triggers a search.
     */
    private float lastBearing, lastZoom;
    /**
     * Target the map re-centers on when the pin animation ends; set by each successful fix and by
     * each panned release.
     */
    private LatLng lastLatLng;//最后停留的点
    /**
     * Checked on every finger release: when true, that one release is skipped and the flag is
     * reset to false.
     */
    private AtomicBoolean suppressTouch = new AtomicBoolean(false);
    /**
     * Created in o() and released in onDestroy, which stops it, removes this listener and nulls
     * the field.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * POIs from the latest search and the list items built from them; the adapter holds
     * adapterItems, so the search callback clears and refills both lists together.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapterItems = new ArrayList<>();

    /**
     * The title bar starts with a grey prompt on the right; tapping it runs sendSelected, which
     * does nothing until an entry is selected.
     */
    @Override
    protected void s() {
        binding.titleBar.titleBar.setTitle("位置");
        binding.titleBar.titleBar.setRightTitle("请选择");
        binding.titleBar.titleBar.setRightColor(AppApplication.getInstance().getResources().getColor(R.color.color_AAADBB));
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                MapPickerActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                sendSelected();
            }
        });
    }

    //    设置右侧可执行
    private void updateRightButton(boolean canExecute) {
        // true shows the send label in the accent color after a list pick; false restores the grey
        // prompt, which every search result applies because it also clears the selection.
        if (canExecute) {
            binding.titleBar.titleBar.setRightTitle("发送");
            binding.titleBar.titleBar.setRightColor(getResources().getColor(R.color.color_4D82FF));
        } else {
            binding.titleBar.titleBar.setRightTitle("请选择");
            binding.titleBar.titleBar.setRightColor(getResources().getColor(R.color.color_AAADBB));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded so the map view is created with the saved state.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Each resume searches around the cached location held by LocationHelper, so the list is
        // refilled without waiting for a new fix.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        searchNearby(latLng);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client and detaches this listener before the map view is destroyed, so this
        // activity is no longer registered for fixes.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient = null;
        }
        binding.mapView.onDestroy();
    }

    @Override
    public void initData() {
        // Order matters: initMap sets aMap, which o() needs for the touch listener, and
        // initAdapter creates the adapter that every search callback uses.
        super.initData();
        initMap();
        initAdapter();
        o();
    }

    private void initMap() {
        // Only the first call fetches the map and configures gestures; zoom buttons are hidden.
        if (aMap == null) {
            aMap = binding.mapView.getMap();

            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
        }
    }

    private void initAdapter() {
        // The adapter wraps adapterItems; later results are pushed in with updateDataSet. Swipe is
        // on, while long-press and handle dragging are off.
        adapter = new FlexibleAdapter<>(adapterItems, this);
        adapter.expandItemsAtStartUp().setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true)
                .setMode(1);

        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new SlideFadeAnimator(new OvershootInterpolator(1f)));
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setSwipeEnabled(true);
    }

    /***
     * 初始化位置
     */
    @Override
    protected void o() {
        // 初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        locationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
        // o() asks for one high-accuracy fix, delivered to onLocationChanged. The locate button
        // searches at the cached location at once and also requests a fresh one-shot fix, whose
        // callback re-centers the map and moves the marker.
        binding.locationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapLocation location = LocationHelper.getInstance().getLocation();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                searchNearby(latLng);
                locationClient.startLocation();
            }
        });
        // 地图移动回调
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent event) {
                int action = event.getAction();
                // Only the end of a gesture is handled, so a search runs once per gesture instead
                // of on every move event.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (suppressTouch.get()) {
                        suppressTouch.set(false);
                        return;
                    }

                    CameraPosition position = aMap.getCameraPosition();
                    // Equal bearing and zoom since the last release mean the gesture was a pan, so
                    // the new center is searched and the pin animates; a rotate or pinch only
                    // updates the stored values. On the first release both stored values are still
                    // 0, so at zoom 17 the values differ and that release only records 17.
                    if (position.bearing == lastBearing && position.zoom == lastZoom) {
                        searchNearby(position.target);
                        lastLatLng = position.target;
                        startPinAnimation();
                    }

                    // Stored on every handled release, pan or not, so the next release is compared
                    // with this one.
                    lastBearing = position.bearing;
                    lastZoom = position.zoom;
                }
            }
        });
    }

    public void searchNearby(LatLng latlng) {
        // A null point, or a latitude of exactly 0, is treated as having no position; the search
        // is skipped and the current list stays.
        if (latlng == null || 0 == latlng.latitude) {
            return;
        }
        centerPoint = new LatLonPoint(latlng.latitude, latlng.longitude);//坐标
        // 500 is the radius in meters around centerPoint; true asks for results sorted by
        // distance.
        searchBound = new PoiSearch.SearchBound(centerPoint, 500, true);

        // Category names are joined by | so one request covers all of them.
        String keyWord = "餐饮服务|" +
                "购物服务|" +
                "住宿服务|" +
                "连锁酒店|" +
                "生活服务|" +
                "风景名胜|" +
                "商务住宅|" +
                "地名地址信息|" +
                "体育休闲服务|" +
                "医疗保健服务|" +
                "政府机构|" +
                "社会团体|" +
                "科教文化服务|" +
                "交通设施服务|" +
                "金融保险服务|" +
                "公司企业|" +
                "道路附属设施|" +
                "汽车销售|" +
                "公共设施汽车服务|" +
                "汽车维修|" +
                "摩托车服务|" +
                "国际机场|" +
                "机场|" +
                "派出所";
        searchPoi(keyWord, centerPoint, searchBound);
    }

    private void searchPoi(String keyWord, LatLonPoint centerPoint, PoiSearch.SearchBound searchBound) {
        PoiSearchUtils.searchPoi(this, 0L, keyWord, false, 1, 20, centerPoint, searchBound, new PoiSearchUtils.PoiSearchCallback() {
            @Override
            public void onPoiResult(PoiResult poiResult, int rCode, long tag) {
                LogUtils.e("errorCode:" + rCode);
                //清空列表
                poiItems.clear();
                adapterItems.clear();
                // Only result code 1000 with a non-empty POI list refills the lists; any other
                // reply leaves them empty after the clears above, so stale places never remain.
                if (rCode == 1000) {
                    if (poiResult != null && ObjectUtils.isNotEmpty(poiResult.getPois())) {
                        poiItems.addAll(poiResult.getPois());
                        if (poiItems.size() > 0) {
                            cityName = poiItems.get(0).getCityName();//获取城市名
                        }
                        for (PoiItem item : poiItems) {
                            MapPickAddressItem data = new MapPickAddressItem(item, centerPoint);
                            adapterItems.add(data);
                        }
                    }
                }
                // New contents invalidate old positions, so the selection is cleared and the send
                // button greyed before the list is swapped in; the user must pick again.
                updateRightButton(false);
                adapter.clearSelection();
                adapter.updateDataSet(adapterItems);
            }

            @Override
            public void onResult(RegeocodeResult regeocodeResult, PoiItem poiItem, int rCode, long tag) {
            }
        });
    }

    /**
     * 定位回调
     *
     * @param location 定位信息
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Only a fix with error code 0 is used; a null or failed fix changes nothing on
            // screen.
            if (location.getErrorCode() == 0) {
                // Stores the fix in LocationHelper, which onResume and the locate button read.
                LocationHelper.getInstance().updateLocation(location);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // 显示当前位置标记
                updateLocationMarker(latLng);
                // The pin animation re-centers on this point later.
                lastLatLng = latLng;

                moveMapCenter(latLng, true);
            }
        }
    }

    private void moveMapCenter(LatLng latLng, boolean animate) {// 移动地图
        // Always moves the camera to zoom 17. Only while the location bar is visible does it then
        // shift the map's center point to sit under the pin image.
        MapUtils.moveCameraWithZoom(aMap, latLng, animate, 17);

        if (binding.locationBar.getVisibility() == View.GONE) {
            return;
        }

        // Posted so the foot image has been laid out and getLocationOnScreen returns its placed
        // coordinates. The x is shifted right by 6 dp, and the y is moved up by 44 dp and by the
        // amount the helper call returns.
        binding.footImage.post(new Runnable() {

            @Override
            public void run() {
                // 设置地图的移动坐标点
                int[] location = new int[2];
                binding.footImage.getLocationOnScreen(location);
                aMap.setPointToCenter(location[0] + ConvertUtils.dp2px(6),
                        location[1] - com.flyco.dialog.a.b_2.a(MapPickerActivity.this) - ConvertUtils.dp2px(44));
            }
        });
    }

    private void updateLocationMarker(LatLng latLng) {
        locationMarker = MapUtils.addOrUpdateMarker(this, aMap, locationMarker, R.drawable.current, latLng);
        // A z-index of 1000 draws this marker above markers with a lower z-index.
        locationMarker.setZIndex(1000);

        // On every successful fix the compass helper is started and then handed the marker.
        CompassHelper.getInstance().startListening();
        CompassHelper.getInstance().setMarker(locationMarker);
    }

    AnimatorSet liftSet, dropSet, bounceSet, settleSet, rippleSet;

    /**
     * Cancels only a set that is still running; a null set from a stage not yet reached is
     * ignored.
     */
    private void cancelAnimation(AnimatorSet set) {
        if (set != null && set.isRunning()) {
            set.cancel();
        }
    }

    /**
     * Stops the lift, drop, bounce and settle stages before a new chain starts, so two chains do
     * not animate the same views at once.
     */
    private void cancelAllAnimations() {
        cancelAnimation(liftSet);
        cancelAnimation(dropSet);
        cancelAnimation(bounceSet);
        cancelAnimation(settleSet);
    }

    /**
     * Each stage is created and started in the previous stage's end callback. Lift runs 250 ms,
     * decelerating: the head rises 10 dp and widens, and the body rises 13 dp and squashes to half
     * height. Drop runs 250 ms back, accelerating. Bounce runs 100 ms, with the head down 2 dp and
     * the body at 0.8, and settle runs 100 ms. A 1000 ms ripple then fades from alpha 0.5 while
     * growing 4 times. That totals 250+250+100+100+1000 = 1700 ms before the map re-centers.
     */
    private void startPinAnimation() {// 针的动画
        cancelAllAnimations();

        liftSet = new AnimatorSet();
        liftSet.playTogether(
                ObjectAnimator.ofFloat(binding.headImage, "translationY", 0, -ConvertUtils.dp2px(10)),
                ObjectAnimator.ofFloat(binding.bodyImage, "translationY", 0, -ConvertUtils.dp2px(13)),
                ObjectAnimator.ofFloat(binding.bodyImage, "scaleY", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(binding.headImage, "scaleY", 1.0f, 0.9f),
                ObjectAnimator.ofFloat(binding.headImage, "scaleX", 1.0f, 1.1f));
        liftSet.setInterpolator(new DecelerateInterpolator());
        liftSet.setDuration(250);
        liftSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dropSet = new AnimatorSet();
                dropSet.playTogether(
                        ObjectAnimator.ofFloat(binding.headImage, "translationY", -ConvertUtils.dp2px(10), 0),
                        ObjectAnimator.ofFloat(binding.bodyImage, "translationY", -ConvertUtils.dp2px(13), 0),
                        ObjectAnimator.ofFloat(binding.bodyImage, "scaleY", 0.5f, 1.0f),
                        ObjectAnimator.ofFloat(binding.headImage, "scaleY", 0.9f, 1.0f),
                        ObjectAnimator.ofFloat(binding.headImage, "scaleX", 1.1f, 1.0f));
                dropSet.setInterpolator(new AccelerateInterpolator());
                dropSet.setDuration(250);
                dropSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bounceSet = new AnimatorSet();
                        bounceSet.playTogether(
                                ObjectAnimator.ofFloat(binding.headImage, "translationY", 0, ConvertUtils.dp2px(2)),
                                ObjectAnimator.ofFloat(binding.bodyImage, "scaleY", 1.0f, 0.8f),
                                ObjectAnimator.ofFloat(binding.headImage, "scaleY", 1.0f, 0.9f),
                                ObjectAnimator.ofFloat(binding.headImage, "scaleX", 1.0f, 1.1f));
                        bounceSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                settleSet = new AnimatorSet();
                                settleSet.playTogether(
                                        ObjectAnimator.ofFloat(binding.headImage, "translationY", ConvertUtils.dp2px(2), 0),
                                        ObjectAnimator.ofFloat(binding.bodyImage, "scaleY", 0.8f, 1.0f),
                                        ObjectAnimator.ofFloat(binding.headImage, "scaleY", 0.9f, 1.0f),
                                        ObjectAnimator.ofFloat(binding.headImage, "scaleX", 1.1f, 1.0f));
                                settleSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        rippleSet = new AnimatorSet();
                                        rippleSet.playTogether(
                                                ObjectAnimator.ofFloat(binding.waterRipple, "alpha", 0.5f, 0f),
                                                ObjectAnimator.ofFloat(binding.waterRipple, "scaleX", 1f, 4f),
                                                ObjectAnimator.ofFloat(binding.waterRipple, "scaleY", 1f, 4f));
                                        rippleSet.setDuration(1000);
                                        rippleSet.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // When the ripple ends, the map re-centers on
                                                // lastLatLng, which the pan that started this chain
                                                // has just set.
                                                moveMapCenter(lastLatLng, true);
                                            }
                                        });
                                        rippleSet.start();
                                    }
                                });
                                settleSet.setDuration(100);
                                settleSet.start();
                            }
                        });
                        bounceSet.setDuration(100);
                        bounceSet.start();
                    }
                });
                dropSet.start();
            }
        });
        liftSet.start();
    }

    /**
     * 发送位置信息
     */
    public void sendSelected() {
        // Does nothing without an adapter or a selection; list clicks keep a single selection.
        if (adapter == null || adapter.getSelectedItemCount() <= 0)
            return;
        // Uses the first selected position; an item that is not a MapPickAddressItem sends
        // nothing.
        Integer integer = (Integer) adapter.getSelectedPositions().get(0);
        IFlexible item = adapter.getItem(integer);
        if (item instanceof MapPickAddressItem) {
            PoiItem poiItem = ((MapPickAddressItem) item).getPoiItem();//获取到 点

            // The result is built in the screenshot callback, so the activity stays open until the
            // capture finishes; only the two-argument callback acts.
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {
                    // A null capture shows an error toast and keeps the screen open, so the user
                    // can send again.
                    if (bitmap == null) {
                        ToastUtils.show(AppApplication.getInstance().getString(R.string.send_location_error));
                    } else {
                        // A random UUID names the saved image, giving each send its own name.
                        String snapshot = BitmapSaver.saveBitmap(bitmap, UUID.randomUUID().toString());
                        Intent intent = new Intent();
                        intent.putExtra("latitude", poiItem.getLatLonPoint().getLatitude());
                        intent.putExtra("longitude", poiItem.getLatLonPoint().getLongitude());
                        // The "mapview" extra carries the map's scale per pixel at send time, not
                        // a view.
                        intent.putExtra("mapview", binding.mapView.getMap().getScalePerPixel());
                        intent.putExtra("street", poiItem.getTitle());
                        intent.putExtra("path", snapshot);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    private boolean onRecyclerViewItemClick(View view, int position) {
        // A click keeps a single selection: the old one is cleared, the clicked one is toggled on,
        // the list is redrawn and the send button is enabled. The method returns false in every
        // case.
        if (adapter.getItem(position) instanceof MapPickAddressItem) {
            adapter.clearSelection();
            adapter.toggleSelection(position);
            adapter.notifyDataSetChanged();
            updateRightButton(true);
        }
        return false;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        return onRecyclerViewItemClick(view, position);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_im_map_picker;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
