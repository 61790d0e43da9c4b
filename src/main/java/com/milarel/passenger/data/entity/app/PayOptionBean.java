/*
 * One payment choice for display, holding its label and sub-label, an image resource, a pay type
 * code, whether it is selected and whether a recharge option shows; Lombok @Data adds the
 * accessors.
 */
package com.milarel.passenger.data.entity.app;

import lombok.Data;

@Data
public class PayOptionBean {

    private String text;
    private String subText;
    private int imageRes;
    private int payType;
    private boolean isSelect;
    private boolean showRechargeOption;

    public PayOptionBean(String text, String subText, int imageRes, int payType, boolean isSelect
            , boolean showRechargeOption) {
        this.text = text;
        this.subText = subText;
        this.imageRes = imageRes;
        this.payType = payType;
        this.isSelect = isSelect;
        this.showRechargeOption = showRechargeOption;
    }
}
