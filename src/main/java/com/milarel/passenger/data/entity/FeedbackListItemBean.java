package com.milarel.passenger.data.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 反馈记录（与投诉记录同形）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackListItemBean extends ComplainLogItemBean {
    private String feedbackLogId;
}
