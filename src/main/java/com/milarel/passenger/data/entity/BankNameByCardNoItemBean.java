/*
 * Pairs a sysBankId with a name as two plain String properties; neither is validated, and both
 * start null.
 */
package com.milarel.passenger.data.entity;

public class BankNameByCardNoItemBean {
    private String sysBankId;
    private String name;

    public String getSysBankId() {
        return sysBankId;
    }

    public void setSysBankId(String sysBankId) {
        this.sysBankId = sysBankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
