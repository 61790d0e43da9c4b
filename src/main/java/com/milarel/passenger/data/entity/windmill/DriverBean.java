package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 顺风车订单的车主
 */
@Data
public class DriverBean {
    private String phone;
}
