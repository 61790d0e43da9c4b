/*
 * Carries cancellation details: a responsibility flag kept as a string, a detail text, cancel and
 * wait amounts and a list of reasons, each exposed through a plain getter and setter.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class IsResponsibilityBean {

    private String isResponsibility;
    private String cancelDetailText;
    /**
     * Amounts are doubles, so arithmetic on them picks up binary rounding, for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double cancelAmount;
    private double waitAmount;
    private List<String> cancelReasonList;

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public double getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public String getCancelDetailText() {
        return cancelDetailText;
    }

    public void setCancelDetailText(String cancelDetailText) {
        this.cancelDetailText = cancelDetailText;
    }

    public String getIsResponsibility() {
        return isResponsibility;
    }

    public void setIsResponsibility(String isResponsibility) {
        this.isResponsibility = isResponsibility;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this bean.
     */
    public List<String> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(List<String> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }
}
