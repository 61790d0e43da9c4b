package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 顺风车订单的乘客
 */
@Data
public class MemberBean {
    private String phone;
}
