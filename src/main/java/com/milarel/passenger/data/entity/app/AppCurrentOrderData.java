/*
 * Holds the state of a passenger's current order: start and destination points, a second set of
 * "Zx" endpoints for a return trip, booking flags, passenger contact details, the fee breakdown
 * and nested order, evaluation and driver beans. It has no logic of its own; callers fill and read
 * it through Lombok accessors.
 */
package com.milarel.passenger.data.entity.app;

import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field; for boolean fields
 * whose names start with "is", such as isBack, the getter keeps the name (isBack()) and the setter
 * drops the prefix (setBack()).
 */
@Data
public class AppCurrentOrderData {

    //大类型id
    private int bigTypeId;
    //是否往返
    private boolean isBack;
    //是否预约 Y/N
    private String isAppointment = "N";
    //多久后到 精确到分钟
    private int arriveMin;
    //预约出发时间
    private long departureTime;
    //预估里程
    private float distance;
    //预估时间
    private long duration;
    //出发地区域id
    private String startAreaId;
    //出发地维度
    private double startLatitude;
    //出发地经度
    private double startLongitude;
    //出发地地址
    private String startAddress;
    //出发地详细地址
    private String startAddressDetail;
    //目的地区域id
    private String endAreaId;
    //目的地纬度
    private double endLatitude;
    //目的地经度
    private double endLongitude;
    //目的地地址
    private String endAddress;
    //目的地详细地址
    private String endAddressDetail;
    //优惠券id
    private String couponMemberId;
    //往返出发地区域id
    private String startAreaIdZx;
    //往返出发地维度
    private double startLatitudeZx;
    //往返出发地经度
    private double startLongitudeZx;
    //往返出发地地址
    private String startAddressZx;
    //往返出发地详细地址
    private String startAddressDetailZx;
    //往返目的地纬度
    private double endLatitudeZx;
    //往返目的地经度
    private double endLongitudeZx;
    //往返目的地地址
    private String endAddressZx;
    //往返目的地详细地址
    private String endAddressDetailZx;
    //是否有往返目的地
    private boolean isHasEndAddressZx;
    //线路id
    private String lineId;
    //是否自由上下车 true:是 false:否
    private boolean isFreeUpAndDown;
    //起点特殊区域id
    private String startSpecialAreaId;
    //终点特殊区域id
    private String endSpecialAreaId;
    //起点站点ID
    private String startAreaSiteId;
    //终点站点ID
    private String endAreaSiteId;
    //最大可选座位
    private int maxSeatNum;
    //备注
    private String remark;
    //乘车人姓名
    private String passengerName;
    //乘车人手机号
    private String passengerPhone;
    //给司机留言
    private String leaveMessage;
    //费用明细
    private AmountDetailBean amountBean;
    //起始区域中文名称
    private String startAreaName;
    //目的区域中文名称
    private String endAreaName;
    //是否展示潮汐加价
    private int showDispatchTime;
    //订单详情
    private QueryDetailOrderBean order;
    //评价详情
    private QueryDetailEvaluateBean evaluate;
    //司机信息
    private QueryDetailDriverBean driver;

    public AppCurrentOrderData() {
    }

    /**
     * Sets only the start point; the destination, the return-trip fields and the nested beans stay
     * at their defaults, and isAppointment is still "N".
     */
    public AppCurrentOrderData(String startAreaId, double startLatitude, double startLongitude, String startAddress, String startAddressDetail) {
        this.startAreaId = startAreaId;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.startAddress = startAddress;
        this.startAddressDetail = startAddressDetail;
    }
}
