/*
 * Holds the data of a trip being released: start and end addresses and coordinates, departure
 * time, passenger count, amounts, a coupon discount, a release type, a remark and a trip id. It
 * only stores values. Getters return what the setters last received, and no amount is worked out
 * from another.
 */
package com.milarel.passenger.data.entity.windmill;

public class ReleaseTripInfoBean {
    /**
     * startAddress : 中建大厦
     * isMember : 0
     * endLatitude : 31.235929
     * peopleNum : 1
     * couponDiscountAmount : 0
     * isSpell : 1
     * startLatitude : 31.224269
     * totalAmount : 74
     * actualAmount : 74
     * releaseType : 1
     * endLongitude : 120.670284
     * startLongitude : 120.638061
     * endAddress : 中建大厦
     * departureTime : 1527474812000
     */

    private String startAddress;
    private String isMember;
    private double endLatitude;
    private int peopleNum;
    /**
     * Held as an int, unlike the double amounts beside it, so only whole values fit; a fractional
     * discount would need a type change here and in both accessors.
     */
    private int couponDiscountAmount;
    /**
     * isSpell and isMember are text flags, compared as Strings by callers and null when absent.
     */
    private String isSpell;
    private double startLatitude;
    private double totalAmount;
    /**
     * Set independently of totalAmount and couponDiscountAmount: setting totalAmount to 74 and
     * couponDiscountAmount to 10 leaves actualAmount at whatever was last set, not 64.
     */
    private double actualAmount;
    /**
     * An int code whose values are not interpreted here; when unset it reads 0.
     */
    private int releaseType;
    private double endLongitude;
    private double startLongitude;
    private String endAddress;
    /**
     * Primitive long, so an unset departure time reads 0.
     */
    private long departureTime;
    /**
     * remark, thankAmount and tripId are not in the sample above; remark and tripId default to
     * null and thankAmount to 0.0.
     */
    private String remark;
    private double thankAmount;
    private String tripId;

    public double getThankAmount() {
        return thankAmount;
    }

    public void setThankAmount(double thankAmount) {
        this.thankAmount = thankAmount;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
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

    public int getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(int couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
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

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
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

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }
}
