/*
 * Holds a month's summed amount and a departure date string, both given by the only constructor
 * and changeable later, plus a selection flag that callers toggle.
 */
package com.milarel.passenger.data.entity;

public class InvoiceJourneyParentEntity {

    private double monthSumAmount;
    private String departureDate;

    /**
     * Starts false because the constructor never sets it, and only setSelected changes it.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * With no no-argument constructor, every instance needs both values up front.
     */
    public InvoiceJourneyParentEntity(double monthSumAmount, String departureDate) {
        this.monthSumAmount = monthSumAmount;
        this.departureDate = departureDate;
    }

    public double getMonthSumAmount() {
        return monthSumAmount;
    }

    public void setMonthSumAmount(double monthSumAmount) {
        this.monthSumAmount = monthSumAmount;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }
}
