/*
 * Holds a star count and a list of comment strings, and lets Android pass them between components
 * as a Parcelable; Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class QueryDetailEvaluateBean implements Parcelable {

    /**
     * 星星数量
     */
    private int starNum;

    /**
     * 评语列表
     */
    private List<String> contentList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order: the int first, then the
        // string list.
        dest.writeInt(this.starNum);
        dest.writeStringList(this.contentList);
    }

    public QueryDetailEvaluateBean() {
    }

    protected QueryDetailEvaluateBean(Parcel in) {
        this.starNum = in.readInt();
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written.
        this.contentList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<QueryDetailEvaluateBean> CREATOR = new Parcelable.Creator<QueryDetailEvaluateBean>() {
        @Override
        public QueryDetailEvaluateBean createFromParcel(Parcel source) {
            return new QueryDetailEvaluateBean(source);
        }

        @Override
        public QueryDetailEvaluateBean[] newArray(int size) {
            return new QueryDetailEvaluateBean[size];
        }
    };
}
