/*
 * Carries one ride order as a flat data holder: departure time, requested start and end points
 * with addresses and coordinates, matched start and end points, distances, passenger count, fee
 * amounts, coupon data and several status and flag values. It has no logic; each getter returns
 * the value last given to the matching setter. OrderInfoBean holds one of these as its order part.
 * Flag-like values (isOwn, isMember, isSpell, isInvite, isGTOneDay) are kept as Strings, while
 * status and type codes are ints, so callers must compare the two groups differently.
 */
package com.milarel.passenger.data.entity.windmill;

/**
 * Implements no interface, unlike MemberCertificateBean, so it cannot be written into a Parcel or
 * Bundle as it stands.
 */
public class OrderBean {

    /**
     * departureTime : 2018-01-18 17:11:20
     * endDistance : 2.7
     * isOwn : 1
     * thankAmount : 10
     * orderNo : -1578168456129662
     * orderId : ba44be08ea0c4082a7aca568220e3508
     * startAddress : 上海圈江外滩
     * remark : 备注
     * isMember : 0
     * endLatitude : 31.224129
     * peopleNum : 1
     * isSpell : 0
     * startLatitude : 31.224167
     * totalAmount : 46.61
     * roadPercent : 99
     * startDistance : 0
     * endLongitude : 120.640508
     * startLongitude : 120.638468
     * payStatus : 0
     * endAddress : 上海东方明珠
     * orderStatus : 0
     * isInvite : 0
     * tripId : ba44be08ea0c4082a7aca568220e3508
     * matchStartLongitude : 120.638468
     * matchStartLatitude : 31.224167
     * matchEndLatitude : 31.224129
     * matchEndLongitude : 120.640508
     * matchStartAddress : 上海圈江外滩-正确
     * matchEndAddress : 上海东方明珠
     */

    private long departureTime;
    /**
     * A distance alongside startDistance; both are plain doubles set from outside and never
     * computed in this class.
     */
    private double endDistance;
    /**
     * Held as a String, not a boolean: callers compare against an exact text value, and a value
     * that was never set is null, distinct from any value that was set.
     */
    private String isOwn;
    /**
     * Every money value here (thankAmount, totalAmount, couponDiscountAmount, actualPrice) is a
     * double, and none is derived from another inside this class.
     */
    private double thankAmount;
    private String orderNo;
    private String orderId;
    private String startAddress;
    private String remark;
    private String isMember;
    private double endLatitude;
    /**
     * Primitive int, so an order whose count was never set reads 0.
     */
    private int peopleNum;
    private String isSpell;
    private double startLatitude;
    private double totalAmount;
    /**
     * No range check: setRoadPercent stores any int, including values outside 0 to 100.
     */
    private int roadPercent;
    private double startDistance;
    private double endLongitude;
    private double startLongitude;
    /**
     * payStatus and orderStatus are int codes whose meanings this class does not define; 0 is also
     * their unset default.
     */
    private int payStatus;
    private String endAddress;
    private int orderStatus;
    private String isInvite;
    /**
     * Kept as a separate String from orderId; the class never links or compares the two.
     */
    private String tripId;
    /**
     * The match* coordinates and addresses form a second start/end pair beside
     * startLatitude/startLongitude and endLatitude/endLongitude; setting one pair never changes
     * the other.
     */
    private double matchStartLongitude;
    private double matchStartLatitude;
    private double matchEndLatitude;
    private double matchEndLongitude;
    private String matchStartAddress;
    private String matchEndAddress;
    /**
     * Each of the four address fields (start, end, matchStart, matchEnd) has one detail string of
     * its own, set independently.
     */
    private String matchEndAddressDetail;
    private String matchStartAddressDetail;
    private String startAddressDetail;
    private String endAddressDetail;
    /**
     * bigTypeId and smallTypeId are set independently; no relation between them is checked here.
     */
    private int bigTypeId;
    private int smallTypeId;
    /**
     * areaId and endAreaId are separate Strings, each null until set.
     */
    private String areaId;
    private String endAreaId;
    private String secretNo;

    /**
     * Another text flag, handled like isOwn: an exact String compare, with null when absent.
     */
    private String isGTOneDay;
    private double couponDiscountAmount;
    private String couponMemberId;
    /**
     * Never computed here: setting totalAmount and couponDiscountAmount leaves actualPrice at
     * whatever was last set.
     */
    private double actualPrice;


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

    public String getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public double getThankAmount() {
        return thankAmount;
    }

    public void setThankAmount(double thankAmount) {
        this.thankAmount = thankAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(String isInvite) {
        this.isInvite = isInvite;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public double getMatchStartLongitude() {
        return matchStartLongitude;
    }

    public void setMatchStartLongitude(double matchStartLongitude) {
        this.matchStartLongitude = matchStartLongitude;
    }

    public double getMatchStartLatitude() {
        return matchStartLatitude;
    }

    public void setMatchStartLatitude(double matchStartLatitude) {
        this.matchStartLatitude = matchStartLatitude;
    }

    public double getMatchEndLatitude() {
        return matchEndLatitude;
    }

    public void setMatchEndLatitude(double matchEndLatitude) {
        this.matchEndLatitude = matchEndLatitude;
    }

    public double getMatchEndLongitude() {
        return matchEndLongitude;
    }

    public void setMatchEndLongitude(double matchEndLongitude) {
        this.matchEndLongitude = matchEndLongitude;
    }

    public String getMatchStartAddress() {
        return matchStartAddress;
    }

    public void setMatchStartAddress(String matchStartAddress) {
        this.matchStartAddress = matchStartAddress;
    }

    public String getMatchEndAddress() {
        return matchEndAddress;
    }

    public void setMatchEndAddress(String matchEndAddress) {
        this.matchEndAddress = matchEndAddress;
    }

    public String getMatchEndAddressDetail() {
        return matchEndAddressDetail;
    }

    public void setMatchEndAddressDetail(String matchEndAddressDetail) {
        this.matchEndAddressDetail = matchEndAddressDetail;
    }

    public String getMatchStartAddressDetail() {
        return matchStartAddressDetail;
    }

    public void setMatchStartAddressDetail(String matchStartAddressDetail) {
        this.matchStartAddressDetail = matchStartAddressDetail;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public String getSecretNo() {
        return secretNo;
    }

    public void setSecretNo(String secretNo) {
        this.secretNo = secretNo;
    }

    public String getIsGTOneDay() {
        return isGTOneDay;
    }

    public void setIsGTOneDay(String isGTOneDay) {
        this.isGTOneDay = isGTOneDay;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public String getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    /**
     * Stores the value unchanged with no rounding, so an amount such as 46.61 keeps the usual
     * binary floating-point approximation.
     */
    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }
}
