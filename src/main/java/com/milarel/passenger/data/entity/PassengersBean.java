/*
 * Wraps a list of passenger contacts. The list reference is stored and returned as given and stays
 * null until set.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class PassengersBean {
    /**
     * contactList : []
     */

    private List<PassengersItemBean> contactList;

    public List<PassengersItemBean> getContactList() {
        return contactList;
    }

    public void setContactList(List<PassengersItemBean> contactList) {
        this.contactList = contactList;
    }
}
