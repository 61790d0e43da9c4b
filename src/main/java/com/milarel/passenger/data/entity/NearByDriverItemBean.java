package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 附近司机
 */
@Data
public class NearByDriverItemBean {
    // 车标
    private String iconPath;
    private double latitude;
    private double longitude;
    private String bigTypeId;
    // 车头方向
    private float rotate;
}
