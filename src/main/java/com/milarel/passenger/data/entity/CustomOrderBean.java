/*
 * Wraps a single ChooseOrderItemBean as order, which is null until setOrder is called.
 */
package com.milarel.passenger.data.entity;

public class CustomOrderBean{

    private ChooseOrderItemBean order;

    public ChooseOrderItemBean getOrder() {
        return order;
    }

    public void setOrder(ChooseOrderItemBean order) {
        this.order = order;
    }
}
