package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 乘车人 / 联系人
 */
@Data
public class PassengersItemBean {
    private long contactId;
    private String name;
    private String phone;
}
