/*
 * Wraps a showList of CityLineTypeItemBean; the getter returns the stored reference, which is null
 * until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CityLineTypeBean {
    private List<CityLineTypeItemBean> showList;

    public List<CityLineTypeItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CityLineTypeItemBean> showList) {
        this.showList = showList;
    }
}
