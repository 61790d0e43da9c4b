package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 会员信息
 */
@Data
public class MemberInfoEntity {
    private String nickName;
    private String headImg;
    private String phone;
    private String realName;
    // 0-女 1-男
    private int gender;
    private long birthday;
    // Y/N
    private String isCarpoolDriver;
    // Y/N
    private String isBindQQ;
    // Y/N
    private String isBindWx;
    // Y/N
    private String isCertificate;
    private MemberLevelEntity memberLevel;
}
