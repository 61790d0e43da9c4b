package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 区域开通的业务
 */
@Data
public class ServiceByAreaBean {
    private String areaId;
    private String areaName;
    private double latitude;
    private double longitude;
    // 该区域开通的业务
    private List<ServiceByAreaItemBean> showList;
}
