// Stand-in for AMap's search web service (not reachable here): a place found.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.IndoorData;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String businessArea = "", adName = "", cityName = "", provinceName = "", typeDes = "", adCode = "";
    private String cityCode = "", postcode = "", direction = "", provinceCode = "", typeCode = "";
    private int distance = -1;
    private LatLonPoint enter, exit;
    private IndoorData indoorData;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getBusinessArea() { return businessArea; }
    public void setBusinessArea(String businessArea) { this.businessArea = businessArea; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getTypeDes() { return typeDes; }
    public void setTypeDes(String typeDes) { this.typeDes = typeDes; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getPostcode() { return postcode; }
    public void setPostcode(String postcode) { this.postcode = postcode; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public LatLonPoint getEnter() { return enter; }
    public void setEnter(LatLonPoint enter) { this.enter = enter; }
    public LatLonPoint getExit() { return exit; }
    public void setExit(LatLonPoint exit) { this.exit = exit; }
    public IndoorData getIndoorData() { return indoorData; }
    public void setIndoorDate(IndoorData indoorData) { this.indoorData = indoorData; }

    @Override
    public String toString() {
        return title;
    }
}
