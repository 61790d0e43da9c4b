/*
 * Describes one parcel line by id, start and end area names, an isOpen string and a remark, with
 * Lombok generating its accessors.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class ParcelIndexLineListItemBean {
    private String isOpen;
    private String lineId;
    private String remark;
    private String startAreaName;
    private String endAreaName;
}
