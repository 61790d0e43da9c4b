package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 充值档位
 */
@Data
public class RechargeListItemBean {
    // 充值金额
    private String price;
    // 赠送比例（%）
    private double percent;
    private boolean selected;
}
