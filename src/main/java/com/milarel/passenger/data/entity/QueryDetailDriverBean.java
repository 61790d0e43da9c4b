/*
 * Carries a driver's data for an order (identity, vehicle, phone, rating, wait time, position and
 * a rotate float) and serialises it to a Parcel so it can travel nested inside QueryDetailBean.
 * Lombok generates the accessors and an empty constructor. The protected Parcel constructor is
 * reached only through CREATOR.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QueryDetailDriverBean implements Parcelable {

    private float rotate;
    private String orderNumber;
    private String plateNo;
    private String nickName;
    private String carModelType;
    private double latitude;
    private double score;
    private String carColor;
    private String driverId;
    private String phone;
    private String driverImAppKey;
    private String headPortrait;
    private int waitTime;
    private double longitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values: a float, four strings, two doubles, five strings, an int and a
        // double. This sequence is the contract with the Parcel constructor.
        dest.writeFloat(this.rotate);
        dest.writeString(this.orderNumber);
        dest.writeString(this.plateNo);
        dest.writeString(this.nickName);
        dest.writeString(this.carModelType);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.score);
        dest.writeString(this.carColor);
        dest.writeString(this.driverId);
        dest.writeString(this.phone);
        dest.writeString(this.driverImAppKey);
        dest.writeString(this.headPortrait);
        dest.writeInt(this.waitTime);
        dest.writeDouble(this.longitude);
    }

    /**
     * Mirrors writeToParcel step for step. Reading rotate as a double instead of a float, for
     * example, would misalign every field after it.
     */
    protected QueryDetailDriverBean(Parcel in) {
        this.rotate = in.readFloat();
        this.orderNumber = in.readString();
        this.plateNo = in.readString();
        this.nickName = in.readString();
        this.carModelType = in.readString();
        this.latitude = in.readDouble();
        this.score = in.readDouble();
        this.carColor = in.readString();
        this.driverId = in.readString();
        this.phone = in.readString();
        this.driverImAppKey = in.readString();
        this.headPortrait = in.readString();
        this.waitTime = in.readInt();
        this.longitude = in.readDouble();
    }

    /**
     * This is the CREATOR that readParcelable in QueryDetailBean uses to rebuild the driver, via
     * the class loader it passes.
     */
    public static final Parcelable.Creator<QueryDetailDriverBean> CREATOR = new Parcelable.Creator<QueryDetailDriverBean>() {
        @Override
        public QueryDetailDriverBean createFromParcel(Parcel source) {
            return new QueryDetailDriverBean(source);
        }

        @Override
        public QueryDetailDriverBean[] newArray(int size) {
            return new QueryDetailDriverBean[size];
        }
    };
}
