/*
 * Carries one coupon's data as plain fields with paired getters and setters and no logic: text,
 * member ids, type codes, two times and several amounts.
 */
package com.milarel.passenger.data.entity;

public class MyCouponListItemBean {
    private String detail;
    private String title;
    /**
     * percent and percentAmount are separate doubles, and nothing here derives one from the other,
     * so whoever fills the object must set both.
     */
    private double percent;
    private String memberId;
    private int couponType;
    private double percentAmount;
    /**
     * beginTime and endTime are raw long values with no unit or ordering check, and an unset one
     * reads as 0.
     */
    private long beginTime;
    private long endTime;
    private double baseAmount;
    /**
     * bigTypeId is an int while smallTypeId is a String, so callers compare the two type ids
     * differently.
     */
    private int bigTypeId;
    private String smallTypeId;
    /**
     * isExpireSoon is a String rather than a boolean, so callers must compare its text, and it is
     * null when never set.
     */
    private String isExpireSoon;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error; unset amounts read as
     * 0.0.
     */
    private double amount;
    /**
     * couponMemberId is stored apart from memberId, and nothing here links the two.
     */
    private String couponMemberId;

    public String getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsExpireSoon() {
        return isExpireSoon;
    }

    public void setIsExpireSoon(String isExpireSoon) {
        this.isExpireSoon = isExpireSoon;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(String smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }
}
