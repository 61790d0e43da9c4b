/*
 * Holds one day's label, its time entries and a selection flag.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class TimeListItemBean {

    private String day;
    private List<TimeListItemItemBean> timeList;
    /**
     * For a boolean named with an is prefix, Lombok generates isSelcted() and setSelcted().
     */
    private boolean isSelcted;

}
