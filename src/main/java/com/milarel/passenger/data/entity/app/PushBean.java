/*
 * Holds one push message's order, driver, vehicle, trip and route data so Android can pass it
 * between components as a Parcelable. The fields are filled through the no-argument constructor
 * and the setters, then writeToParcel flattens them in a fixed sequence; CREATOR rebuilds a copy
 * through the Parcel constructor, which reads that same sequence back. A Parcel carries no field
 * names, so the write list and the read list must stay in the same order with matching types.
 */
package com.milarel.passenger.data.entity.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送返回信息
 */
public class PushBean implements Parcelable {


    /**
     * 通用字段
     */
    private String orderNo;
    /**
     * Kept as a long, so it is written with writeLong and read with readLong; changing its type
     * means changing both parcel methods together.
     */
    private long uniquelyId;//唯一标识

    /**
     * 消息推送
     */
    private String headImg;
    /**
     * Each field from here down is a plain value behind a getter and setter with no checks, so any
     * value, including null for the strings, is stored and parcelled as given.
     */
    private String orderId;
    private String nickName;
    private int orderNum;
    private double orderGrade;//评分
    private String title;//标题
    /**
     * pushType, bigTypeId and smallTypeId are ints, so an unset one reads as 0 on both sides of
     * the parcel, never null.
     */
    private int pushType;//消息推送类型
    private int bigTypeId;//大类型
    private String carColor;//车辆颜色
    private String driverId;//司机ID
    private int smallTypeId;//小类型
    private String detail;//消息详情
    private int status;
    private String carModel; //车型名称
    /**
     * Stored as a long and passed through untouched; no unit or conversion is applied in this
     * class.
     */
    private long departureTime;//出发时间
    private String startAddress;//出发地点
    private int peopleNum;
    /**
     * isSpell, like isRepublish and isExistOtherOrder, is a String and not a boolean, so it is
     * parcelled with writeString and may arrive as null.
     */
    private String isSpell;
    private String endAddress;//目的地
    private String ownTripId;
    private String isRepublish;
    private String startAddressDetail;//出发地点详情
    private String endAddressDetail;//目的地详情
    /**
     * The four coordinates default to 0.0 when never set, and a receiver reads back the same 0.0,
     * so an unset point cannot be told apart from one at 0.0.
     */
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    private String areaId;//地区ID
    private int releaseType;//发布类型
    private String isExistOtherOrder;
    private String sameTripOrderId;//同行程订单ID
    private String endAreaId;//目的地地区ID
    private String matchOrderId;//匹配行程ID
    private String noticeId;//推送记录ID

    /**
     * The getters and setters below only read or assign their own field, with no validation and no
     * side effects.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getUniquelyId() {
        return uniquelyId;
    }

    public void setUniquelyId(long uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getIsSpell() {
        return isSpell;
    }

    public void setIsSpell(String isSpell) {
        this.isSpell = isSpell;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getOwnTripId() {
        return ownTripId;
    }

    public void setOwnTripId(String ownTripId) {
        this.ownTripId = ownTripId;
    }

    public String getIsRepublish() {
        return isRepublish;
    }

    public void setIsRepublish(String isRepublish) {
        this.isRepublish = isRepublish;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIsExistOtherOrder() {
        return isExistOtherOrder;
    }

    public void setIsExistOtherOrder(String isExistOtherOrder) {
        this.isExistOtherOrder = isExistOtherOrder;
    }

    public String getSameTripOrderId() {
        return sameTripOrderId;
    }

    public void setSameTripOrderId(String sameTripOrderId) {
        this.sameTripOrderId = sameTripOrderId;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public String getMatchOrderId() {
        return matchOrderId;
    }

    public void setMatchOrderId(String matchOrderId) {
        this.matchOrderId = matchOrderId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, the only case this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each of the 36 fields exactly once and ignores flags. A new field needs a write
     * appended here and a read at the same position in the Parcel constructor, or every later read
     * shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderNo goes first, so it must also be read first; writeString accepts null, and the
        // reader then gets null back.
        dest.writeString(this.orderNo);
        dest.writeLong(this.uniquelyId);
        dest.writeString(this.headImg);
        dest.writeString(this.orderId);
        dest.writeString(this.nickName);
        dest.writeInt(this.orderNum);
        // Written as a double (8 bytes); writing it with writeInt (4 bytes) would misalign every
        // value read after it.
        dest.writeDouble(this.orderGrade);
        dest.writeString(this.title);
        dest.writeInt(this.pushType);
        dest.writeInt(this.bigTypeId);
        dest.writeString(this.carColor);
        dest.writeString(this.driverId);
        dest.writeInt(this.smallTypeId);
        dest.writeString(this.detail);
        dest.writeInt(this.status);
        dest.writeString(this.carModel);
        dest.writeLong(this.departureTime);
        dest.writeString(this.startAddress);
        dest.writeInt(this.peopleNum);
        dest.writeString(this.isSpell);
        dest.writeString(this.endAddress);
        dest.writeString(this.ownTripId);
        dest.writeString(this.isRepublish);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddressDetail);
        // For both points, longitude is written before latitude, and the constructor reads them in
        // that same order; swapping only one side silently exchanges the coordinates.
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.endLatitude);
        // areaId comes before releaseType here although their getters appear the other way round;
        // only this write/read sequence matters, not where the accessors sit.
        dest.writeString(this.areaId);
        dest.writeInt(this.releaseType);
        dest.writeString(this.isExistOtherOrder);
        dest.writeString(this.sameTripOrderId);
        dest.writeString(this.endAreaId);
        dest.writeString(this.matchOrderId);
        dest.writeString(this.noticeId);
    }

    /**
     * Leaves every field at its Java default (null, 0 or 0.0) so it can then be filled through the
     * setters.
     */
    public PushBean() {
    }

    /**
     * Rebuilds the object by reading the fields in exactly the order writeToParcel wrote them, and
     * is reached through CREATOR. Example: if the sender wrote orderNo "A1" and then uniquelyId 7,
     * the first readString returns "A1" and the next readLong returns 7.
     */
    protected PushBean(Parcel in) {
        this.orderNo = in.readString();
        this.uniquelyId = in.readLong();
        this.headImg = in.readString();
        this.orderId = in.readString();
        this.nickName = in.readString();
        this.orderNum = in.readInt();
        this.orderGrade = in.readDouble();
        this.title = in.readString();
        this.pushType = in.readInt();
        this.bigTypeId = in.readInt();
        this.carColor = in.readString();
        this.driverId = in.readString();
        this.smallTypeId = in.readInt();
        this.detail = in.readString();
        this.status = in.readInt();
        this.carModel = in.readString();
        // Read back with readLong to match the writeLong on the sending side, so the full long
        // value survives.
        this.departureTime = in.readLong();
        this.startAddress = in.readString();
        this.peopleNum = in.readInt();
        this.isSpell = in.readString();
        this.endAddress = in.readString();
        this.ownTripId = in.readString();
        this.isRepublish = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddressDetail = in.readString();
        this.startLongitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        // areaId and releaseType are read in the same order they were written; reading releaseType
        // first would take the string slot as an int.
        this.areaId = in.readString();
        this.releaseType = in.readInt();
        this.isExistOtherOrder = in.readString();
        this.sameTripOrderId = in.readString();
        this.endAreaId = in.readString();
        this.matchOrderId = in.readString();
        this.noticeId = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel the class;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel source) {
            return new PushBean(source);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };
}
