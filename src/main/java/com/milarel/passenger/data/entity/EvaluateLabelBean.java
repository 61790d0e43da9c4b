/*
 * Wraps the evaluation label items to show as one list, returned by reference and null until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class EvaluateLabelBean {
    private List<EvaluateLabelItemBean> showList;

    public List<EvaluateLabelItemBean> getShowList() {
        return showList;
    }

    public void setShowList(List<EvaluateLabelItemBean> showList) {
        this.showList = showList;
    }
}
