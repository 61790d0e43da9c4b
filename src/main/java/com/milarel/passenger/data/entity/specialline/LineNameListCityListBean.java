/*
 * Holds one city entry (initial letter, name, id and area names) that an IndexableEntity-based
 * list can sort and group, and that can be passed through an Android Parcel. The IndexableEntity
 * methods map the index field onto cityName and the pinyin onto firstChar, so calling those
 * setters overwrites both fields after creation.
 */
package com.milarel.passenger.data.entity.specialline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

@Data
public class LineNameListCityListBean implements Parcelable, IndexableEntity {
    /**
     * firstChar : string
     * cityName : string
     * cityId : string
     * areaNameList : ["string"]
     */

    private String firstChar;
    private String cityName;
    private String cityId;
    private List<String> areaNameList;

    @Override
    public void setFieldIndexBy(String indexField) {
        this.cityName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.firstChar = pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return this.cityName;
    }

    /**
     * Field order here must match the Parcel constructor: firstChar, cityName, cityId, then
     * areaNameList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstChar);
        dest.writeString(this.cityName);
        dest.writeString(this.cityId);
        dest.writeStringList(this.areaNameList);
    }

    protected LineNameListCityListBean(Parcel in) {
        this.firstChar = in.readString();
        this.cityName = in.readString();
        this.cityId = in.readString();
        // A list written as null comes back null here.
        this.areaNameList = in.createStringArrayList();
    }

    public static final Creator<LineNameListCityListBean> CREATOR = new Creator<LineNameListCityListBean>() {
        @Override
        public LineNameListCityListBean createFromParcel(Parcel source) {
            return new LineNameListCityListBean(source);
        }

        @Override
        public LineNameListCityListBean[] newArray(int size) {
            return new LineNameListCityListBean[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
