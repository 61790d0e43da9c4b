/*
 * Groups a list of question items under one second-level tab, identified by a text label and an
 * int type.
 */
package com.milarel.passenger.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of a tab also writes questionList, so its
 * elements must be serializable too or writing throws NotSerializableException.
 */
public class ServiceQuestionTabBean implements Serializable {

    private String secondText;

    private int secondType;

    private List<ServiceQuestionItemBean> questionList;

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public int getSecondType() {
        return secondType;
    }

    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }

    public List<ServiceQuestionItemBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ServiceQuestionItemBean> questionList) {
        this.questionList = questionList;
    }
}
