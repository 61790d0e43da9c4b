/*
 * Holds a chartered-car order for transfer between Android components through a Parcel. The order
 * covers start and optional end location, distance, departure time, line, remark, a type code and
 * optional passenger contact fields. Three constructors fill different subsets of the fields,
 * setters adjust any field afterwards, and there is no no-argument constructor. writeToParcel
 * writes all nineteen fields in one fixed sequence, beginning with startAreaId rather than
 * following declaration order. The protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that sequence, so any change must be made in both places together.
 */
package com.milarel.passenger.data.entity.app;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveCharteredCarOrderData implements Parcelable {

    /**
     * A、出发地 startLng
     * startLat
     * startAddress
     * startAddressDetail
     * startAreaId
     * B、目的地 endLng
     * endLat
     * endAddress
     * endAddressDetail
     * C、使用包车线路 lineId
     * lineName
     * D、行程距离 distance
     * E、行程时间 departureTime
     * F、备注 remark
     */
    private double startLng;
    private double startLat;
    private String startAddress;
    private String startAddressDetail;
    private double endLng;
    private double endLat;
    private String endAddress;
    private String endAddressDetail;
    private String startAreaId;
    /**
     * distance is stored as given by the caller; no unit conversion or range check happens in this
     * class.
     */
    private double distance;
    private long departureTime;
    private String lineId;
    private String lineName;
    private String remark;
    /**
     * type is the only int field and is set by every constructor; the class attaches no meaning to
     * its values.
     */
    private int type;
    /**
     * showTip and the three passenger fields below are set only by the third constructor or by
     * their setters; the other constructors leave them null.
     */
    private String showTip;
    private String passengerName;//乘客姓名
    private String passengerPhone;//乘客电话
    private String leaveMessage;//留言

    /**
     * Builds an order with a full start-to-end route plus line name and remark. showTip,
     * passengerName, passengerPhone and leaveMessage stay null, and writeString and readString
     * carry those nulls across the parcel unchanged.
     */
    public SaveCharteredCarOrderData(String startAreaId, double startLng, double startLat, String startAddress, String startAddressDetail,
                                     double endLng, double endLat, String endAddress, String endAddressDetail,
                                     double distance, long departureTime, String lineId, String lineName, String remark, int type) {
        this.startAreaId = startAreaId;
        this.startLng = startLng;
        this.startLat = startLat;
        this.startAddress = startAddress;
        this.startAddressDetail = startAddressDetail;
        this.endLng = endLng;
        this.endLat = endLat;
        this.endAddress = endAddress;
        this.endAddressDetail = endAddressDetail;
        this.distance = distance;
        this.departureTime = departureTime;
        this.lineId = lineId;
        this.lineName = lineName;
        this.remark = remark;
        this.type = type;
    }

    /**
     * Builds an order with no destination. endLng and endLat stay 0.0, and endAddress and
     * endAddressDetail stay null. Those defaults are still written and read by the parcel methods,
     * so a receiver sees endLng == 0.0 and endAddress == null rather than a missing field. showTip
     * and the passenger fields are also left null.
     */
    public SaveCharteredCarOrderData(String startAreaId, double startLng, double startLat, String startAddress, String startAddressDetail,
                                     double distance, long departureTime, String lineId, String lineName, String remark, int type) {
        this.startAreaId = startAreaId;
        this.startLng = startLng;
        this.startLat = startLat;
        this.startAddress = startAddress;
        this.startAddressDetail = startAddressDetail;
        this.distance = distance;
        this.departureTime = departureTime;
        this.lineId = lineId;
        this.lineName = lineName;
        this.remark = remark;
        this.type = type;
    }

    /**
     * Builds an order with a full route plus passenger contact data and showTip. lineName and
     * remark are not parameters, so they stay null unless set later through their setters.
     */
    public SaveCharteredCarOrderData(String startAreaId, double startLng, double startLat, String startAddress, String startAddressDetail,
                                     double endLng, double endLat, String endAddress, String endAddressDetail,
                                     double distance, long departureTime, String lineId, int type, String showTip,
                                     String passengerName, String passengerPhone, String leaveMessage) {
        this.startAreaId = startAreaId;
        this.startLng = startLng;
        this.startLat = startLat;
        this.startAddress = startAddress;
        this.startAddressDetail = startAddressDetail;
        this.endLng = endLng;
        this.endLat = endLat;
        this.endAddress = endAddress;
        this.endAddressDetail = endAddressDetail;
        this.distance = distance;
        this.departureTime = departureTime;
        this.lineId = lineId;
        this.type = type;
        this.showTip = showTip;
        this.passengerName = passengerName;
        this.passengerPhone = passengerPhone;
        this.leaveMessage = leaveMessage;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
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

    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShowTip() {
        return showTip;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: startAreaId; start coordinates and address strings; end
     * coordinates and address strings; distance; departureTime; lineId, lineName and remark; type;
     * showTip and the three passenger strings. Reordering or inserting a field only here shifts
     * every later read. For example, an extra string before distance would make readDouble consume
     * the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // startAreaId is written first even though it is declared after endAddressDetail; the
        // Parcel constructor also reads it first, and only the matching order between the two
        // matters.
        dest.writeString(this.startAreaId);
        dest.writeDouble(this.startLng);
        dest.writeDouble(this.startLat);
        dest.writeString(this.startAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeDouble(this.endLng);
        dest.writeDouble(this.endLat);
        dest.writeString(this.endAddress);
        dest.writeString(this.endAddressDetail);
        dest.writeDouble(this.distance);
        dest.writeLong(this.departureTime);
        dest.writeString(this.lineId);
        dest.writeString(this.lineName);
        dest.writeString(this.remark);
        // type is the single int in the sequence, sitting between the remark string and the
        // showTip string. Reading a string or a double at this position would misalign every field
        // after it.
        dest.writeInt(this.type);
        dest.writeString(this.showTip);
        dest.writeString(this.passengerName);
        dest.writeString(this.passengerPhone);
        dest.writeString(this.leaveMessage);
    }

    /**
     * Restores each field in exactly the order writeToParcel wrote it. It is protected, so outside
     * code reconstructs instances through CREATOR rather than by calling it directly.
     */
    protected SaveCharteredCarOrderData(Parcel in) {
        this.startAreaId = in.readString();
        this.startLng = in.readDouble();
        this.startLat = in.readDouble();
        this.startAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endLng = in.readDouble();
        this.endLat = in.readDouble();
        this.endAddress = in.readString();
        this.endAddressDetail = in.readString();
        this.distance = in.readDouble();
        this.departureTime = in.readLong();
        this.lineId = in.readString();
        this.lineName = in.readString();
        this.remark = in.readString();
        this.type = in.readInt();
        this.showTip = in.readString();
        this.passengerName = in.readString();
        this.passengerPhone = in.readString();
        this.leaveMessage = in.readString();
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR; the framework
     * looks it up to unmarshal instances of this class.
     */
    public static final Parcelable.Creator<SaveCharteredCarOrderData> CREATOR = new Parcelable.Creator<SaveCharteredCarOrderData>() {
        @Override
        public SaveCharteredCarOrderData createFromParcel(Parcel source) {
            return new SaveCharteredCarOrderData(source);
        }

        @Override
        public SaveCharteredCarOrderData[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when unmarshalling typed arrays.
            return new SaveCharteredCarOrderData[size];
        }
    };
}
