/*
 * Wraps the feedback log entries as one list object; the getter returns the stored list itself, so
 * changes to it show through the bean.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

/**
 * 意见反馈列表数据
 */
public class FeedbackListBean {
    private List<FeedbackListItemBean> feedbackLogList;

    public List<FeedbackListItemBean> getFeedbackLogList() {
        return feedbackLogList;
    }

    public void setFeedbackLogList(List<FeedbackListItemBean> feedbackLogList) {
        this.feedbackLogList = feedbackLogList;
    }
}
