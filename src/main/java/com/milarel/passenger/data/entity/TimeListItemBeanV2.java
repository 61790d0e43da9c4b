/*
 * Describes one time slot by hour, minute and timestamp, with seat text and a selection flag.
 */
package com.milarel.passenger.data.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimeListItemBeanV2 {

    private String seatDesc;
    /**
     * Since this is a String, Lombok names its getter getIsSeat().
     */
    private String isSeat;
    private int hour;
    private int minute;
    private long seatTime;
    private boolean isSelected;
}
