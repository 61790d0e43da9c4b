package com.milarel.passenger.module.im.bean;

import lombok.Data;

/**
 * 司机端推送的司机信息
 */
@Data
public class IMDriverBean {
    private String phone;
    private String nickName;
    private String plateNo;
}
