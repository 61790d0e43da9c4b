/*
 * Holds a label and an optional value for the a_2 interface, and can also be written to an Android
 * Parcel so it can travel inside an Intent or Bundle.
 */
package com.milarel.passenger.data.entity.pickview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

public class Minutes implements Parcelable,a_2 {
    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    public String name;
    public String value;

    public Minutes(String name) {
        this.name = name;
    }

    public Minutes(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Writes name then value; the Parcel constructor must read them back in this same order or the
     * two fields swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected Minutes(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Minutes> CREATOR = new Creator<Minutes>() {
        @Override
        public Minutes createFromParcel(Parcel source) {
            return new Minutes(source);
        }

        @Override
        public Minutes[] newArray(int size) {
            return new Minutes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<a_2> getSubs() {
        return null;
    }
}
