package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 提现记录
 */
@Data
public class WithdrawListItemBean {
    private long driverWithdrawDetailId;
    private double amount;
    private long createdTime;
    private int status;
}
