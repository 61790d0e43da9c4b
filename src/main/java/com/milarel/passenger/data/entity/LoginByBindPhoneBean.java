package com.milarel.passenger.data.entity;

/**
 * 绑定手机登录结果
 */
public class LoginByBindPhoneBean extends LoginBySmsEntity {

}
