/*
 * Holds three separate lists of CharterCarLineItemBean (wayLineList, dayLineList and
 * travelLineList), each with its own getter and setter.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CharterCarLineBean {
    /**
     * All three lists share one item type, so an item is told apart only by which list holds it.
     * Each list stays null until its setter runs.
     */
    private List<CharterCarLineItemBean> wayLineList;
    private List<CharterCarLineItemBean> dayLineList;
    private List<CharterCarLineItemBean> travelLineList;

    public List<CharterCarLineItemBean> getWayLineList() {
        return wayLineList;
    }

    public void setWayLineList(List<CharterCarLineItemBean> wayLineList) {
        this.wayLineList = wayLineList;
    }

    public List<CharterCarLineItemBean> getDayLineList() {
        return dayLineList;
    }

    public void setDayLineList(List<CharterCarLineItemBean> dayLineList) {
        this.dayLineList = dayLineList;
    }

    public List<CharterCarLineItemBean> getTravelLineList() {
        return travelLineList;
    }

    public void setTravelLineList(List<CharterCarLineItemBean> travelLineList) {
        this.travelLineList = travelLineList;
    }
}
