package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 未读消息
 */
@Data
public class UnreadNoticeBean {
    // Y/N
    private String isUnreadActivityNotice;
    // Y/N
    private String isUnreadSysNotice;
    // Y/N
    private String isUnfinishedOrder;
}
