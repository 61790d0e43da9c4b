/*
 * Holds one end special area's id, name and site address, with Lombok accessors.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class EndSpecialAreaItemBean {
    private String endSpecialAreaId;
    private String endSpecialAreaName;
    private String siteAddress;
}
