/*
 * Wraps a bankList of BankNameByCardNoItemBean entries, passed through by reference and null until
 * setBankList runs.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class BankNameByCardNoBean {
    private List<BankNameByCardNoItemBean> bankList;

    public List<BankNameByCardNoItemBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankNameByCardNoItemBean> bankList) {
        this.bankList = bankList;
    }
}
