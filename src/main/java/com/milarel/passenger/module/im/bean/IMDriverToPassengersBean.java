/*
 * Holds one order and one driver as a single record, matching the top-level "order" and "driver"
 * keys of the message text built by OrderStatusSender; toString joins the two parts' own toString
 * output.
 */
package com.milarel.passenger.module.im.bean;

/**
 * 描述：司机端订单信息对象
 */

public class IMDriverToPassengersBean {

    private IMOrderBean order;

    private IMDriverBean driver;

    public IMOrderBean getOrder() {
        return order;
    }

    public void setOrder(IMOrderBean order) {
        this.order = order;
    }

    public IMDriverBean getDriver() {
        return driver;
    }

    public void setDriver(IMDriverBean driver) {
        this.driver = driver;
    }

    @Override
    public String toString() {
        // Calls toString on both fields directly, so order and driver must both be set before this
        // runs.
        return "IMDriverToPassengersBean{" +
                "order=" + order.toString() +
                ", driver=" + driver.toString() +
                '}';
    }
}
