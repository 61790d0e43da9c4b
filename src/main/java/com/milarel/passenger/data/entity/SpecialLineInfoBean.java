package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class SpecialLineInfoBean {

    private long departureTime;			// 发车时间
    private String passengerName;		// 乘客姓名
    private String passengerPhone;			// 乘客电话
    private double siteLatitude;		// 站点纬度
    private int maxSeatNum; // 剩余座位
    private String siteName;			// 站点名称
    private String specialAreaId;			// 区域ID
    private double siteLongitude;		// 站点经度
    private String areaSiteId;		// 站点ID
    private String siteAddress; // 站点描述
    private String remark;  // 线路描述
    private String startAreaName;              // 上车点
    private String endAreaName;  // 终点站名称
    private String lineId;  // 线路ID

}
