/*
 * Holds the list of coupon items as showList, storing and returning the caller's list reference;
 * the getter yields null until the setter runs.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class MyCouponListBean {

    private List<MyCouponListItemBean> showList;

    public List<MyCouponListItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<MyCouponListItemBean> showList) {
        this.showList = showList;
    }
}
