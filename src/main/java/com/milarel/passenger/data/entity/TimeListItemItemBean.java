package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 可选时间段
 */
@Data
public class TimeListItemItemBean {
    private String hour;
    private String minute;
    private List<String> mins;
    // Y-已满
    private String isFull;
}
