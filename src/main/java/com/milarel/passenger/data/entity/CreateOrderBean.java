/*
 * Holds the result of creating an order: type ids, order number and id, showDispatchTime, member
 * id and status codes.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * Description: <创建订单返回>
 */
@Data
public class CreateOrderBean {
    private int bigTypeId;
    private String orderNo;
    private String orderId;
    private int smallTypeId;
    private int showDispatchTime;
    private String memberId;
    private int status;
    private int payChannel;
    private int payStatus;

    /**
     * Sets seven fields; payChannel and payStatus stay 0 until their Lombok setters are called.
     */
    public CreateOrderBean(int bigTypeId, String orderNo, String orderId, int smallTypeId, int showDispatchTime,
            String memberId, int status) {
        this.bigTypeId = bigTypeId;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.smallTypeId = smallTypeId;
        this.showDispatchTime = showDispatchTime;
        this.memberId = memberId;
        this.status = status;
    }
}
