/*
 * Wraps one list of AreaAddressListItemBean entries; the getter hands back the stored reference as
 * is, and it is null until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class AreaAddressListBean {
    private List<AreaAddressListItemBean> showList;

    public List<AreaAddressListItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<AreaAddressListItemBean> showList) {
        this.showList = showList;
    }
}
