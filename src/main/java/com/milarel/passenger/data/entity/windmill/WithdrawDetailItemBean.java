package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 提现详情
 */
@Data
public class WithdrawDetailItemBean {
    private String cardNo;
    private String bankName;
    private String cardHolder;
    private double amount;
    // 手续费
    private double cashFee;
    private long createdTime;
    private long auditTime;
    private int status;
    private String remark;
}
