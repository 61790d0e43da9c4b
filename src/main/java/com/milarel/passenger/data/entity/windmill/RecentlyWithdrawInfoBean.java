package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 最近提现的银行卡
 */
@Data
public class RecentlyWithdrawInfoBean {
    private String bankName;
    private String cardNo;
    private String cardHolder;
    // 开户行
    private String openingBank;
}
