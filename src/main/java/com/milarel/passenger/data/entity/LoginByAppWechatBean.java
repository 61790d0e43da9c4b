/*
 * Carries a phone-binding flag kept as a string, a key string and a nested member bean, each with
 * a plain getter and setter.
 */
package com.milarel.passenger.data.entity;

public class LoginByAppWechatBean {

    private String isBindPhone;
    private String key;
    /**
     * Stays null until setMember is called, and getMember returns it as is.
     */
    private LoginByAppWechatMemberBean member;

    public String getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(String isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public LoginByAppWechatMemberBean getMember() {
        return member;
    }

    public void setMember(LoginByAppWechatMemberBean member) {
        this.member = member;
    }

}
