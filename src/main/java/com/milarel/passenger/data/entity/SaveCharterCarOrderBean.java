package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 包车下单结果
 */
@Data
public class SaveCharterCarOrderBean {
    private String orderId;
}
