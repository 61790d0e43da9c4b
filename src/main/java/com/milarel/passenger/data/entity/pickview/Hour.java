package com.milarel.passenger.data.entity.pickview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

/**
 * 小时选项，子项为分钟
 */
public class Hour implements Parcelable, a_2 {

    public String name;
    public String value;
    public List<Minutes> minutes;

    public Hour(String name, String value) {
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
    public List<Minutes> getSubs() {
        return minutes;
    }

    protected Hour(Parcel in) {
        name = in.readString();
        value = in.readString();
        minutes = in.createTypedArrayList(Minutes.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeTypedList(minutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Hour> CREATOR = new Creator<Hour>() {
        @Override
        public Hour createFromParcel(Parcel source) {
            return new Hour(source);
        }

        @Override
        public Hour[] newArray(int size) {
            return new Hour[size];
        }
    };
}
