/*
 * Wraps the list of special-line items as showList, and Lombok @Data adds accessors, equals and
 * hashCode.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class SpecialLineListBean {

    private List<SpecialLineListItemBean> showList;

}
