// Stand-in for AMap's search web service (not reachable here): the places it answers from, read from the
// file named by the system property passenger.places, else from places.json beside this class.
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {
    public String id, name, address, type, province, city, cityCode, adcode, district;
    public double lat, lng;

    private static List<PlaceData> places;

    public static synchronized List<PlaceData> all() {
        if (places == null) {
            String file = System.getProperty("passenger.places");
            try (InputStream in = file != null ? new FileInputStream(file) : PlaceData.class.getResourceAsStream("places.json")) {
                places = in == null ? Collections.emptyList() : new Gson().fromJson(
                        new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<PlaceData>>() {}.getType());
            } catch (Exception e) {
                places = Collections.emptyList();
            }
        }
        return places;
    }

    /** Distance in metres from a point. */
    public int distanceTo(LatLonPoint p) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(p.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(p.getLongitude() - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** True when one of the '|'-separated words is in the name, address or type (an empty query matches all). */
    public boolean matches(String words) {
        if (words == null || words.trim().isEmpty()) return true;
        for (String w : words.split("\\|")) {
            w = w.trim();
            if (!w.isEmpty() && (name.contains(w) || address.contains(w) || type.contains(w) || w.contains(type))) return true;
        }
        return false;
    }

    /** True when the city (name, city code or adcode) is this place's, or none is asked. */
    public boolean inCity(String c) {
        return c == null || c.isEmpty() || city.startsWith(c) || c.startsWith(city.replace("市", "")) || c.equals(cityCode)
                || c.equals(adcode) || (c.length() == 6 && c.endsWith("00") && adcode.startsWith(c.substring(0, 4)));
    }

    /** The places nearest a point first. */
    public static List<PlaceData> nearest(LatLonPoint p, List<PlaceData> from) {
        List<PlaceData> list = new ArrayList<>(from);
        if (p != null) list.sort((a, b) -> Integer.compare(a.distanceTo(p), b.distanceTo(p)));
        return list;
    }

    public PoiItem toPoiItem(LatLonPoint from) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
        item.setProvinceName(province);
        item.setCityName(city);
        item.setCityCode(cityCode);
        item.setAdCode(adcode);
        item.setAdName(district);
        item.setTypeDes(type);
        if (from != null) item.setDistance(distanceTo(from));
        return item;
    }
}
