/*
 * Groups wallet figures: a coupon count, two balances kept as doubles and a nested bank card
 * object, each with a plain getter and setter.
 */
package com.milarel.passenger.data.entity;

public class MyWalletInfoBean {

    private int couponNum;
    private double amount;
    private BankCardInfoBean bankCardInfo;
    /**
     * withdrawBalance is kept separately from amount, and nothing here checks one against the
     * other.
     */
    private double withdrawBalance;

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public BankCardInfoBean getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfoBean bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public double getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(double withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public static class BankCardInfoBean {

    }
}
