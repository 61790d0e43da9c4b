/*
 * Wraps one showList of CarBrandListItemBean, returned by reference and null until setShowList is
 * called.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CarBrandListBean {
    private List<CarBrandListItemBean> showList;

    public List<CarBrandListItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CarBrandListItemBean> showList) {
        this.showList = showList;
    }
}
