package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 微信支付参数
 */
@Data
public class WechatPayInfoBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
