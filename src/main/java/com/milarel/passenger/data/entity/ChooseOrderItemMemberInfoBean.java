package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 行程的乘客信息
 */
@Data
public class ChooseOrderItemMemberInfoBean {
    private String headImg;
    private String nickName;
    private String phone;
    // 评分
    private String orderGrade;
    // 出行次数
    private int orderNum;
}
