package com.milarel.passenger.data.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * 消息
 */
@Data
public class NoticeInfoBean implements Serializable {
    private String noticeId;
    private String title;
    private String content;
    private String picUrl;
    // Y/N
    private String isUnread;
    private long createdTime;
    // 1-网页 2-应用内
    private int redirectType;
    private String redirectUrl;
}
