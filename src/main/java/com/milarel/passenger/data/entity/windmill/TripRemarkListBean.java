/*
 * Holds a list of string entries and an int typeOfBusiness. Lombok's @Data generates the getters,
 * equals, hashCode and toString, and keeps the hand-written setters below because it skips methods
 * that already exist.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

import lombok.Data;

@Data
public class TripRemarkListBean {

    /**
     * showList : ["16","17","18"]
     * typeOfBusiness : 1
     */
    private List<String> showList;

    private int typeOfBusiness;

    public void setShowList(List<String> showList) {
        this.showList = showList;
    }

    public void setTypeOfBusiness(int typeOfBusiness) {
        this.typeOfBusiness = typeOfBusiness;
    }
}
