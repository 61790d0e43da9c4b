package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 同行订单
 */
@Data
public class OrderListBean {
    private String orderId;
}
