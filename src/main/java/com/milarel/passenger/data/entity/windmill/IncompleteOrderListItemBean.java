package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 未完成的顺风车订单
 */
@Data
public class IncompleteOrderListItemBean {
    private String orderId;
    // 1-乘客 2-车主
    private int type;
    private int status;
    private long departureTime;
    private String startAddress;
    private String endAddress;
}
