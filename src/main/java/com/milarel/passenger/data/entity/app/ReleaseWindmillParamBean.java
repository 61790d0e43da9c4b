/*
 * Carries the parameters for one windmill release as a mutable bean, and lets Android pass it
 * between components through a Parcel. Callers build it with the no-argument constructor and fill
 * it through the setters. writeToParcel flattens all seventeen fields in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence. A
 * Parcel stores values by position, not by name, so these two sequences are the only contract
 * between sender and receiver.
 */
package com.milarel.passenger.data.entity.app;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseWindmillParamBean implements Parcelable {

    /**
     * userType and processType are plain ints with no range check. A bean whose setters were never
     * called carries 0 for both, and the parcel passes that 0 through unchanged.
     */
    private int userType;
    private int processType;
    private String startAddress;
    private String startAddressDetail;
    private String endAddress;
    private String endAddressDetail;
    /**
     * Coordinates are kept as separate longitude/latitude doubles. An unset coordinate stays 0.0,
     * so a receiver cannot tell "not set" from a real 0.0 value.
     */
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    /**
     * departureTime is written with writeLong and read with readLong, so its full 64-bit value
     * survives the round trip. No unit conversion or check happens here.
     */
    private long departureTime;
    private String areaId;
    private String endAreaId;
    private String orderId;
    private int peopleNum;
    /**
     * thankAmount is a double, so binary floating-point rounding applies; 0.1, for example, is
     * stored as the nearest double, not exactly.
     */
    private double thankAmount;
    private String remark;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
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

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public double getThankAmount() {
        return thankAmount;
    }

    public void setThankAmount(double thankAmount) {
        this.thankAmount = thankAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor that would need special
     * marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is: two ints, four address strings, four coordinate doubles, the departure
     * long, the areaId, endAreaId and orderId strings, the people count, the amount, and the
     * remark. A new field must go at the same position here and in the Parcel constructor.
     * Otherwise every later read consumes bytes meant for a different field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userType);
        dest.writeInt(this.processType);
        dest.writeString(this.startAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddress);
        dest.writeString(this.endAddressDetail);
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.endLatitude);
        dest.writeLong(this.departureTime);
        dest.writeString(this.areaId);
        dest.writeString(this.endAreaId);
        dest.writeString(this.orderId);
        dest.writeInt(this.peopleNum);
        dest.writeDouble(this.thankAmount);
        dest.writeString(this.remark);
    }

    /**
     * Leaves every field at its Java default (0, 0.0 or null) until the setters are called.
     */
    public ReleaseWindmillParamBean() {
    }

    /**
     * Mirrors writeToParcel step for step. It is protected, so outside code reconstructs instances
     * through CREATOR rather than by calling it directly.
     */
    protected ReleaseWindmillParamBean(Parcel in) {
        this.userType = in.readInt();
        this.processType = in.readInt();
        this.startAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddress = in.readString();
        this.endAddressDetail = in.readString();
        this.startLongitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.departureTime = in.readLong();
        this.areaId = in.readString();
        this.endAreaId = in.readString();
        this.orderId = in.readString();
        this.peopleNum = in.readInt();
        this.thankAmount = in.readDouble();
        this.remark = in.readString();
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR; the framework
     * looks it up to unmarshal instances of this class.
     */
    public static final Creator<ReleaseWindmillParamBean> CREATOR = new Creator<ReleaseWindmillParamBean>() {
        @Override
        public ReleaseWindmillParamBean createFromParcel(Parcel source) {
            return new ReleaseWindmillParamBean(source);
        }

        @Override
        public ReleaseWindmillParamBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when unmarshalling typed arrays.
            return new ReleaseWindmillParamBean[size];
        }
    };
}
