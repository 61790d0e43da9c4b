package com.milarel.passenger.data.entity;

import com.amap.api.maps.model.LatLng;
import lombok.Data;

/**
 * 首页叫车面板
 */
@Data
public class PanelItemEntity {
    // 0-现在 1-预约
    private int type;
    // 预约时间文案
    private String appointmentTime;
    // 上车地点
    private String upAddress;
    private LatLng upLatLng;
    // 下车地点
    private String downAddress;
    // 乘车人
    private String passengerName;
    private String passengerPhone;

    public PanelItemEntity(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
