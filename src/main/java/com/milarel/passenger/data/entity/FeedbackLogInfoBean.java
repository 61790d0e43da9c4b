package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 反馈详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackLogInfoBean extends ComplainLogInfoBean {
    // 图片
    private List<String> picList;
}
