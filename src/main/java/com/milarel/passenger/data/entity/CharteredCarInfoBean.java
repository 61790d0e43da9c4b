package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 包车报价
 */
@Data
public class CharteredCarInfoBean {
    // 包车线路id
    private String carLineId;
    // 包车说明
    private String charteredCarDesc;
    private double totalAmount;
}
