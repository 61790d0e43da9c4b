package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 线路类型
 */
@Data
public class CityLineTypeItemBean {
    private String name;
    private boolean select;
}
