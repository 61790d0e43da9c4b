/*
 * Pairs a date value with its list of time slots, with Lombok getters and setters.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimeListBeanV2 {

    private long timeDate;
    private List<TimeListItemBeanV2> timeList;

}
