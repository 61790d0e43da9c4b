package com.milarel.passenger.data.entity.pickview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

/**
 * 日期选项，子项为小时
 */
public class Date implements Parcelable, a_2 {

    public String name;
    public String value;
    public List<Hour> hours;

    public Date(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<Hour> getSubs() {
        return hours;
    }

    protected Date(Parcel in) {
        name = in.readString();
        value = in.readString();
        hours = in.createTypedArrayList(Hour.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeTypedList(hours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Date> CREATOR = new Creator<Date>() {
        @Override
        public Date createFromParcel(Parcel source) {
            return new Date(source);
        }

        @Override
        public Date[] newArray(int size) {
            return new Date[size];
        }
    };
}
