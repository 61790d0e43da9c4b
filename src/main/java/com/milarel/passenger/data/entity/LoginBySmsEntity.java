package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 短信登录结果
 */
@Data
public class LoginBySmsEntity {
    private String memberId;
    private String token;
    private String secret;
}
