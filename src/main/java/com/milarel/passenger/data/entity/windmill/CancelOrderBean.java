/*
 * Groups four string values used when cancelling an order: a same-trip order id and phone numbers
 * for the same-trip member, the driver and the member. Each is read and written directly with no
 * validation, so any unset field stays null.
 */
package com.milarel.passenger.data.entity.windmill;

public class CancelOrderBean {

    /**
     * sameTripOrderId : 同行状态订单号
     * sameTripMemberPhone : 同行状态用户手机
     * driverPhone : 司机号码
     * memberPhone : 用户号码
     */

    private String sameTripOrderId;
    /**
     * Phone numbers are kept as strings, so leading zeros or a leading plus sign survive intact.
     */
    private String sameTripMemberPhone;
    private String driverPhone;
    private String memberPhone;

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

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }
}
