package com.milarel.passenger.data.entity.windmill;

import lombok.Data;

/**
 * 行程途经地址
 */
@Data
public class MapAddressItemInfoBean {
    private String address;
    private double latitude;
    private double longitude;
}
