/*
 * Describes one recharge option. It pairs display strings for the top-up and bonus amounts with
 * their numeric values, and adds a tag value and a selection flag. All fields are set through one
 * constructor and changed through setters, and nothing here checks that the strings and numbers
 * agree.
 */
package com.milarel.passenger.data.entity;

public class RechargeValueBean {

    /**
     * 充值金额（元）
     */
    private String originalPrice;

    /**
     * 赠送金额（元）
     */
    private String givingPrice;

    /**
     * 充值的金额数值
     */
    private double originalPriceValue;

    /**
     * 赠送的金额数值
     */
    private double givingPriceValue;

    /**
     * 标记的金额数值
     */
    private double tagValue;

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * Takes every field at once, and there is no no-argument constructor, so callers must supply
     * all six values.
     */
    public RechargeValueBean(String originalPrice, String givingPrice, double originalPriceValue, double givingPriceValue, double tagValue, boolean isSelected) {
        this.originalPrice = originalPrice;
        this.givingPrice = givingPrice;
        this.originalPriceValue = originalPriceValue;
        this.givingPriceValue = givingPriceValue;
        this.tagValue = tagValue;
        this.isSelected = isSelected;

    }


    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGivingPrice() {
        return givingPrice;
    }

    public void setGivingPrice(String givingPrice) {
        this.givingPrice = givingPrice;
    }

    public double getOriginalPriceValue() {
        return originalPriceValue;
    }

    public void setOriginalPriceValue(double originalPriceValue) {
        this.originalPriceValue = originalPriceValue;
    }

    public double getGivingPriceValue() {
        return givingPriceValue;
    }

    public void setGivingPriceValue(double givingPriceValue) {
        this.givingPriceValue = givingPriceValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getTagValue() {
        return tagValue;
    }

    /**
     * tagValue is stored as given; neither this setter nor the constructor relates it to
     * originalPriceValue or givingPriceValue.
     */
    public void setTagValue(double tagValue) {
        this.tagValue = tagValue;
    }
}
