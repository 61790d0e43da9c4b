/*
 * Wraps the list of recharge configuration items, exposed through a plain getter and setter with
 * no copying or null checks.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class RechargeListBean {

    private List<RechargeListItemBean> rechargeConfigList;

    public List<RechargeListItemBean> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public void setRechargeConfigList(List<RechargeListItemBean> rechargeConfigList) {
        this.rechargeConfigList = rechargeConfigList;
    }
}
