/*
 * Pairs a list of nearby driver items with one whole-number arriveMin value, which reads as 0 when
 * never set; the list is held by reference.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class NearByDriverBean {

    private int arriveMin;
    private List<NearByDriverItemBean> driverList;

    public int getArriveMin() {
        return arriveMin;
    }

    public void setArriveMin(int arriveMin) {
        this.arriveMin = arriveMin;
    }

    public List<NearByDriverItemBean> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<NearByDriverItemBean> driverList) {
        this.driverList = driverList;
    }
}
