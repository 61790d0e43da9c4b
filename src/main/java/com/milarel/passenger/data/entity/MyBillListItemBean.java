package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 账单
 */
@Data
public class MyBillListItemBean {
    private double amount;
    private long createdTime;
    private String text;
}
