/*
 * Holds the goods type names to show, with Lombok-generated accessors.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

/**
 * Description: <货物类型数据>
 */
@Data
public class GoodsTypeBean {
    private List<String> showList;
}
