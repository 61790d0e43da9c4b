package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 匹配的专线
 */
@Data
public class SuitableLineBean {
    private String lineId;
}
