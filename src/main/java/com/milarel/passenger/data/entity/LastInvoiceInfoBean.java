/*
 * Holds a title type, title, tax number and email, with Lombok-generated accessors.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class LastInvoiceInfoBean {
    private int titleType;
    private String title;
    private String taxNo;
    private String email;
}
