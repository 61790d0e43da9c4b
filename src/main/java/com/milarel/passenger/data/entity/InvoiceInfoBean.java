package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 发票详情
 */
@Data
public class InvoiceInfoBean {
    private double amount;
    // 0-审核中 1-已开票 -1-未通过
    private int status;
    private long createdTime;
    private long dealTime;
    // 1-企业单位 0-个人
    private int titleType;
    private String title;
    private String taxNo;
    private String email;
    private String remark;
}
