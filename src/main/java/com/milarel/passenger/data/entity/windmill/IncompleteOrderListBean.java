/*
 * Wraps the list of incomplete order items as one object. The list stays null until set, so
 * callers should expect null as well as empty.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

/**
 * 未完成行程
 */
public class IncompleteOrderListBean {

    private List<IncompleteOrderListItemBean> incompleteOrderList;

    public List<IncompleteOrderListItemBean> getIncompleteOrderList() {
        return incompleteOrderList;
    }

    public void setIncompleteOrderList(List<IncompleteOrderListItemBean> incompleteOrderList) {
        this.incompleteOrderList = incompleteOrderList;
    }
}
