package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 车主确认出发提示
 */
@Data
public class DriverConfirmGoTipBean {
    // Y/N
    private String isNeedTip;
    private String tip;
}
