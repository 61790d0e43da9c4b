/*
 * Wraps a lineList of CharteredLineListItemBean, passed through by reference and null until
 * setLineList runs.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class CharteredLineListBean {
    private List<CharteredLineListItemBean> lineList;

    public List<CharteredLineListItemBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<CharteredLineListItemBean> lineList) {
        this.lineList = lineList;
    }
}
