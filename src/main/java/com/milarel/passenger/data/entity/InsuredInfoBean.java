/*
 * Holds an insured amount and its text lines, with Lombok-generated accessors.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class InsuredInfoBean {
    private double insuredAmount;
    private List<String> insuredTextList;
}
