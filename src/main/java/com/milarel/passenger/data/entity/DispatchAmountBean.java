/*
 * Wraps a list of dispatch amounts as boxed Doubles, so entries may be null and need a check
 * before unboxing.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class DispatchAmountBean {
    private List<Double> dispatchAmountList;

    public List<Double> getDispatchAmountList() {
        return dispatchAmountList;
    }

    public void setDispatchAmountList(List<Double> dispatchAmountList) {
        this.dispatchAmountList = dispatchAmountList;
    }
}
