/*
 * Wraps one list of AvailableCouponListItemBean entries; get and set pass the same list reference
 * through with no copy or null check.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class AvailableCouponListBean {
    private List<AvailableCouponListItemBean> showList;

    public List<AvailableCouponListItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<AvailableCouponListItemBean> showList) {
        this.showList = showList;
    }
}
