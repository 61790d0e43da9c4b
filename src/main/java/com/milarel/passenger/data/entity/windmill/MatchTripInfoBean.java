/*
 * Carries the route and fare data of one matched trip: departure time, start and end addresses and
 * coordinates, start and end distances, a road percentage, seat count and trip and order ids. It
 * is a plain value holder with no logic, and MatchTripListBean embeds it as matchTripInfo. Unlike
 * GetReleaseOrder it is not Parcelable, so it cannot go into an Intent or Bundle as a Parcelable.
 */
package com.milarel.passenger.data.entity.windmill;

/**
 * 匹配行程数据
 */
public class MatchTripInfoBean {

    /**
     * departureTime : 1520767800000
     * endDistance : 0
     * actualAmount : 50
     * tripId : ZK1189416268
     * roadPercent : 100
     * startDistance : 0
     * endLatitude : 22.54836273193359
     * peopleNum : 2
     * isSpell : y
     * startLatitude : 31.211690902709961
     * orderId : a132
     * endLongitude : 113.95996856689453
     * startLongitude : 121.4531250000000
     */

    private long departureTime;
    /**
     * Distances are doubles and may be fractional; the code fixes no unit, and the sample gives 0
     * for both startDistance and endDistance.
     */
    private double endDistance;
    private String startAddress;
    private double actualAmount;
    private String tripId;
    private double endLatitude;
    private int peopleNum;
    /**
     * A text flag, y in the sample, while MatchTripListBean carries the carpool-or-match
     * distinction separately as an int releaseType.
     */
    private String isSpell;
    private double startLatitude;
    /**
     * An int, so it holds only whole values; the sample value is 100.
     */
    private int roadPercent;
    private double startDistance;
    private double endLongitude;
    /**
     * Latitude and longitude sit in separate fields. In the sample the start point is 31.2117,
     * 121.4531 and the end is 22.5484, 113.9600, so a point must be built as (startLatitude,
     * startLongitude) without mixing start and end fields.
     */
    private double startLongitude;
    private String endAddress;
    private String orderId;

    /**
     * departureTime is the same long type as in GetReleaseOrder, so the two can be compared or
     * copied without conversion.
     */
    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public double getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(double endDistance) {
        this.endDistance = endDistance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getIsSpell() {
        return isSpell;
    }

    public void setIsSpell(String isSpell) {
        this.isSpell = isSpell;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public int getRoadPercent() {
        return roadPercent;
    }

    public void setRoadPercent(int roadPercent) {
        this.roadPercent = roadPercent;
    }

    public double getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(double startDistance) {
        this.startDistance = startDistance;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

}
