/*
 * Holds one member's certificate record (identity and licence image references, driver and vehicle
 * details, a status with its reason) as a plain bean that Android can pass between components
 * through a Parcel. Values come in through the setters after the no-argument constructor, or from
 * a Parcel. writeToParcel writes the fields in one fixed order. The protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Nothing is checked or derived:
 * every getter returns what was last set or unparcelled.
 */
package com.milarel.passenger.data.entity.windmill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so an instance can travel in an Intent or Bundle; the write and read sequences below
 * form one layout that both sides must share exactly.
 */
public class MemberCertificateBean implements Parcelable {

    /**
     * idCardImgObverse : idCardImgObverse
     * idCardImgReverse : idCardImgReverse
     * licenseImg : licenseImg
     * drivingLicenseImg : drivingLicenseImg
     * carImg : carImg
     * carColor : carColor
     * plateImg : plateImg
     * firstLicenseDate : 1541673983000
     * couldDriveCarType : C1
     * plateNo : 123
     * carModel : 奥迪a1
     * carRegisterDate : 1542012420000
     * status : 1
     * reason : 原因
     * brand : 牌子
     * gender : 1
     */

    private String memberId;
    private String idCardImgObverse;
    private String idCardImgReverse;
    private String licenseImg;
    private String drivingLicenseImg;
    private String carImg;
    private String carColor;
    private String plateImg;
    private String driverName;
    private String idCardNo;
    /**
     * Kept as a primitive long, so a record whose value was never set reads back as 0 rather than
     * null; the same holds for carRegisterDate, status and gender.
     */
    private long firstLicenseDate;
    private String couldDriveCarType;
    private String carOwner;
    private String plateNo;
    private String carModel;
    private long carRegisterDate;
    /**
     * The setter and the Parcel constructor store any int unchanged; nothing in this class gives
     * the value a meaning or a range.
     */
    private int status;
    private String reason;
    private String brand;
    private String memberCertificateId;
    private int gender;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getIdCardImgObverse() {
        return idCardImgObverse;
    }

    public void setIdCardImgObverse(String idCardImgObverse) {
        this.idCardImgObverse = idCardImgObverse;
    }

    public String getIdCardImgReverse() {
        return idCardImgReverse;
    }

    public void setIdCardImgReverse(String idCardImgReverse) {
        this.idCardImgReverse = idCardImgReverse;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getDrivingLicenseImg() {
        return drivingLicenseImg;
    }

    public void setDrivingLicenseImg(String drivingLicenseImg) {
        this.drivingLicenseImg = drivingLicenseImg;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getPlateImg() {
        return plateImg;
    }

    public void setPlateImg(String plateImg) {
        this.plateImg = plateImg;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public long getFirstLicenseDate() {
        return firstLicenseDate;
    }

    public void setFirstLicenseDate(long firstLicenseDate) {
        this.firstLicenseDate = firstLicenseDate;
    }

    public String getCouldDriveCarType() {
        return couldDriveCarType;
    }

    public void setCouldDriveCarType(String couldDriveCarType) {
        this.couldDriveCarType = couldDriveCarType;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMemberCertificateId() {
        return memberCertificateId;
    }

    public void setMemberCertificateId(String memberCertificateId) {
        this.memberCertificateId = memberCertificateId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 21 fields in declaration order, using writeString for text, writeLong for the two
     * long values and writeInt for the two ints; flags is not consulted. Parcel.writeString
     * records a null String as a null marker, so readString yields null again on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.idCardImgObverse);
        dest.writeString(this.idCardImgReverse);
        dest.writeString(this.licenseImg);
        dest.writeString(this.drivingLicenseImg);
        dest.writeString(this.carImg);
        dest.writeString(this.carColor);
        dest.writeString(this.plateImg);
        dest.writeString(this.driverName);
        dest.writeString(this.idCardNo);
        // Each value's type must match the read call at the same position: if a long written here
        // were read as an int, every later field would come out wrong.
        dest.writeLong(this.firstLicenseDate);
        dest.writeString(this.couldDriveCarType);
        dest.writeString(this.carOwner);
        dest.writeString(this.plateNo);
        dest.writeString(this.carModel);
        dest.writeLong(this.carRegisterDate);
        dest.writeInt(this.status);
        dest.writeString(this.reason);
        dest.writeString(this.brand);
        dest.writeString(this.memberCertificateId);
        dest.writeInt(this.gender);
    }

    /**
     * Used when building an instance through the setters; every String starts null and every
     * number starts 0.
     */
    public MemberCertificateBean() {
    }

    /**
     * Rebuilds an instance by reading exactly the sequence writeToParcel produced. A Parcel
     * carries no field names, so adding, removing or reordering a field in one method without the
     * same change in the other shifts every later value.
     */
    protected MemberCertificateBean(Parcel in) {
        this.memberId = in.readString();
        this.idCardImgObverse = in.readString();
        this.idCardImgReverse = in.readString();
        this.licenseImg = in.readString();
        this.drivingLicenseImg = in.readString();
        this.carImg = in.readString();
        this.carColor = in.readString();
        this.plateImg = in.readString();
        this.driverName = in.readString();
        this.idCardNo = in.readString();
        this.firstLicenseDate = in.readLong();
        this.couldDriveCarType = in.readString();
        this.carOwner = in.readString();
        this.plateNo = in.readString();
        this.carModel = in.readString();
        this.carRegisterDate = in.readLong();
        this.status = in.readInt();
        this.reason = in.readString();
        this.brand = in.readString();
        this.memberCertificateId = in.readString();
        this.gender = in.readInt();
    }

    /**
     * Android needs this public static CREATOR field to unparcel the class; createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<MemberCertificateBean> CREATOR = new Parcelable.Creator<MemberCertificateBean>() {
        @Override
        public MemberCertificateBean createFromParcel(Parcel source) {
            return new MemberCertificateBean(source);
        }

        @Override
        public MemberCertificateBean[] newArray(int size) {
            return new MemberCertificateBean[size];
        }
    };
}
