/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for this list of parcel line
 * items.
 */
package com.milarel.passenger.data.entity;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ParcelIndexLineListBean {
    private ArrayList<ParcelIndexLineListItemBean> showList;
}
