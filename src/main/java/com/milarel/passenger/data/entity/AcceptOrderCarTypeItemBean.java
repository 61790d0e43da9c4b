package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 车型
 */
@Data
public class AcceptOrderCarTypeItemBean {
    // 车型id
    private String carTypeId;
    // 车型名称
    private String carTypeName;
    // 业务小类型id
    private int smallTypeId;
}
