/*
 * Groups a minimum amount, an invoiceContent text and a showList of CanInvoiceOrderShowListBean
 * groups, with plain accessors and no checks between them.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CanInvoiceOrderListBean {
    /**
     * As a double this defaults to 0.0 when never set, not null, so an unset value cannot be told
     * from a real zero.
     */
    private double minAmount;
    private String invoiceContent;
    private List<CanInvoiceOrderShowListBean> showList;

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public List<CanInvoiceOrderShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CanInvoiceOrderShowListBean> showList) {
        this.showList = showList;
    }
}
