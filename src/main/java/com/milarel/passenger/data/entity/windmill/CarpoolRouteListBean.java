package com.milarel.passenger.data.entity.windmill;

import android.os.Parcel;
import android.os.Parcelable;
import lombok.Data;

/**
 * 顺风车常用线路
 */
@Data
public class CarpoolRouteListBean implements Parcelable {
    private String routeId;
    // 线路名称
    private String routeName;
    // 1-乘客 2-车主
    private int type;
    // 出发区域id
    private String areaId;
    private String endAreaId;
    private String startAddress;
    private String startAddressDetail;
    private double startLatitude;
    private double startLongitude;
    private String endAddress;
    private String endAddressDetail;
    private double endLatitude;
    private double endLongitude;
    private long departureTime;

    public CarpoolRouteListBean() {
    }

    protected CarpoolRouteListBean(Parcel in) {
        routeId = in.readString();
        routeName = in.readString();
        type = in.readInt();
        areaId = in.readString();
        endAreaId = in.readString();
        startAddress = in.readString();
        startAddressDetail = in.readString();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endAddress = in.readString();
        endAddressDetail = in.readString();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        departureTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeId);
        dest.writeString(routeName);
        dest.writeInt(type);
        dest.writeString(areaId);
        dest.writeString(endAreaId);
        dest.writeString(startAddress);
        dest.writeString(startAddressDetail);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeString(endAddress);
        dest.writeString(endAddressDetail);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        dest.writeLong(departureTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarpoolRouteListBean> CREATOR = new Creator<CarpoolRouteListBean>() {
        @Override
        public CarpoolRouteListBean createFromParcel(Parcel source) {
            return new CarpoolRouteListBean(source);
        }

        @Override
        public CarpoolRouteListBean[] newArray(int size) {
            return new CarpoolRouteListBean[size];
        }
    };
}
