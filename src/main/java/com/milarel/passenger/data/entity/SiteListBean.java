/*
 * Holds a list of station sites together with area ids, a selected site id and an auto-choose
 * flag.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SiteListBean {
    /**
     * 车站/机场服务区域id
     */
    private String directSpecialAreaId;
    /**
     * 是否自动选择网点
     */
    private String isDirectChoose;
    /**
     * 选择的车站(服务点)id
     */
    private long directAreaSiteId;
    /**
     * 车站信息
     */
    private List<SiteListItemBean> siteList;

    /**
     * 包裹服务区域id(parcelAreaId)
     */
    private String directParcelAreaId;
}
