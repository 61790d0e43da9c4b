package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 发布行程结果
 */
@Data
public class ReleaseTripBean {
    private String orderId;
}
