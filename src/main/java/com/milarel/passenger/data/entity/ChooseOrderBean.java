/*
 * Wraps an orderList of ChooseOrderItemBean entries; get and set pass the list reference through
 * unchanged.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class ChooseOrderBean {
    private List<ChooseOrderItemBean> orderList;

    public List<ChooseOrderItemBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<ChooseOrderItemBean> orderList) {
        this.orderList = orderList;
    }
}
