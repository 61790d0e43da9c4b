/*
 * Wraps the list of carpool route entries as one object; the list is null until set, and the
 * getter hands back the stored reference.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

/**
 * 拼成常用路线
 */
public class GetCarpoolRouteListBean {

    private List<CarpoolRouteListBean> carpoolRouteList;

    public List<CarpoolRouteListBean> getCarpoolRouteList() {
        return carpoolRouteList;
    }

    public void setCarpoolRouteList(List<CarpoolRouteListBean> carpoolRouteList) {
        this.carpoolRouteList = carpoolRouteList;
    }
}
