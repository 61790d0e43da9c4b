/*
 * Holds one list of bill items; the setter keeps the given list reference, and the getter returns
 * that same list, or null if none was set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class MyBillListBean {

    private List<MyBillListItemBean> billList;

    public List<MyBillListItemBean> getBillList() {
        return billList;
    }

    public void setBillList(List<MyBillListItemBean> billList) {
        this.billList = billList;
    }
}
