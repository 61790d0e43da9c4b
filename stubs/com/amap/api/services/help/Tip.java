// Stand-in for AMap's search web service (not reachable here): an input tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String poiID, name, district, adcode, address, typeCode;
    private LatLonPoint point;

    Tip(String poiID, LatLonPoint point, String name, String district, String adcode, String address, String typeCode) {
        this.poiID = poiID;
        this.point = point;
        this.name = name;
        this.district = district;
        this.adcode = adcode;
        this.address = address;
        this.typeCode = typeCode;
    }

    public String getPoiID() { return poiID; }
    public LatLonPoint getPoint() { return point; }
    public String getName() { return name; }
    public String getAdcode() { return adcode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }
}
