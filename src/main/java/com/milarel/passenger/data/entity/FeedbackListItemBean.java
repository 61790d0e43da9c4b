package com.milarel.passenger.data.entity;

/**
 * 反馈记录（与投诉记录同形）
 */
public class FeedbackListItemBean extends ComplainLogItemBean {

}
