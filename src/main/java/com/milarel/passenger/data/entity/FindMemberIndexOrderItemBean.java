package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 首页进行中订单
 */
@Data
public class FindMemberIndexOrderItemBean {
    private String orderId;
    // 10-无需提示
    private int sortStatus;
}
