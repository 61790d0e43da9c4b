/*
 * Holds one released trip order: times, addresses, coordinates, passenger count, fare amounts and
 * order ids. It can cross Android component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair that moves all 23 fields in one fixed sequence, and CREATOR hands
 * each incoming parcel to that constructor. GetTripMatchListBean embeds it as releaseTripInfo.
 */
package com.milarel.passenger.data.entity.windmill;

import android.os.Parcel;
import android.os.Parcelable;

public class GetReleaseOrder implements Parcelable {

    /**
     * thankAmount : 0.01  //感谢费
     * actualAmount : 36
     * tripId : ZK921645321
     * remark : 送狗
     * isMember : y  //是否是会员
     * endLatitude : 0.00
     * endLongitude : 0.00
     * peopleNum : 2
     * couponDiscountAmount : 10
     * isSpell : y  //是否拼车订单
     * totalAmount : 78
     * releaseType: 行程类型：1-拼车 0-匹配
     * endAddress : 机场t3
     * endAddressDetail : 城市名+起始地址+终点地
     * smallTypeId : 1
     * areaId : 1
     * orderId : 123
     * orderNo : 33333333333
     */

    private long departureTime;
    /**
     * The money fields thankAmount, actualAmount, couponDiscountAmount and totalAmount are plain
     * doubles. Nothing in the class computes one from another, so each holds only what was set or
     * parsed.
     */
    private double thankAmount;
    private String startAddress;
    private double actualAmount;
    private String tripId;
    private String remark;
    /**
     * A text flag; the sample uses y, so a membership check compares strings such as "y" rather
     * than reading a boolean.
     */
    private String isMember;
    /**
     * Coordinates are doubles split into latitude and longitude fields. A 0.0 here cannot be told
     * apart from a field that was never set.
     */
    private double endLatitude;
    private int peopleNum;
    private double couponDiscountAmount;
    /**
     * Like isMember, a text flag compared as a string.
     */
    private String isSpell;
    private double startLatitude;
    private double totalAmount;
    /**
     * A numeric code read back with readInt; any value outside those noted above passes through
     * unchecked.
     */
    private int releaseType;
    private double endLongitude;
    private double startLongitude;
    private String endAddress;
    private String startAddressDetail;
    private String endAddressDetail;
    private int smallTypeId;
    /**
     * smallTypeId is an int but areaId is a String, even though both samples are 1, so parsing or
     * comparing them needs different handling.
     */
    private String areaId;
    /**
     * orderId and orderNo are separate strings; the sample shows a short id and a long number, so
     * they are not interchangeable.
     */
    private String orderId;
    private String orderNo;

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public double getThankAmount() {
        return thankAmount;
    }

    public void setThankAmount(double thankAmount) {
        this.thankAmount = thankAmount;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public String getIsSpell() {
        return isSpell;
    }

    public void setIsSpell(String isSpell) {
        this.isSpell = isSpell;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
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

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, the only case this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields in declaration order. Parcel records no field names, so the Parcel
     * constructor must read the same types in the same sequence, and a new field must be added at
     * the matching spot in both. String fields may be null, which writeString and readString carry
     * through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.departureTime);
        dest.writeDouble(this.thankAmount);
        dest.writeString(this.startAddress);
        dest.writeDouble(this.actualAmount);
        dest.writeString(this.tripId);
        dest.writeString(this.remark);
        dest.writeString(this.isMember);
        // Order matters even between neighbours of the same type. If endLatitude and startLatitude
        // were swapped here but not in the constructor, nothing would fail, yet the start and end
        // points would silently trade places.
        dest.writeDouble(this.endLatitude);
        // A type mismatch is just as quiet: reading an int where a double was written misaligns
        // every later read, garbling all the following fields.
        dest.writeInt(this.peopleNum);
        dest.writeDouble(this.couponDiscountAmount);
        dest.writeString(this.isSpell);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.totalAmount);
        dest.writeInt(this.releaseType);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
        dest.writeString(this.endAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddressDetail);
        dest.writeInt(this.smallTypeId);
        dest.writeString(this.areaId);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
    }

    /**
     * Leaves every number at 0 and every string null; setters or a parser fill it in afterwards.
     */
    public GetReleaseOrder() {
    }

    /**
     * Rebuilds an order by reading back exactly what writeToParcel wrote, type for type. Because
     * it is protected, outside code goes through CREATOR instead.
     */
    protected GetReleaseOrder(Parcel in) {
        this.departureTime = in.readLong();
        this.thankAmount = in.readDouble();
        this.startAddress = in.readString();
        this.actualAmount = in.readDouble();
        this.tripId = in.readString();
        this.remark = in.readString();
        this.isMember = in.readString();
        this.endLatitude = in.readDouble();
        this.peopleNum = in.readInt();
        this.couponDiscountAmount = in.readDouble();
        this.isSpell = in.readString();
        this.startLatitude = in.readDouble();
        this.totalAmount = in.readDouble();
        this.releaseType = in.readInt();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.endAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddressDetail = in.readString();
        this.smallTypeId = in.readInt();
        this.areaId = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the type from a
     * parcel, for example when an Intent extra holding a GetReleaseOrder is read. Without it,
     * unparcelling fails.
     */
    public static final Parcelable.Creator<GetReleaseOrder> CREATOR = new Parcelable.Creator<GetReleaseOrder>() {
        @Override
        public GetReleaseOrder createFromParcel(Parcel source) {
            return new GetReleaseOrder(source);
        }

        @Override
        public GetReleaseOrder[] newArray(int size) {
            // Returns an array of nulls with the requested length; the caller fills the slots.
            return new GetReleaseOrder[size];
        }
    };
}
