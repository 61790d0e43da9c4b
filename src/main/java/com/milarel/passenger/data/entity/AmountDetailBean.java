package com.milarel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import lombok.Data;

/**
 * 费用明细
 */
@Data
public class AmountDetailBean implements Parcelable {
    // 区域id
    private String areaId;
    // 金额标题
    private String amountTitle;
    // 总金额
    private double totalAmount;
    // 实际金额
    private double acturalAmount;
    // 优惠券优惠金额
    private double couponDiscountAmount;
    // 优惠券会员id
    private String couponMemberId;
    // 充值活动文案
    private String depositActivityText;
    // 支付渠道 0-未支付
    private int payChannel;
    // 费用明细
    private List<CostDeatilsBean> normalAmountList;
    // 优惠明细
    private List<CostDeatilsBean> discountAmountList;
    // 取消费用明细
    private List<CostDeatilsBean> cancelAmountList;

    public AmountDetailBean() {
    }

    protected AmountDetailBean(Parcel in) {
        areaId = in.readString();
        amountTitle = in.readString();
        totalAmount = in.readDouble();
        acturalAmount = in.readDouble();
        couponDiscountAmount = in.readDouble();
        couponMemberId = in.readString();
        depositActivityText = in.readString();
        payChannel = in.readInt();
        normalAmountList = in.createTypedArrayList(CostDeatilsBean.CREATOR);
        discountAmountList = in.createTypedArrayList(CostDeatilsBean.CREATOR);
        cancelAmountList = in.createTypedArrayList(CostDeatilsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(amountTitle);
        dest.writeDouble(totalAmount);
        dest.writeDouble(acturalAmount);
        dest.writeDouble(couponDiscountAmount);
        dest.writeString(couponMemberId);
        dest.writeString(depositActivityText);
        dest.writeInt(payChannel);
        dest.writeTypedList(normalAmountList);
        dest.writeTypedList(discountAmountList);
        dest.writeTypedList(cancelAmountList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AmountDetailBean> CREATOR = new Creator<AmountDetailBean>() {
        @Override
        public AmountDetailBean createFromParcel(Parcel source) {
            return new AmountDetailBean(source);
        }

        @Override
        public AmountDetailBean[] newArray(int size) {
            return new AmountDetailBean[size];
        }
    };
}
