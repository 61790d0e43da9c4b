/*
 * Groups trip entries into a finished and an unfinished list, each read and replaced whole through
 * its getter and setter.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class ItineraryListBean {

    /**
     * Both lists stay null until set and are returned unchanged, so callers must handle null.
     */
    private List<ItineraryItem> finishList;
    private List<ItineraryItem> unfinishList;

    public List<ItineraryItem> getFinishList() {
        return finishList;
    }

    public void setFinishList(List<ItineraryItem> finishList) {
        this.finishList = finishList;
    }

    public List<ItineraryItem> getUnfinishList() {
        return unfinishList;
    }

    public void setUnfinishList(List<ItineraryItem> unfinishList) {
        this.unfinishList = unfinishList;
    }

}
