/*
 * Holds two lists of position entries, the current route and the original route, each item a
 * MapAddressItemInfoBean. In the sample above, each position is one comma-joined string rather
 * than separate fields.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

/**
 * 查地址详情
 */
public class MapAddressInfoBean {


    /**
     * originalRouteList : [{"position":"西北,510米"},{"position":"机场附近,1.5公里"},{"position":"深圳站,29公里"},{"position":"正中花园,1.4公里"}]
     * currentRouteList : [{"position":"正中花园,2.5公里"},{"position":"深圳站,3.2公里"}]
     */

    private List<MapAddressItemInfoBean> currentRouteList;
    /**
     * The two lists are independent. In the sample the original route has four entries and the
     * current route two, so their sizes need not match and an index into one says nothing about
     * the other.
     */
    private List<MapAddressItemInfoBean> originalRouteList;

    public List<MapAddressItemInfoBean> getCurrentRouteList() {
        return currentRouteList;
    }

    public void setCurrentRouteList(List<MapAddressItemInfoBean> currentRouteList) {
        this.currentRouteList = currentRouteList;
    }

    public List<MapAddressItemInfoBean> getOriginalRouteList() {
        return originalRouteList;
    }

    public void setOriginalRouteList(List<MapAddressItemInfoBean> originalRouteList) {
        this.originalRouteList = originalRouteList;
    }
}
