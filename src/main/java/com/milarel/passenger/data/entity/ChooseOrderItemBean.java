/*
 * Carries one selectable order as a mutable bean: addresses, order identifiers, type codes,
 * timing, member details and driver details, each behind a plain getter and setter. The nested
 * memberInfo and driverInfo beans stay null until set, and no field is derived from another.
 */
package com.milarel.passenger.data.entity;

public class ChooseOrderItemBean {

    /**
     * Four String fields share one declaration. isGTOneDay is text, not a boolean, so callers must
     * compare its value.
     */
    private String startAddress, orderNo, orderId, isGTOneDay;
    /**
     * Both type codes are ints that default to 0 when unset, so an unset code cannot be told from
     * a real code of 0.
     */
    private int bigTypeId;
    private int smallTypeId;
    private String complainLogId;
    private String endAddress;
    /**
     * memberId is a long that defaults to 0, while isMember beside it is a String flag rather than
     * a boolean.
     */
    private long memberId;
    private String isMember;
    private ChooseOrderItemMemberInfoBean memberInfo;
    private String behindTitle;

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    /**
     * Declared between the accessors. As a long it defaults to 0 until setDepartureTime runs, and
     * its unit is whatever the caller stores.
     */
    private long departureTime;

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public ChooseOrderItemDriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(ChooseOrderItemDriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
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

    public String getIsGTOneDay() {
        return isGTOneDay;
    }

    public void setIsGTOneDay(String isGTOneDay) {
        this.isGTOneDay = isGTOneDay;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public String getComplainLogId() {
        return complainLogId;
    }

    public void setComplainLogId(String complainLogId) {
        this.complainLogId = complainLogId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public ChooseOrderItemMemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(ChooseOrderItemMemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getBehindTitle() {
        return behindTitle;
    }

    public void setBehindTitle(String behindTitle) {
        this.behindTitle = behindTitle;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getCarLineDesc() {
        return carLineDesc;
    }

    public void setCarLineDesc(String carLineDesc) {
        this.carLineDesc = carLineDesc;
    }

    /**
     * These come last in the class but are ordinary instance fields. driverInfo backs
     * getDriverInfo near the top and stays null until set.
     */
    private int lineType;
    private String carLineDesc;
    private ChooseOrderItemDriverInfoBean driverInfo;
}
