/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for a start site's
 * coordinates, ids, name, address, direct flag and end special areas.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class IndexStartSiteBean {
    private double siteLatitude;
    private String siteId;
    private String siteName;
    private String startSpecialAreaId;
    private String isDirect;
    private double siteLongitude;
    private List<EndSpecialAreaItemBean> endSpecialAreaList;
    private String siteAddress;
}
