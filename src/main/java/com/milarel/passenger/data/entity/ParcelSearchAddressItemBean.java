/*
 * Holds one address entry (short and detailed address, contact name and phone, coordinates,
 * address, area and site ids, and an isCanUse flag) and lets Android pass it between components
 * through a Parcel. Lombok @Data generates the accessors, equals, hashCode and toString.
 * writeToParcel and the protected Parcel constructor must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ParcelSearchAddressItemBean implements Parcelable {
    private String simpleAddress;   //简单地址
    private String phone;   //电话
    private double latitude;   //纬度
    private String isCanUse;   //是否可以选择地址
    private String detailAddress;   //详细地址
    private String userName;   //名字
    private String addressId;   //地址id
    private double longitude;   //经度
    private String parcelAreaId;   //地址所在区域ID
    private String siteId;   //地址所在机构ID

    /**
     * The argument order differs from the field order: parcelAreaId comes first, then latitude and
     * longitude. isCanUse and addressId stay null here and are set only by their setters or by
     * reading a Parcel.
     */
    public ParcelSearchAddressItemBean(String parcelAreaId, double latitude, double longitude, String simpleAddress,
                                       String detailAddress, String siteId, String userName, String phone) {
        this.parcelAreaId = parcelAreaId;
        this.simpleAddress = simpleAddress;
        this.phone = phone;
        this.latitude = latitude;
        this.detailAddress = detailAddress;
        this.userName = userName;
        this.longitude = longitude;
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten values in a fixed order. Adding, removing or reordering one here without the
        // same change in the Parcel constructor shifts every value read after it.
        dest.writeString(this.simpleAddress);
        dest.writeString(this.phone);
        dest.writeDouble(this.latitude);
        dest.writeString(this.isCanUse);
        dest.writeString(this.detailAddress);
        dest.writeString(this.userName);
        dest.writeString(this.addressId);
        dest.writeDouble(this.longitude);
        dest.writeString(this.parcelAreaId);
        dest.writeString(this.siteId);
    }

    /**
     * Reads back positionally, matching writeToParcel: string, string, double, then five strings,
     * a double and two strings.
     */
    protected ParcelSearchAddressItemBean(Parcel in) {
        this.simpleAddress = in.readString();
        this.phone = in.readString();
        this.latitude = in.readDouble();
        this.isCanUse = in.readString();
        this.detailAddress = in.readString();
        this.userName = in.readString();
        this.addressId = in.readString();
        this.longitude = in.readDouble();
        this.parcelAreaId = in.readString();
        this.siteId = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding instances. newArray only allocates,
     * so its entries start null.
     */
    public static final Creator<ParcelSearchAddressItemBean> CREATOR = new Creator<ParcelSearchAddressItemBean>() {
        @Override
        public ParcelSearchAddressItemBean createFromParcel(Parcel source) {
            return new ParcelSearchAddressItemBean(source);
        }

        @Override
        public ParcelSearchAddressItemBean[] newArray(int size) {
            return new ParcelSearchAddressItemBean[size];
        }
    };
}
