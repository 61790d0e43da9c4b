/*
 * Wraps one list of AreaByBigTypeItemBean entries, with Lombok @Data generating its accessors.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class AreaByBigTypeBean {
    private List<AreaByBigTypeItemBean> showList;
}
