package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 开票记录
 */
@Data
public class MyInvoiceListItemBean {
    private String invoiceId;
    private double sumAmount;
    private String title;
    private long createdTime;
    private int status;
}
