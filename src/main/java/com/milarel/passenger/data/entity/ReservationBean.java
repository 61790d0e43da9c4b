/*
 * Carries reservation identifiers and state as a plain Lombok data holder whose equals, hashCode
 * and toString cover all seven fields.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class ReservationBean {

    /**
     * 大类型id
     */
    private int bigTypeId;

    private String orderNo;

    private String orderId;

    private int smallTypeId;

    private String memberId;

    private int status;

    private String isNeedPay;
}
