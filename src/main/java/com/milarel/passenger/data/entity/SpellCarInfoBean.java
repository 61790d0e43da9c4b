/*
 * Holds a shared ride's total, actual and coupon-discount amounts, its coupon id and its
 * description, and Lombok generates only getters and setters.
 */
package com.milarel.passenger.data.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SpellCarInfoBean {

    private double totalAmount;
    private double acturalAmount;
    private double couponDiscountAmount;
    private String spellCarDesc;
    private String couponMemberId;

}
