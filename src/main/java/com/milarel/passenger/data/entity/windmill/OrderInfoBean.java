/*
 * Groups the parts of one order's detail into a single holder: the driver, the member, an
 * evaluation, the same-trip carpool data and the order itself as an OrderBean. Each part is a
 * separate object with its own accessor pair, and any part stays null until it is set.
 */
package com.milarel.passenger.data.entity.windmill;

import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;

public class OrderInfoBean {

    private DriverBean driver;
    private MemberBean member;
    private QueryDetailEvaluateBean evaluate;
    private SameTripOrderBean sameTripOrder;
    private OrderBean order;

    public SameTripOrderBean getSameTripOrder() {
        return sameTripOrder;
    }

    public void setSameTripOrder(SameTripOrderBean sameTripOrder) {
        this.sameTripOrder = sameTripOrder;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public QueryDetailEvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(QueryDetailEvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

}
