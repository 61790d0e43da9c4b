// Stand-in for AMap's search web service (not reachable here): what the user typed, and where.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private String type = "";
    private boolean cityLimit;
    private LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
    public void setCityLimit(boolean limit) { cityLimit = limit; }
    public boolean getCityLimit() { return cityLimit; }
    public void setLocation(LatLonPoint location) { this.location = location; }
    public LatLonPoint getLocation() { return location; }
}
