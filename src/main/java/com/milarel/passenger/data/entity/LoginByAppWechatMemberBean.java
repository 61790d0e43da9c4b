package com.milarel.passenger.data.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信登录的会员信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginByAppWechatMemberBean extends LoginBySmsEntity {
    private String phone;
}
