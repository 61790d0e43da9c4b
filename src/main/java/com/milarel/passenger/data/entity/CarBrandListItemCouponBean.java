/*
 * Holds one coupon's fixed-amount and percentage figures together with its couponMemberId. The
 * six-argument constructor sets every field at once, and setters can change them later.
 */
package com.milarel.passenger.data.entity;

public class CarBrandListItemCouponBean {
    /**
     * This is the only constructor, so every instance needs all six values. No field is checked or
     * derived; for example, percent and percentAmount are stored as passed even if they disagree.
     */
    public CarBrandListItemCouponBean(String couponMemberId, int couponType, double amount, double baseAmount, double percent, double percentAmount) {
        this.couponMemberId = couponMemberId;
        this.couponType = couponType;
        this.amount = amount;
        this.baseAmount = baseAmount;
        this.percent = percent;
        this.percentAmount = percentAmount;
    }

    private String couponMemberId;
    /**
     * An int code kept as given; this class never branches on it.
     */
    private int couponType;
    private double amount;
    private double baseAmount;
    private double percent;
    private double percentAmount;

    public String getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
    }
}
