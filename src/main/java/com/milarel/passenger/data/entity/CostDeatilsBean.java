/*
 * Carries one fee line of a cost breakdown (name, display text, numeric value and unit) and can be
 * passed between Android components as a Parcelable, with Lombok @Data supplying the accessors.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * Description: <费用明细>
 */
@Data
public class CostDeatilsBean implements Parcelable {
    private String amountName;//费用明细字段名称
    private String amountText;//费用明细字段文本
    private double amountValue;//实际费用明细值
    private String amountUnit;//金额单位

    /**
     * Reads the fields in exactly the order writeToParcel writes them (string, string, double,
     * string); changing only one of the two orders would put values into the wrong fields.
     */
    protected CostDeatilsBean(Parcel in) {
        amountName = in.readString();
        amountText = in.readString();
        amountValue = in.readDouble();
        amountUnit = in.readString();
    }

    public static final Creator<CostDeatilsBean> CREATOR = new Creator<CostDeatilsBean>() {
        @Override
        public CostDeatilsBean createFromParcel(Parcel in) {
            return new CostDeatilsBean(in);
        }

        @Override
        public CostDeatilsBean[] newArray(int size) {
            return new CostDeatilsBean[size];
        }
    };

    public CostDeatilsBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amountName);
        dest.writeString(amountText);
        dest.writeDouble(amountValue);
        dest.writeString(amountUnit);
    }
}
