/*
 * Holds one list of invoice items, stored and returned by reference, so no copy is made on set or
 * get, and the getter yields null until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class MyInvoiceListBean {

    private List<MyInvoiceListItemBean> invoiceList;

    public List<MyInvoiceListItemBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<MyInvoiceListItemBean> invoiceList) {
        this.invoiceList = invoiceList;
    }
}
