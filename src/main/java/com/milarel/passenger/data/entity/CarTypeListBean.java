/*
 * Wraps a showList of CarTypeListItemBean, stored and returned by reference with no null check.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CarTypeListBean {
    private List<CarTypeListItemBean> showList;

    public List<CarTypeListItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CarTypeListItemBean> showList) {
        this.showList = showList;
    }
}
