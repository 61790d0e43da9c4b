/*
 * Holds one recently used line's ids, start and end names, detailed addresses and coordinates,
 * with accessors generated by Lombok @Data.
 */
package com.milarel.passenger.data.entity.specialline;

import lombok.Data;

@Data
public class RecentlyLineItemBean {
    private String lineId;
    private String specialAreaId;
    //起点名
    private String startAddress;
    private String startAreaSiteId;
    //终点名
    private String endAddress;
    //终点详细地址
    private String endAddressDetail;
    private String endAreaSiteId;


    /**
     * 起点经纬度
     */
    private double startLongitude;

    /**
     * A primitive double, so an unset coordinate reads as 0.0, never null.
     */
    private double startLatitude;

    /**
     * 终点经纬度
     */
    private double endLongitude;

    private double endLatitude;

    /**
     * 起点详细地址
     */
    private String startAddressDetail;
}
