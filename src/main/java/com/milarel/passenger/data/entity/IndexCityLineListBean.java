/*
 * Holds two separate lists of city line items, outCityLineList and inCityLineList, each set and
 * read on its own.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class IndexCityLineListBean {
    private List<CityLineListItemBean> outCityLineList;
    private List<CityLineListItemBean> inCityLineList;

    /**
     * Both getters return the stored lists themselves; either may be null if its setter was never
     * called.
     */
    public List<CityLineListItemBean> getOutCityLineList() {
        return outCityLineList;
    }

    public void setOutCityLineList(List<CityLineListItemBean> outCityLineList) {
        this.outCityLineList = outCityLineList;
    }

    public List<CityLineListItemBean> getInCityLineList() {
        return inCityLineList;
    }

    public void setInCityLineList(List<CityLineListItemBean> inCityLineList) {
        this.inCityLineList = inCityLineList;
    }
}
