package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import lombok.Data;

/**
 * 专线选择站点的请求参数
 */
@Data
public class ZxRequestSite implements Parcelable {
    private String lineId;
    private double longitude;
    private double latitude;
    // 0-上车点 1-下车点
    private int type;
    private String startSpecialAreaId;
    private String areaId;
    private String endSpecialAreaId;

    public ZxRequestSite(String lineId, double longitude, double latitude, int type, String startSpecialAreaId, String areaId) {
        this(lineId, longitude, latitude, type, startSpecialAreaId, areaId, "");
    }

    public ZxRequestSite(String lineId, double longitude, double latitude, int type, String startSpecialAreaId, String areaId, String endSpecialAreaId) {
        this.lineId = lineId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.startSpecialAreaId = startSpecialAreaId;
        this.areaId = areaId;
        this.endSpecialAreaId = endSpecialAreaId;
    }

    protected ZxRequestSite(Parcel in) {
        lineId = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        type = in.readInt();
        startSpecialAreaId = in.readString();
        areaId = in.readString();
        endSpecialAreaId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineId);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(type);
        dest.writeString(startSpecialAreaId);
        dest.writeString(areaId);
        dest.writeString(endSpecialAreaId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZxRequestSite> CREATOR = new Creator<ZxRequestSite>() {
        @Override
        public ZxRequestSite createFromParcel(Parcel source) {
            return new ZxRequestSite(source);
        }

        @Override
        public ZxRequestSite[] newArray(int size) {
            return new ZxRequestSite[size];
        }
    };
}
