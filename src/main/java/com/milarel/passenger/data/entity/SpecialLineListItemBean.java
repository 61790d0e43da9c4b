/*
 * Carries one special line's listing data: its name, start, middle and end areas, minimum amount,
 * discount, status and label, and Lombok @Data generates accessors and equality.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class SpecialLineListItemBean {

    private double minAmount;
    private String lineId;
    private String lineName;
    private int discount;
    private String remark;
    private String startAreaName;
    private int status;
    private String endAreaName;
    private List<String> middleAreaList;
    private String activityLabel;
}
