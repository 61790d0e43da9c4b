/*
 * Carries the WeChat payment details as one nested object, which stays null until setWechatPayInfo
 * is called.
 */
package com.milarel.passenger.data.entity;

public class PayInfoBean {


    /**
     * wechatPayInfo : {}
     */

    private WechatPayInfoBean wechatPayInfo;

    public WechatPayInfoBean getWechatPayInfo() {
        return wechatPayInfo;
    }

    public void setWechatPayInfo(WechatPayInfoBean wechatPayInfo) {
        this.wechatPayInfo = wechatPayInfo;
    }
}
