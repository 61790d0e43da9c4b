/*
 * Describes one parcel site with coordinates, names, ids and tip text; @Data generates its
 * accessors and equality methods.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class ParcelLineInfoBean {

    private String parcelAreaId;
    /**
     * Latitude and longitude are doubles that default to 0.0, so a site whose coordinates were
     * never set reads as the point 0,0.
     */
    private double siteLatitude;
    private String siteName;
    private String siteAddress;
    private String remark;
    private double siteLongitude;
    private String areaSiteId;
    private String timeTip;
}
