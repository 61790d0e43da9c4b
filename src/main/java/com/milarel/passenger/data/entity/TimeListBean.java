/*
 * Groups day entries of time choices with a shown time and two tip texts.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class TimeListBean {

    private List<TimeListItemBean> showList;
    private long showTime;
    private String showTip;
    private String timeTip;
}
