/*
 * Holds one group of CanInvoiceOrderItemBean orders with a departureDate string and a
 * monthSumAmount. The sum is only stored and never computed from orderList, so the two can
 * disagree if they are set separately.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CanInvoiceOrderShowListBean {
    private double monthSumAmount;
    /**
     * Stored as free text; no date parsing happens here.
     */
    private String departureDate;
    private List<CanInvoiceOrderItemBean> orderList;

    public double getMonthSumAmount() {
        return monthSumAmount;
    }

    public void setMonthSumAmount(double monthSumAmount) {
        this.monthSumAmount = monthSumAmount;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public List<CanInvoiceOrderItemBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CanInvoiceOrderItemBean> orderList) {
        this.orderList = orderList;
    }
}
