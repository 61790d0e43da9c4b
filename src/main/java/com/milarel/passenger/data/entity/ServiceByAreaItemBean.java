/*
 * Holds one big type entry: its numeric id, its name and a nav value, each kept in a plain field
 * with a getter and setter. No validation is done.
 */
package com.milarel.passenger.data.entity;

public class ServiceByAreaItemBean {

    private int bigTypeId;
    private String nav;
    private String bigTypeName;

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }
}
