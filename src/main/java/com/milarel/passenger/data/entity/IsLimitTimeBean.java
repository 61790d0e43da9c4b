/*
 * Carries a limit flag kept as a string, a tip text and a chosen departure time, each with a plain
 * getter and setter.
 */
package com.milarel.passenger.data.entity;

import org.joda.time.DateTime;

public class IsLimitTimeBean {

    private String isLimit;
    private String tip;
    /**
     * A Joda-Time DateTime is immutable, so handing out this reference does not let callers change
     * the stored time in place.
     */
    private DateTime chooseDepartureTime;

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public DateTime getChooseDepartureTime() {
        return chooseDepartureTime;
    }

    public void setChooseDepartureTime(DateTime chooseDepartureTime) {
        this.chooseDepartureTime = chooseDepartureTime;
    }
}
