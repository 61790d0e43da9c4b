/*
 * Holds one car brand option as a mutable bean: a price in amount, identifiers, text fields and an
 * optional CarBrandListItemCouponBean, each with a plain getter and setter. Nothing here combines
 * amount with the coupon, so any discounted price must be worked out by callers.
 */
package com.milarel.passenger.data.entity;

public class CarBrandListISubtemBean {
    /**
     * This is the only numeric field, and it defaults to 0.0 when unset.
     */
    private double amount;
    private String carBrandId;
    /**
     * Flags such as isBan and isOnlinePay are Strings, so their meaning depends on the text the
     * caller stores.
     */
    private String isBan;
    private String remark;
    private String carPriceId;
    /**
     * These counts are held as Strings, not numbers, so any arithmetic needs parsing first.
     */
    private String peopleNum, luggageNum;
    private String isOnlinePay;
    private String picUrl;
    private String brandName;
    /**
     * Stays null when no coupon is attached, so check it before reading its amounts.
     */
    private CarBrandListItemCouponBean coupon;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public CarBrandListItemCouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CarBrandListItemCouponBean coupon) {
        this.coupon = coupon;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getIsBan() {
        return isBan;
    }

    public void setIsBan(String isBan) {
        this.isBan = isBan;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCarPriceId() {
        return carPriceId;
    }

    public void setCarPriceId(String carPriceId) {
        this.carPriceId = carPriceId;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getLuggageNum() {
        return luggageNum;
    }

    public void setLuggageNum(String luggageNum) {
        this.luggageNum = luggageNum;
    }

    public String getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(String isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }
}
