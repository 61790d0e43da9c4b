/*
 * Describes one person in a matched trip: car colour and model, avatar, phone, nickname, order
 * count, rating and invite state, plus a local update flag. MatchTripListBean uses this same type
 * for both driverInfo and memberInfo, so the same fields serve either role.
 */
package com.milarel.passenger.data.entity.windmill;

/**
 * 司机数据
 */
public class DriverInfoBean {
    /**
     * carColor : 亮黑色
     * headImg : 头像
     * phone : 手机号
     * nickName : 昵称
     * orderNum : 单数
     * orderGrade : 评分
     * isInvite : 是否已邀请 0-未邀请 1-已邀请
     * carModel : 品牌车型
     */

    private String carColor;
    private String headImg;
    private String phone;
    private String nickName;
    /**
     * orderNum is a whole count, while orderGrade below is a double so fractional ratings such as
     * 4.5 are kept.
     */
    private int orderNum;
    private double orderGrade;
    /**
     * Held as text, so an invite check must compare strings such as "1" rather than ints.
     */
    private String isInvite;
    private String carModel;
    /**
     * Not among the fields listed above; it defaults to false and changes only through
     * setNeedUpdateInviteStatus, so nothing here sets it from isInvite.
     */
    private boolean isNeedUpdateInviteStatus;

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public double getOrderGrade() {
        return orderGrade;
    }

    public void setOrderGrade(double orderGrade) {
        this.orderGrade = orderGrade;
    }

    public String getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(String isInvite) {
        this.isInvite = isInvite;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public boolean isNeedUpdateInviteStatus() {
        return isNeedUpdateInviteStatus;
    }

    public void setNeedUpdateInviteStatus(boolean needUpdateInviteStatus) {
        isNeedUpdateInviteStatus = needUpdateInviteStatus;
    }
}
