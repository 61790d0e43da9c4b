/*
 * Holds the details of one order as a mutable record with one field per value, and lets it travel
 * between Android components inside a Parcel. Values enter through the setters or the Parcel
 * constructor and leave through the getters, toString and writeToParcel. writeToParcel and the
 * Parcel constructor share one positional layout, so both must list the same fields, with the same
 * types, in the same order. equals and hashCode both cover every field and compare doubles with
 * Double.compare rules. Two instances with equal contents therefore act as the same map key until
 * one of them is changed.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared takes a Parcel and is protected, so the language supplies no
 * no-argument constructor, and CREATOR is the public route shown here for building an instance.
 */
public class QueryDetailOrderBean implements Parcelable {

    /**
     * Stored as a raw long with no unit or time zone applied here; it is the first value in the
     * Parcel layout, written with writeLong and read with readLong.
     */
    private long departureTime;
    /**
     * Second long in the Parcel layout, right after departureTime; because both are longs,
     * swapping their two reads in the constructor would silently exchange the values instead of
     * failing.
     */
    private long createdTime;
    /**
     * orderId and orderNo are Strings that may be null; equals treats two nulls as a match, and
     * hashCode counts a null as 43.
     */
    private String orderId;
    private String orderNo;
    /**
     * Status, the two type ids and payStatus are plain int codes; nothing here checks their range,
     * and equals compares them with !=.
     */
    private int orderStatus;
    private int smallTypeId;
    private int bigTypeId;
    private int payStatus;//付款状态
    /**
     * The four coordinates are declared, written and read in the order start latitude, end
     * latitude, end longitude, start longitude, not as latitude/longitude pairs. Since all four
     * are doubles, a read out of that order would swap values with no error.
     */
    private double startLatitude;//出发纬度
    private double endLatitude;//到达纬度
    private double endLongitude;//到达经度
    private double startLongitude;//出发经度
    /**
     * The four address Strings may be null and pass through the Parcel unchanged.
     */
    private String startAddress;//出发地址
    private String endAddress;//到达地址
    private String startAddressDetail;//出发地址详情
    private String endAddressDetail;//到达地址详情
    /**
     * Money values are doubles, so equality is exact: an amount computed as 0.1 + 0.2, which is
     * 0.30000000000000004, does not equal one set to 0.3.
     */
    private double cancelAmount;//取消费用
    private double acturalAmount;//订单实际费用
    private double totalAmount;//订单总费用
    private double waitAmount;//等待费用
    private double dispatchAmount;//调度费用
    private double couponDiscountAmount;//优惠券优惠金额
    private int freeWaitTime;//免费等待时间
    /**
     * Unlike departureTime and createdTime, this time is a String, so it is compared with
     * String.equals and hashed as text, never as a number.
     */
    private String cancelTime;//取消时间
    private String orderTypeName;//订单类型名
    private String couponMemberId;//优惠券会员id
    /**
     * Flags such as this one, isResponsibility, setOutFlag and isRebook are Strings rather than
     * booleans; the code stores, compares and parcels whatever text it is given.
     */
    private String isGTOneDay;//是否超过一天
    private String isResponsibility;
    /**
     * Passenger, member and addressee names and phones are personal data, and toString prints them
     * in full.
     */
    private String passengerName;//乘客姓名
    private String passengerPhone;//乘客电话
    private String remark;//备注
    /**
     * A long stored between the String fields remark and setOutFlag; its writeLong and readLong
     * calls must sit at this same position in both Parcel methods.
     */
    private long arrivedInStartTime;//到达出发地时间
    private String setOutFlag;//发车状态
    private String areaId;//区域id
    private String carLineDesc;//车型描述
    /**
     * payChannel and lineType are int codes inside a stretch of String fields, so their writeInt
     * and readInt calls must stay in step between the two Parcel methods.
     */
    private int payChannel;//付款渠道
    private String lineId;//路线id
    private String lineName;//路线名称
    private int lineType;//路线类型
    private String lineRemark;//路线备注
    private String addresseeName;//收件人姓名
    private String addresseePhone;//收件人电话
    private String startAreaId;//出发区域id
    private String endAreaId;//到达区域id
    private String startAreaSiteId;//出发城市id
    private String endAreaSiteId;//到达城市id
    private String memberPhone;//会员电话
    private String parcelInfo;//包裹信息
    /**
     * An int count with no link in this code to the parcelInfo text.
     */
    private int parcelNum;//包裹数量
    private String isRebook;
    /**
     * Nothing here requires seatNum to be at most maxSeatNum; both setters accept any int,
     * including negative values.
     */
    private int maxSeatNum;//最大座位数
    private int seatNum;//座位数
    private String lineStartName;//路线起点名称
    private String lineEndName;//路线终点名称

