/*
 * Wraps the list of question tabs to show; the list is returned and stored by reference.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class ServiceQuestionBean {

    private List<ServiceQuestionTabBean> showList;

    public List<ServiceQuestionTabBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ServiceQuestionTabBean> showList) {
        this.showList = showList;
    }
}
