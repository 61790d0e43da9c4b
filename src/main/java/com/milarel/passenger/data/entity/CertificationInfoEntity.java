package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 实名认证信息
 */
@Data
public class CertificationInfoEntity {
    // 真实姓名
    private String realName;
    // 身份证号
    private String idCardNo;
    // 身份证照片
    private String idCardUrl;
}
