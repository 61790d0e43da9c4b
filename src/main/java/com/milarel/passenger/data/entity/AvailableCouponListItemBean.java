/*
 * Carries one coupon entry as a mutable bean. The constructor fixes only couponMemberId and
 * bigTypeId; every other field keeps its Java default (false, 0, 0.0 or null) until a setter runs.
 * A selection flag sits beside the coupon data so a list can mark entries. Nothing here checks
 * values or ties fields together, so amount, percent, percentAmount and baseAmount are stored
 * exactly as given.
 */
package com.milarel.passenger.data.entity;

public class AvailableCouponListItemBean {
    /**
     * The constructor does not set this, so it starts false; isSelected and setSelected follow
     * boolean naming, so the property reads as selected.
     */
    private boolean isSelected;

    private String couponMemberId;
    private String title;

    /**
     * Kept as a String rather than a boolean, so callers must compare its text; it stays null
     * until setIsExpireSoon is called.
     */
    private String isExpireSoon;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so any code that builds
     * an instance must supply both values.
     */
    public AvailableCouponListItemBean(String couponMemberId, int bigTypeId) {
        this.couponMemberId = couponMemberId;
        this.bigTypeId = bigTypeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    /**
     * These fields are declared after the accessors that use them, which Java allows. Each keeps
     * its default until set; for example, endTime reads 0 when never assigned.
     */
    private int bigTypeId;
    private int couponType;
    private String smallTypeId;
    private String detail;
    private long beginTime;
    private long endTime;
    private String memberId;
    private double amount;
    private double percentAmount;
    private double percent;
    private double baseAmount;

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }
}
