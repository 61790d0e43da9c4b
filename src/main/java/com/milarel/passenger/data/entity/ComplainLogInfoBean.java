package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 投诉详情
 */
@Data
public class ComplainLogInfoBean {
    // 内容
    private String content;
    // 0-处理中 1-已处理
    private int status;
    private long updatedTime;
    // 回复
    private String replyContent;
    private long replyTime;
}
