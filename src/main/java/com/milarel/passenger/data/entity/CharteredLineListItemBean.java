package com.milarel.passenger.data.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 包车线路（带说明和图片）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CharteredLineListItemBean extends CharterCarLineItemBean {
    // 说明
    private String explain;
    private String picUrl;
}
