package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 投诉记录
 */
@Data
public class ComplainLogItemBean {
    private String complainLogId;
    private String content;
    private int status;
    private long updatedTime;
}
