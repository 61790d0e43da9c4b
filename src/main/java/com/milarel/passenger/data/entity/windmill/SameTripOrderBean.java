/*
 * Groups the orders that share one carpool trip: a carpool order id, the isShowAdd text flag and a
 * list of OrderListBean entries.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

public class SameTripOrderBean {

    /**
     * isShowAdd : 0
     * carpoolOrderId : 99bc0d8b2df047b7bbd8c8bd559a0546
     */

    private String isShowAdd;
    private String carpoolOrderId;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits to it
     * show in this bean; it is null until set.
     */
    private List<OrderListBean> orderList;

    public String getIsShowAdd() {
        return isShowAdd;
    }

    public void setIsShowAdd(String isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    public String getCarpoolOrderId() {
        return carpoolOrderId;
    }

    public void setCarpoolOrderId(String carpoolOrderId) {
        this.carpoolOrderId = carpoolOrderId;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

}
