/*
 * Describes one station or airport service point with its area ids, name, address, coordinates and
 * usability flag. Two constructors build an item from an area id whose meaning depends on
 * useScope. Lombok also supplies a no-argument constructor plus accessors, equals, hashCode and
 * toString.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class SiteListItemBean {

    /**
     * 车站id
     */
    private String areaSiteId;

    /**
     * 车站服务区域id
     */
    private String specialAreaId;

    /**
     * 车站服务区域名称
     */
    private String specialAreaName;

    /**
     * 车站名称
     */
    private String siteName;

    /**
     * 服务类型
     */
    private int useScope;

    /**
     * 服务点状态
     */
    private int status;

    /**
     * 距离
     */
    private double distance;

    /**
     * 地址
     */
    private String address;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * parcelAreaId为包裹服务区域id
     */
    private String parcelAreaId;

    /**
     * 包裹服务区域名称
     */
    private String parcelAreaName;

    /**
     * 起始区域id
     */
    private String startAreaId;

    /**
     * 当前机场车站是否可使用
     */
    private String isCanUse;

    /**
     * When useScope is 8 the areaId goes into parcelAreaId, otherwise into specialAreaId, so
     * exactly one of the two is set; for example, useScope 8 with areaId "A" leaves specialAreaId
     * null. useScope itself is not stored, so that field stays 0.
     */
    public SiteListItemBean(int useScope, String areaId, String areaSiteId, String siteName, String address, double longitude, double latitude) {
        if (useScope == 8) {
            this.parcelAreaId = areaId;
        } else {
            this.specialAreaId = areaId;
        }
        this.areaSiteId = areaSiteId;
        this.siteName = siteName;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Uses the same areaId mapping as the shorter constructor and also stores isCanUse; status,
     * distance and the area name fields stay at their defaults.
     */
    public SiteListItemBean(int useScope, String areaId, String areaSiteId, String siteName, String address, double longitude, double latitude, String isCanUse) {
        if (useScope == 8) {
            this.parcelAreaId = areaId;
        } else {
            this.specialAreaId = areaId;
        }
        this.areaSiteId = areaSiteId;
        this.siteName = siteName;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isCanUse = isCanUse;
    }
}
