// Stand-in for AMap's search web service (not reachable here): reverse geocoding answered from PlaceData:
// the places within the query's radius, nearest first, and the area of the nearest place.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) throw new AMapException("无效的参数 - IllegalArgumentException", 1901);
        List<PlaceData> nearest = PlaceData.nearest(query.getPoint(), PlaceData.all());
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceData place : nearest) {
            if (place.distanceTo(query.getPoint()) <= query.getRadius()) pois.add(place.toPoiItem(query.getPoint()));
        }
        if (nearest.isEmpty()) return new RegeocodeAddress("", "", "", "", "", "", pois);
        PlaceData area = nearest.get(0);
        String street = pois.isEmpty() ? "" : area.address;
        return new RegeocodeAddress(area.province + area.city + area.district + street, area.province, area.city,
                area.cityCode, area.adcode, area.district, pois);
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
                if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                if (listener != null) listener.onRegeocodeSearched(null, e.getErrorCode());
            }
        });
    }
}
