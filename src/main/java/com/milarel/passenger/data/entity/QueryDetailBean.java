/*
 * Groups the details of a queried order (driver, evaluation, order and an int showDispatchTime) so
 * the bundle can cross Android components as a Parcelable. Each nested bean must itself be
 * Parcelable. Each one is written with writeParcelable and read back with its own class's loader,
 * in the same order.
 */
package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QueryDetailBean implements Parcelable {
    private QueryDetailDriverBean driver;
    private int showDispatchTime;
    private QueryDetailEvaluateBean evaluate;   //评分
    private QueryDetailOrderBean order;   //订单

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null as a marker, so a missing driver, evaluate or order comes
        // back as null rather than failing.
        dest.writeParcelable(this.driver, flags);
        dest.writeInt(this.showDispatchTime);
        dest.writeParcelable(this.evaluate, flags);
        dest.writeParcelable(this.order, flags);
    }

    /**
     * The read order must mirror writeToParcel exactly: driver, int, evaluate, order.
     */
    protected QueryDetailBean(Parcel in) {
        this.driver = in.readParcelable(QueryDetailDriverBean.class.getClassLoader());
        this.showDispatchTime = in.readInt();
        this.evaluate = in.readParcelable(QueryDetailEvaluateBean.class.getClassLoader());
        this.order = in.readParcelable(QueryDetailOrderBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryDetailBean> CREATOR = new Parcelable.Creator<QueryDetailBean>() {
        @Override
        public QueryDetailBean createFromParcel(Parcel source) {
            return new QueryDetailBean(source);
        }

        @Override
        public QueryDetailBean[] newArray(int size) {
            return new QueryDetailBean[size];
        }
    };
}
