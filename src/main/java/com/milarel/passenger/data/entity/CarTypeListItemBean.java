package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 车型
 */
@Data
public class CarTypeListItemBean {
    private String carTypeId;
    private String carTypeName;
}
