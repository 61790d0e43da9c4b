package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 专线线路
 */
@Data
public class LineItemBean {
    private String lineId;
    private String startAreaName;
    private String endAreaName;
}
