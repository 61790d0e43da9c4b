package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 区域地址
 */
@Data
public class AreaAddressListItemBean {
    // 地址名称
    private String addressName;
    private double latitude;
    private double longitude;
}
