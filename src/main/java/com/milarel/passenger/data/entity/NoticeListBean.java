/*
 * Holds the list of notice items as showList, stored and returned by reference through its getter
 * and setter.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class NoticeListBean {

    private List<NoticeInfoBean> showList;

    public List<NoticeInfoBean> getShowList() {
        return showList;
    }

    public void setShowList(List<NoticeInfoBean> showList) {
        this.showList = showList;
    }
}
