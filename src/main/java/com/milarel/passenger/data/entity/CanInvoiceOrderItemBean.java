package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 可开票行程
 */
@Data
public class CanInvoiceOrderItemBean {
    private String orderId;
    private String orderNo;
    // 业务大类型
    private int bigTypeId;
    // 线路类型
    private int lineType;
    // 实付金额
    private double acturalPrice;
    private String startAddress;
    private String endAddress;
    // 包车线路描述
    private String carLineDesc;
    private long departureTime;
}
