package com.milarel.passenger.data.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * 搜索/常用地址
 */
@Data
public class SearchAddressItemBean implements Serializable {
    // 区域id
    private String areaId;
    private String areaName;
    private String poiId;
    // 地址名称
    private String simpleAddress;
    // 详细地址
    private String detailAddress;
    private double latitude;
    private double longitude;
    // 常用地址类型 1-家 2-公司
    private int type;
    // 是否是已保存的地址
    private boolean savedAddress;

    public SearchAddressItemBean() {
    }

    public SearchAddressItemBean(String areaId, int type, double longitude, double latitude, String simpleAddress, String detailAddress, String areaName) {
        this.areaId = areaId;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.simpleAddress = simpleAddress;
        this.detailAddress = detailAddress;
        this.areaName = areaName;
    }
}
