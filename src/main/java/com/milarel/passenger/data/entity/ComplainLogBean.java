/*
 * Wraps the complaint log entries as one object; the list is stored and returned by reference and
 * stays null until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class ComplainLogBean {
    private List<ComplainLogItemBean> complainLogList;

    public List<ComplainLogItemBean> getComplainLogList() {
        return complainLogList;
    }

    public void setComplainLogList(List<ComplainLogItemBean> complainLogList) {
        this.complainLogList = complainLogList;
    }
}
