/*
 * Mutable record of one order's status, amount, ID, type and same-trip details, with a getter and
 * setter per field and a toString for logging. Its field names match the keys of the "order"
 * object that OrderStatusSender writes by hand.
 */
package com.milarel.passenger.module.im.bean;

/**
 * 描述：订单信息对象
 */
public class IMOrderBean {
    private int status;
    /**
     * OrderStatusSender writes 0 here.
     */
    private double amount;
    private String orderId;
    /**
     * OrderStatusSender writes 5 here.
     */
    private int bigType;
    /**
     * Set only for same-trip orders; sendOrderStatus writes an empty string here.
     */
    private String sameTripOrderId;
    /**
     * Paired with sameTripOrderId and likewise empty in messages from sendOrderStatus.
     */
    private String sameTripMemberPhone;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public String getSameTripOrderId() {
        return sameTripOrderId;
    }

    public void setSameTripOrderId(String sameTripOrderId) {
        this.sameTripOrderId = sameTripOrderId;
    }

    public String getSameTripMemberPhone() {
        return sameTripMemberPhone;
    }

    public void setSameTripMemberPhone(String sameTripMemberPhone) {
        this.sameTripMemberPhone = sameTripMemberPhone;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not; a null string field
        // prints as the text null.
        return "IMOrderBean{" +
                "status=" + status +
                ", amount=" + amount +
                ", orderId='" + orderId + '\'' +
                ", bigType=" + bigType +
                ", sameTripOrderId='" + sameTripOrderId + '\'' +
                ", sameTripMemberPhone='" + sameTripMemberPhone + '\'' +
                '}';
    }
}
