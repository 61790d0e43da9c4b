// Stand-in for AMap's search web service (not reachable here): place search answered from PlaceData by the
// keyword or type words, the city, and the bound around a point, nearest first when a point is given.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, category, city;
        private int pageNum = 1, pageSize = 20;
        private boolean cityLimit, distanceSort = true;
        private LatLonPoint location;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void requireSubPois(boolean require) { }
        public void setCityLimit(boolean limit) { cityLimit = limit; }
        public void setDistanceSort(boolean sort) { distanceSort = sort; }
        public void setLocation(LatLonPoint location) { this.location = location; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() throws AMapException {
        LatLonPoint center = bound != null ? bound.getCenter() : query.location;
        List<PlaceData> found = new ArrayList<>();
        for (PlaceData place : PlaceData.all()) {
            if (!place.matches(query.keyword) || !place.matches(query.category)) continue;
            if ((query.cityLimit || bound == null) && !place.inCity(query.city)) continue;
            if (bound != null && center != null && place.distanceTo(center) > bound.getRange()) continue;
            found.add(place);
        }
        if (query.distanceSort) found = PlaceData.nearest(center, found);
        int size = Math.max(1, query.pageSize), from = (Math.max(1, query.pageNum) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) page.add(found.get(i).toPoiItem(center));
        return new PoiResult(page);
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                PoiResult result = searchPOI();
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                if (listener != null) listener.onPoiSearched(null, e.getErrorCode());
            }
        });
    }
}
