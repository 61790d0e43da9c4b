package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 包车线路
 */
@Data
public class CharterCarLineItemBean {
    private String lineId;
    private String lineName;
    private String remark;
    // 1-单程 2-往返/日租
    private int type;
}
