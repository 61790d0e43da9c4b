/*
 * Wraps a showList of CityLineShowItemListBean, passed through by reference and null until
 * setShowList runs.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CityLineShowListBean {
    private List<CityLineShowItemListBean> showList;

    public List<CityLineShowItemListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CityLineShowItemListBean> showList) {
        this.showList = showList;
    }
}