    /**
     * Like every setter below, this stores its argument as given with no check; none of them
     * returns this, so calls cannot be chained, and every String setter accepts null.
     */
    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public void setCancelAmount(double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public void setActuralAmount(double acturalAmount) {
        this.acturalAmount = acturalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public void setDispatchAmount(double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public void setIsGTOneDay(String isGTOneDay) {
        this.isGTOneDay = isGTOneDay;
    }

    public void setIsResponsibility(String isResponsibility) {
        this.isResponsibility = isResponsibility;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setArrivedInStartTime(long arrivedInStartTime) {
        this.arrivedInStartTime = arrivedInStartTime;
    }

    public void setSetOutFlag(String setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCarLineDesc(String carLineDesc) {
        this.carLineDesc = carLineDesc;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setLineRemark(String lineRemark) {
        this.lineRemark = lineRemark;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public void setStartAreaSiteId(String startAreaSiteId) {
        this.startAreaSiteId = startAreaSiteId;
    }

    public void setEndAreaSiteId(String endAreaSiteId) {
        this.endAreaSiteId = endAreaSiteId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setParcelInfo(String parcelInfo) {
        this.parcelInfo = parcelInfo;
    }

    public void setParcelNum(int parcelNum) {
        this.parcelNum = parcelNum;
    }

    public void setIsRebook(String isRebook) {
        this.isRebook = isRebook;
    }

    public void setMaxSeatNum(int maxSeatNum) {
        this.maxSeatNum = maxSeatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setLineStartName(String lineStartName) {
        this.lineStartName = lineStartName;
    }

    public void setLineEndName(String lineEndName) {
        this.lineEndName = lineEndName;
    }

    /**
     * Builds the text by calling each getter in declaration order; a null String shows as the word
     * null, and a double uses Java's default format, so twelve prints as 12.0.
     */
    @Override
    public String toString() {
        // Every field appears here, so a new field must be added to this string as well as to
        // equals, hashCode, writeToParcel and the Parcel constructor.
        return "QueryDetailOrderBean(departureTime=" + getDepartureTime() + ", createdTime=" + getCreatedTime() + ", orderId=" + getOrderId() + ", orderNo=" + getOrderNo() + ", orderStatus=" + getOrderStatus() + ", smallTypeId=" + getSmallTypeId() + ", bigTypeId=" + getBigTypeId() + ", payStatus=" + getPayStatus() + ", startLatitude=" + getStartLatitude() + ", endLatitude=" + getEndLatitude() + ", endLongitude=" + getEndLongitude() + ", startLongitude=" + getStartLongitude() + ", startAddress=" + getStartAddress() + ", endAddress=" + getEndAddress() + ", startAddressDetail=" + getStartAddressDetail() + ", endAddressDetail=" + getEndAddressDetail() + ", cancelAmount=" + getCancelAmount() + ", acturalAmount=" + getActuralAmount() + ", totalAmount=" + getTotalAmount() + ", waitAmount=" + getWaitAmount() + ", dispatchAmount=" + getDispatchAmount() + ", couponDiscountAmount=" + getCouponDiscountAmount() + ", freeWaitTime=" + getFreeWaitTime() + ", cancelTime=" + getCancelTime() + ", orderTypeName=" + getOrderTypeName() + ", couponMemberId=" + getCouponMemberId() + ", isGTOneDay=" + getIsGTOneDay() + ", isResponsibility=" + getIsResponsibility() + ", passengerName=" + getPassengerName() + ", passengerPhone=" + getPassengerPhone() + ", remark=" + getRemark() + ", arrivedInStartTime=" + getArrivedInStartTime() + ", setOutFlag=" + getSetOutFlag() + ", areaId=" + getAreaId() + ", carLineDesc=" + getCarLineDesc() + ", payChannel=" + getPayChannel() + ", lineId=" + getLineId() + ", lineName=" + getLineName() + ", lineType=" + getLineType() + ", lineRemark=" + getLineRemark() + ", addresseeName=" + getAddresseeName() + ", addresseePhone=" + getAddresseePhone() + ", startAreaId=" + getStartAreaId() + ", endAreaId=" + getEndAreaId() + ", startAreaSiteId=" + getStartAreaSiteId() + ", endAreaSiteId=" + getEndAreaSiteId() + ", memberPhone=" + getMemberPhone() + ", parcelInfo=" + getParcelInfo() + ", parcelNum=" + getParcelNum() + ", isRebook=" + getIsRebook() + ", maxSeatNum=" + getMaxSeatNum() + ", seatNum=" + getSeatNum() + ", lineStartName=" + getLineStartName() + ", lineEndName=" + getLineEndName() + ")";
    }

    /**
     * Getters return the stored values directly, and a String getter can return null. equals,
     * hashCode and toString read fields through these getters, so a subclass that overrides a
     * getter also changes their results.
     */
    public long getDepartureTime() {
        return this.departureTime;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getSmallTypeId() {
        return this.smallTypeId;
    }

    public int getBigTypeId() {
        return this.bigTypeId;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public double getStartLatitude() {
        return this.startLatitude;
    }

    public double getEndLatitude() {
        return this.endLatitude;
    }

    public double getEndLongitude() {
        return this.endLongitude;
    }

    public double getStartLongitude() {
        return this.startLongitude;
    }

    public String getStartAddress() {
        return this.startAddress;
    }

    public String getEndAddress() {
        return this.endAddress;
    }

    public String getStartAddressDetail() {
        return this.startAddressDetail;
    }

    public String getEndAddressDetail() {
        return this.endAddressDetail;
    }

    public double getCancelAmount() {
        return this.cancelAmount;
    }

    public double getActuralAmount() {
        return this.acturalAmount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public double getWaitAmount() {
        return this.waitAmount;
    }

    public double getDispatchAmount() {
        return this.dispatchAmount;
    }

    public double getCouponDiscountAmount() {
        return this.couponDiscountAmount;
    }

    public int getFreeWaitTime() {
        return this.freeWaitTime;
    }

    public String getCancelTime() {
        return this.cancelTime;
    }

    public String getOrderTypeName() {
        return this.orderTypeName;
    }

    public String getCouponMemberId() {
        return this.couponMemberId;
    }

    public String getIsGTOneDay() {
        return this.isGTOneDay;
    }

    public String getIsResponsibility() {
        return this.isResponsibility;
    }

    public String getPassengerName() {
        return this.passengerName;
    }

    public String getPassengerPhone() {
        return this.passengerPhone;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getArrivedInStartTime() {
        return this.arrivedInStartTime;
    }

    public String getSetOutFlag() {
        return this.setOutFlag;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getCarLineDesc() {
        return this.carLineDesc;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public String getLineId() {
        return this.lineId;
    }

    public String getLineName() {
        return this.lineName;
    }

    public int getLineType() {
        return this.lineType;
    }

    public String getLineRemark() {
        return this.lineRemark;
    }

    public String getAddresseeName() {
        return this.addresseeName;
    }

    public String getAddresseePhone() {
        return this.addresseePhone;
    }

    public String getStartAreaId() {
        return this.startAreaId;
    }

    public String getEndAreaId() {
        return this.endAreaId;
    }

    public String getStartAreaSiteId() {
        return this.startAreaSiteId;
    }

    public String getEndAreaSiteId() {
        return this.endAreaSiteId;
    }

    public String getMemberPhone() {
        return this.memberPhone;
    }

    public String getParcelInfo() {
        return this.parcelInfo;
    }

    public int getParcelNum() {
        return this.parcelNum;
    }

    public String getIsRebook() {
        return this.isRebook;
    }

    public int getMaxSeatNum() {
        return this.maxSeatNum;
    }

    public int getSeatNum() {
        return this.seatNum;
    }

    public String getLineStartName() {
        return this.lineStartName;
    }

    public String getLineEndName() {
        return this.lineEndName;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to require its own
     * type makes base.equals(sub) and sub.equals(base) both false, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QueryDetailOrderBean;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // Also rejects null, because null instanceof any type is false.
        if (!(o instanceof QueryDetailOrderBean)) return false;
        final QueryDetailOrderBean other = (QueryDetailOrderBean) o;
        // Asks the other object rather than this one, so the subclass rule in canEqual applies
        // whichever side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        // Fields are checked in declaration order, and the method returns at the first mismatch;
        // primitives use != and object fields use the null-safe test below.
        if (this.getDepartureTime() != other.getDepartureTime()) return false;
        if (this.getCreatedTime() != other.getCreatedTime()) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null-safe comparison: two nulls match, one null against a value does not, and two values
        // go through String.equals.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        if (this.getOrderStatus() != other.getOrderStatus()) return false;
        if (this.getSmallTypeId() != other.getSmallTypeId()) return false;
        if (this.getBigTypeId() != other.getBigTypeId()) return false;
        if (this.getPayStatus() != other.getPayStatus()) return false;
        // Uses Double.compare rather than ==, so a NaN matches another NaN and 0.0 does not match
        // -0.0. With ==, 0.0 and -0.0 would count as equal while hashCode gives them different
        // hashes.
        if (Double.compare(this.getStartLatitude(), other.getStartLatitude()) != 0) return false;
        if (Double.compare(this.getEndLatitude(), other.getEndLatitude()) != 0) return false;
        if (Double.compare(this.getEndLongitude(), other.getEndLongitude()) != 0) return false;
        if (Double.compare(this.getStartLongitude(), other.getStartLongitude()) != 0) return false;
        final Object this$startAddress = this.getStartAddress();
        final Object other$startAddress = other.getStartAddress();
        if (this$startAddress == null ? other$startAddress != null : !this$startAddress.equals(other$startAddress))
            return false;
        final Object this$endAddress = this.getEndAddress();
        final Object other$endAddress = other.getEndAddress();
        if (this$endAddress == null ? other$endAddress != null : !this$endAddress.equals(other$endAddress))
            return false;
        final Object this$startAddressDetail = this.getStartAddressDetail();
        final Object other$startAddressDetail = other.getStartAddressDetail();
        if (this$startAddressDetail == null ? other$startAddressDetail != null : !this$startAddressDetail.equals(other$startAddressDetail))
            return false;
        final Object this$endAddressDetail = this.getEndAddressDetail();
        final Object other$endAddressDetail = other.getEndAddressDetail();
        if (this$endAddressDetail == null ? other$endAddressDetail != null : !this$endAddressDetail.equals(other$endAddressDetail))
            return false;
        // Amounts are compared exactly: 10.5 and 10.50 parse to the same double and match, but 0.1
        // + 0.2 and 0.3 do not.
        if (Double.compare(this.getCancelAmount(), other.getCancelAmount()) != 0) return false;
        if (Double.compare(this.getActuralAmount(), other.getActuralAmount()) != 0) return false;
        if (Double.compare(this.getTotalAmount(), other.getTotalAmount()) != 0) return false;
        if (Double.compare(this.getWaitAmount(), other.getWaitAmount()) != 0) return false;
        if (Double.compare(this.getDispatchAmount(), other.getDispatchAmount()) != 0) return false;
        if (Double.compare(this.getCouponDiscountAmount(), other.getCouponDiscountAmount()) != 0)
            return false;
        if (this.getFreeWaitTime() != other.getFreeWaitTime()) return false;
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$orderTypeName = this.getOrderTypeName();
        final Object other$orderTypeName = other.getOrderTypeName();
        if (this$orderTypeName == null ? other$orderTypeName != null : !this$orderTypeName.equals(other$orderTypeName))
            return false;
        final Object this$couponMemberId = this.getCouponMemberId();
        final Object other$couponMemberId = other.getCouponMemberId();
        if (this$couponMemberId == null ? other$couponMemberId != null : !this$couponMemberId.equals(other$couponMemberId))
            return false;
        final Object this$isGTOneDay = this.getIsGTOneDay();
        final Object other$isGTOneDay = other.getIsGTOneDay();
        if (this$isGTOneDay == null ? other$isGTOneDay != null : !this$isGTOneDay.equals(other$isGTOneDay))
            return false;
        final Object this$isResponsibility = this.getIsResponsibility();
        final Object other$isResponsibility = other.getIsResponsibility();
        if (this$isResponsibility == null ? other$isResponsibility != null : !this$isResponsibility.equals(other$isResponsibility))
            return false;
        final Object this$passengerName = this.getPassengerName();
        final Object other$passengerName = other.getPassengerName();
        if (this$passengerName == null ? other$passengerName != null : !this$passengerName.equals(other$passengerName))
            return false;
        final Object this$passengerPhone = this.getPassengerPhone();
        final Object other$passengerPhone = other.getPassengerPhone();
        if (this$passengerPhone == null ? other$passengerPhone != null : !this$passengerPhone.equals(other$passengerPhone))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        // Compared as a long, between the String checks for remark and setOutFlag, following the
        // field order.
        if (this.getArrivedInStartTime() != other.getArrivedInStartTime()) return false;
        final Object this$setOutFlag = this.getSetOutFlag();
        final Object other$setOutFlag = other.getSetOutFlag();
        if (this$setOutFlag == null ? other$setOutFlag != null : !this$setOutFlag.equals(other$setOutFlag))
            return false;
        final Object this$areaId = this.getAreaId();
        final Object other$areaId = other.getAreaId();
        if (this$areaId == null ? other$areaId != null : !this$areaId.equals(other$areaId))
            return false;
        final Object this$carLineDesc = this.getCarLineDesc();
        final Object other$carLineDesc = other.getCarLineDesc();
        if (this$carLineDesc == null ? other$carLineDesc != null : !this$carLineDesc.equals(other$carLineDesc))
            return false;
        if (this.getPayChannel() != other.getPayChannel()) return false;
        final Object this$lineId = this.getLineId();
        final Object other$lineId = other.getLineId();
        if (this$lineId == null ? other$lineId != null : !this$lineId.equals(other$lineId))
            return false;
        final Object this$lineName = this.getLineName();
        final Object other$lineName = other.getLineName();
        if (this$lineName == null ? other$lineName != null : !this$lineName.equals(other$lineName))
            return false;
        if (this.getLineType() != other.getLineType()) return false;
        final Object this$lineRemark = this.getLineRemark();
        final Object other$lineRemark = other.getLineRemark();
        if (this$lineRemark == null ? other$lineRemark != null : !this$lineRemark.equals(other$lineRemark))
            return false;
        final Object this$addresseeName = this.getAddresseeName();
        final Object other$addresseeName = other.getAddresseeName();
        if (this$addresseeName == null ? other$addresseeName != null : !this$addresseeName.equals(other$addresseeName))
            return false;
        final Object this$addresseePhone = this.getAddresseePhone();
        final Object other$addresseePhone = other.getAddresseePhone();
        if (this$addresseePhone == null ? other$addresseePhone != null : !this$addresseePhone.equals(other$addresseePhone))
            return false;
        final Object this$startAreaId = this.getStartAreaId();
        final Object other$startAreaId = other.getStartAreaId();
        if (this$startAreaId == null ? other$startAreaId != null : !this$startAreaId.equals(other$startAreaId))
            return false;
        final Object this$endAreaId = this.getEndAreaId();
        final Object other$endAreaId = other.getEndAreaId();
        if (this$endAreaId == null ? other$endAreaId != null : !this$endAreaId.equals(other$endAreaId))
            return false;
        final Object this$startAreaSiteId = this.getStartAreaSiteId();
        final Object other$startAreaSiteId = other.getStartAreaSiteId();
        if (this$startAreaSiteId == null ? other$startAreaSiteId != null : !this$startAreaSiteId.equals(other$startAreaSiteId))
            return false;
        final Object this$endAreaSiteId = this.getEndAreaSiteId();
        final Object other$endAreaSiteId = other.getEndAreaSiteId();
        if (this$endAreaSiteId == null ? other$endAreaSiteId != null : !this$endAreaSiteId.equals(other$endAreaSiteId))
            return false;
        final Object this$memberPhone = this.getMemberPhone();
        final Object other$memberPhone = other.getMemberPhone();
        if (this$memberPhone == null ? other$memberPhone != null : !this$memberPhone.equals(other$memberPhone))
            return false;
        final Object this$parcelInfo = this.getParcelInfo();
        final Object other$parcelInfo = other.getParcelInfo();
        if (this$parcelInfo == null ? other$parcelInfo != null : !this$parcelInfo.equals(other$parcelInfo))
            return false;
        // Counts are compared by value alone; seatNum 2 with maxSeatNum 4 is a different instance
        // from seatNum 2 with maxSeatNum 5.
        if (this.getParcelNum() != other.getParcelNum()) return false;
        final Object this$isRebook = this.getIsRebook();
        final Object other$isRebook = other.getIsRebook();
        if (this$isRebook == null ? other$isRebook != null : !this$isRebook.equals(other$isRebook))
            return false;
        if (this.getMaxSeatNum() != other.getMaxSeatNum()) return false;
        if (this.getSeatNum() != other.getSeatNum()) return false;
        final Object this$lineStartName = this.getLineStartName();
        final Object other$lineStartName = other.getLineStartName();
        if (this$lineStartName == null ? other$lineStartName != null : !this$lineStartName.equals(other$lineStartName))
            return false;
        final Object this$lineEndName = this.getLineEndName();
        final Object other$lineEndName = other.getLineEndName();
        if (this$lineEndName == null ? other$lineEndName != null : !this$lineEndName.equals(other$lineEndName))
            return false;
        // Reached only when all fields matched.
        return true;
    }

    /**
     * Mixes in every field that equals compares, in the same order, so equal instances get equal
     * hashes. Because the fields are mutable, changing one after the instance becomes a HashMap
     * key or HashSet element leaves it filed under its old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Each field updates the running value as result = result * 59 + fieldHash, in int
        // arithmetic that wraps on overflow. Starting from 1, a departureTime of 5 gives 1 * 59 +
        // 5 = 64, and a createdTime of 0 then gives 64 * 59 + 0 = 3776.
        final int PRIME = 59;
        int result = 1;
        final long $departureTime = this.getDepartureTime();
        // Folds a long into an int by XOR-ing its high 32 bits into its low 32 bits, which matches
        // Long.hashCode; for 5 the high half is 0, so the field contributes 5.
        result = result * PRIME + (int) ($departureTime >>> 32 ^ $departureTime);
        final long $createdTime = this.getCreatedTime();
        result = result * PRIME + (int) ($createdTime >>> 32 ^ $createdTime);
        final Object $orderId = this.getOrderId();
        // A null field contributes the fixed value 43 instead of calling hashCode on null; if a
        // String's own hash is also 43 the two collide, and that only costs a full equals check.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        // Int fields are added as they are, with no folding.
        result = result * PRIME + this.getOrderStatus();
        result = result * PRIME + this.getSmallTypeId();
        result = result * PRIME + this.getBigTypeId();
        result = result * PRIME + this.getPayStatus();
        // doubleToLongBits maps every NaN to one bit pattern and keeps the sign of zero, matching
        // the Double.compare rules in equals. 0.0 gives bits 0 and contributes 0, while -0.0 sets
        // only the sign bit, which folds to Integer.MIN_VALUE.
        final long $startLatitude = Double.doubleToLongBits(this.getStartLatitude());
        result = result * PRIME + (int) ($startLatitude >>> 32 ^ $startLatitude);
        final long $endLatitude = Double.doubleToLongBits(this.getEndLatitude());
        result = result * PRIME + (int) ($endLatitude >>> 32 ^ $endLatitude);
        final long $endLongitude = Double.doubleToLongBits(this.getEndLongitude());
        result = result * PRIME + (int) ($endLongitude >>> 32 ^ $endLongitude);
        final long $startLongitude = Double.doubleToLongBits(this.getStartLongitude());
        result = result * PRIME + (int) ($startLongitude >>> 32 ^ $startLongitude);
        final Object $startAddress = this.getStartAddress();
        result = result * PRIME + ($startAddress == null ? 43 : $startAddress.hashCode());
        final Object $endAddress = this.getEndAddress();
        result = result * PRIME + ($endAddress == null ? 43 : $endAddress.hashCode());
        final Object $startAddressDetail = this.getStartAddressDetail();
        result = result * PRIME + ($startAddressDetail == null ? 43 : $startAddressDetail.hashCode());
        final Object $endAddressDetail = this.getEndAddressDetail();
        result = result * PRIME + ($endAddressDetail == null ? 43 : $endAddressDetail.hashCode());
        final long $cancelAmount = Double.doubleToLongBits(this.getCancelAmount());
        result = result * PRIME + (int) ($cancelAmount >>> 32 ^ $cancelAmount);
        final long $acturalAmount = Double.doubleToLongBits(this.getActuralAmount());
        result = result * PRIME + (int) ($acturalAmount >>> 32 ^ $acturalAmount);
        final long $totalAmount = Double.doubleToLongBits(this.getTotalAmount());
        result = result * PRIME + (int) ($totalAmount >>> 32 ^ $totalAmount);
        final long $waitAmount = Double.doubleToLongBits(this.getWaitAmount());
        result = result * PRIME + (int) ($waitAmount >>> 32 ^ $waitAmount);
        final long $dispatchAmount = Double.doubleToLongBits(this.getDispatchAmount());
        result = result * PRIME + (int) ($dispatchAmount >>> 32 ^ $dispatchAmount);
        final long $couponDiscountAmount = Double.doubleToLongBits(this.getCouponDiscountAmount());
        result = result * PRIME + (int) ($couponDiscountAmount >>> 32 ^ $couponDiscountAmount);
        result = result * PRIME + this.getFreeWaitTime();
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $orderTypeName = this.getOrderTypeName();
        result = result * PRIME + ($orderTypeName == null ? 43 : $orderTypeName.hashCode());
        final Object $couponMemberId = this.getCouponMemberId();
        result = result * PRIME + ($couponMemberId == null ? 43 : $couponMemberId.hashCode());
        final Object $isGTOneDay = this.getIsGTOneDay();
        result = result * PRIME + ($isGTOneDay == null ? 43 : $isGTOneDay.hashCode());
        final Object $isResponsibility = this.getIsResponsibility();
        result = result * PRIME + ($isResponsibility == null ? 43 : $isResponsibility.hashCode());
        final Object $passengerName = this.getPassengerName();
        result = result * PRIME + ($passengerName == null ? 43 : $passengerName.hashCode());
        final Object $passengerPhone = this.getPassengerPhone();
        result = result * PRIME + ($passengerPhone == null ? 43 : $passengerPhone.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        // Same long folding as departureTime, applied at the position this field has in equals.
        final long $arrivedInStartTime = this.getArrivedInStartTime();
        result = result * PRIME + (int) ($arrivedInStartTime >>> 32 ^ $arrivedInStartTime);
        final Object $setOutFlag = this.getSetOutFlag();
        result = result * PRIME + ($setOutFlag == null ? 43 : $setOutFlag.hashCode());
        final Object $areaId = this.getAreaId();
        result = result * PRIME + ($areaId == null ? 43 : $areaId.hashCode());
        final Object $carLineDesc = this.getCarLineDesc();
        result = result * PRIME + ($carLineDesc == null ? 43 : $carLineDesc.hashCode());
        result = result * PRIME + this.getPayChannel();
        final Object $lineId = this.getLineId();
        result = result * PRIME + ($lineId == null ? 43 : $lineId.hashCode());
        final Object $lineName = this.getLineName();
        result = result * PRIME + ($lineName == null ? 43 : $lineName.hashCode());
        result = result * PRIME + this.getLineType();
        final Object $lineRemark = this.getLineRemark();
        result = result * PRIME + ($lineRemark == null ? 43 : $lineRemark.hashCode());
        final Object $addresseeName = this.getAddresseeName();
        result = result * PRIME + ($addresseeName == null ? 43 : $addresseeName.hashCode());
        final Object $addresseePhone = this.getAddresseePhone();
        result = result * PRIME + ($addresseePhone == null ? 43 : $addresseePhone.hashCode());
        final Object $startAreaId = this.getStartAreaId();
        result = result * PRIME + ($startAreaId == null ? 43 : $startAreaId.hashCode());
        final Object $endAreaId = this.getEndAreaId();
        result = result * PRIME + ($endAreaId == null ? 43 : $endAreaId.hashCode());
        final Object $startAreaSiteId = this.getStartAreaSiteId();
        result = result * PRIME + ($startAreaSiteId == null ? 43 : $startAreaSiteId.hashCode());
        final Object $endAreaSiteId = this.getEndAreaSiteId();
        result = result * PRIME + ($endAreaSiteId == null ? 43 : $endAreaSiteId.hashCode());
        final Object $memberPhone = this.getMemberPhone();
        result = result * PRIME + ($memberPhone == null ? 43 : $memberPhone.hashCode());
        final Object $parcelInfo = this.getParcelInfo();
        result = result * PRIME + ($parcelInfo == null ? 43 : $parcelInfo.hashCode());
        result = result * PRIME + this.getParcelNum();
        final Object $isRebook = this.getIsRebook();
        result = result * PRIME + ($isRebook == null ? 43 : $isRebook.hashCode());
        result = result * PRIME + this.getMaxSeatNum();
        result = result * PRIME + this.getSeatNum();
        final Object $lineStartName = this.getLineStartName();
        result = result * PRIME + ($lineStartName == null ? 43 : $lineStartName.hashCode());
        final Object $lineEndName = this.getLineEndName();
        result = result * PRIME + ($lineEndName == null ? 43 : $lineEndName.hashCode());
        // The result may be negative after overflow, which is a valid hash code.
        return result;
    }

    /**
     * 0 declares that the Parcel holds no file descriptors, which matches writeToParcel, since it
     * writes only longs, ints, doubles and Strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, adding no tags or lengths of its own, and ignores
     * flags. The Parcel constructor reads back purely by position, so any field added, removed,
     * moved or retyped here must change there at the same spot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.departureTime);
        dest.writeLong(this.createdTime);
        // writeString accepts null, and the matching readString in the constructor returns null,
        // so null Strings survive the round trip.
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.smallTypeId);
        dest.writeInt(this.bigTypeId);
        dest.writeInt(this.payStatus);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddressDetail);
        dest.writeDouble(this.cancelAmount);
        dest.writeDouble(this.acturalAmount);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.waitAmount);
        dest.writeDouble(this.dispatchAmount);
        dest.writeDouble(this.couponDiscountAmount);
        dest.writeInt(this.freeWaitTime);
        dest.writeString(this.cancelTime);
        dest.writeString(this.orderTypeName);
        dest.writeString(this.couponMemberId);
        dest.writeString(this.isGTOneDay);
        dest.writeString(this.isResponsibility);
        dest.writeString(this.passengerName);
        dest.writeString(this.passengerPhone);
        dest.writeString(this.remark);
        // A long placed among Strings; the constructor needs a readLong at the same position, or
        // every later read is misaligned.
        dest.writeLong(this.arrivedInStartTime);
        dest.writeString(this.setOutFlag);
        dest.writeString(this.areaId);
        dest.writeString(this.carLineDesc);
        dest.writeInt(this.payChannel);
        dest.writeString(this.lineId);
        dest.writeString(this.lineName);
        dest.writeInt(this.lineType);
        dest.writeString(this.lineRemark);
        dest.writeString(this.addresseeName);
        dest.writeString(this.addresseePhone);
        dest.writeString(this.startAreaId);
        dest.writeString(this.endAreaId);
        dest.writeString(this.startAreaSiteId);
        dest.writeString(this.endAreaSiteId);
        dest.writeString(this.memberPhone);
        dest.writeString(this.parcelInfo);
        dest.writeInt(this.parcelNum);
        dest.writeString(this.isRebook);
        dest.writeInt(this.maxSeatNum);
        dest.writeInt(this.seatNum);
        dest.writeString(this.lineStartName);
        // Last value written; it pairs with the final read in the constructor, and a field
        // appended here needs a matching read appended there.
        dest.writeString(this.lineEndName);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A read
     * of the wrong type, or a skipped read, shifts every later field and can give all of them
     * wrong values.
     */
    protected QueryDetailOrderBean(Parcel in) {
        this.departureTime = in.readLong();
        this.createdTime = in.readLong();
        // Returns null wherever null was written.
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStatus = in.readInt();
        this.smallTypeId = in.readInt();
        this.bigTypeId = in.readInt();
        this.payStatus = in.readInt();
        // Reads the coordinates in the order they were written: start latitude, end latitude, end
        // longitude, start longitude.
        this.startLatitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddressDetail = in.readString();
        this.cancelAmount = in.readDouble();
        this.acturalAmount = in.readDouble();
        this.totalAmount = in.readDouble();
        this.waitAmount = in.readDouble();
        this.dispatchAmount = in.readDouble();
        this.couponDiscountAmount = in.readDouble();
        this.freeWaitTime = in.readInt();
        this.cancelTime = in.readString();
        this.orderTypeName = in.readString();
        this.couponMemberId = in.readString();
        this.isGTOneDay = in.readString();
        this.isResponsibility = in.readString();
        this.passengerName = in.readString();
        this.passengerPhone = in.readString();
        this.remark = in.readString();
        // Long read at the position where writeToParcel called writeLong for arrivedInStartTime.
        this.arrivedInStartTime = in.readLong();
        this.setOutFlag = in.readString();
        this.areaId = in.readString();
        this.carLineDesc = in.readString();
        this.payChannel = in.readInt();
        this.lineId = in.readString();
        this.lineName = in.readString();
        this.lineType = in.readInt();
        this.lineRemark = in.readString();
        this.addresseeName = in.readString();
        this.addresseePhone = in.readString();
        this.startAreaId = in.readString();
        this.endAreaId = in.readString();
        this.startAreaSiteId = in.readString();
        this.endAreaSiteId = in.readString();
        this.memberPhone = in.readString();
        this.parcelInfo = in.readString();
        this.parcelNum = in.readInt();
        this.isRebook = in.readString();
        this.maxSeatNum = in.readInt();
        this.seatNum = in.readInt();
        this.lineStartName = in.readString();
        this.lineEndName = in.readString();
    }

    /**
     * Android's Parcelable contract looks for a public static field named exactly CREATOR to
     * rebuild objects of this type from a Parcel, so renaming or removing it breaks reading them
     * back.
     */
    public static final Creator<QueryDetailOrderBean> CREATOR = new Creator<QueryDetailOrderBean>() {
        @Override
        public QueryDetailOrderBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new QueryDetailOrderBean(source);
        }

        @Override
        public QueryDetailOrderBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when reading arrays of this type.
            return new QueryDetailOrderBean[size];
        }
    };
}
