// Stand-in for AMap's search web service (not reachable here): input tips answered from PlaceData: the places
// whose name or address holds the keyword, in the city first (only there when the query limits the city),
// nearest the query's point first.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public List<Tip> requestInputtips() {
        List<PlaceData> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        for (PlaceData place : PlaceData.all()) {
            if (keyword.isEmpty() || !(place.name.contains(keyword) || place.address.contains(keyword))) continue;
            if (place.inCity(query.getCity())) inCity.add(place);
            else if (!query.getCityLimit()) elsewhere.add(place);
        }
        List<PlaceData> found = PlaceData.nearest(query.getLocation(), inCity);
        found.addAll(PlaceData.nearest(query.getLocation(), elsewhere));
        List<Tip> tips = new ArrayList<>();
        for (PlaceData p : found) {
            tips.add(new Tip(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.province + p.city + p.district, p.adcode, p.address, ""));
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Tip> tips = requestInputtips();
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
