/*
 * Pairs a firstChar string with a list of CitysBean, with accessors generated by Lombok.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class AreaByBigTypeItemBean {
    private String firstChar;
    private List<CitysBean> citys;
}
