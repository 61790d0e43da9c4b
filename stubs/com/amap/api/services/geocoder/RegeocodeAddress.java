// Stand-in for AMap's search web service (not reachable here): the address of a point and the places near it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeAddress {
    private String formatAddress = "", province = "", city = "", cityCode = "", adCode = "", district = "";
    private List<PoiItem> pois = new ArrayList<>();
    private final List<Crossroad> crossroads = new ArrayList<>();

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String adCode, String district,
                     List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.district = district;
        this.pois = pois;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public List<PoiItem> getPois() { return pois; }
    public List<Crossroad> getCrossroads() { return crossroads; }
}
