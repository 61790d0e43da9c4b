package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 行程的司机信息
 */
@Data
public class ChooseOrderItemDriverInfoBean {
    private String headPortrait;
    private String nickName;
    private String phone;
    // 评分
    private String score;
    // 接单数
    private int orderNumber;
    private String carColor;
    private String plateNo;
}
