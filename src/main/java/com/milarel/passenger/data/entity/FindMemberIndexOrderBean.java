/*
 * Wraps one FindMemberIndexOrderItemBean under order, which stays null until setOrder is called.
 */
package com.milarel.passenger.data.entity;

public class FindMemberIndexOrderBean {
    private FindMemberIndexOrderItemBean order;

    public FindMemberIndexOrderItemBean getOrder() {
        return order;
    }

    public void setOrder(FindMemberIndexOrderItemBean order) {
        this.order = order;
    }
}
