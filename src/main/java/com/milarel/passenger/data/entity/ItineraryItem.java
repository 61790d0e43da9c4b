/*
 * Describes one trip entry with titles, departure time, order ids, status codes, addresses, caller
 * details, type ids and line type, with Lombok-generated accessors.
 */
package com.milarel.passenger.data.entity;

import lombok.Data;

@Data
public class ItineraryItem {
    private String frontTitle;
    /**
     * Kept as a plain long number rather than a date object.
     */
    private long departureTime;
    private String orderNo; //订单号
    private String orderId; //订单id
    private int sortStatus;//排序状态
    private String startAddress;//起始位置
    private int orderStatus;//订单状态
    private String replaceCallName;//代呼人姓名
    private String behindTitle;//后标题
    private int bigTypeId;//大类型id
    private String replaceCallPhone;//代呼人电话
    private int payStatus;//支付状态
    private String endAddress;//终点
    private String memberId;
    private int smallTypeId;
    private String isMember;
    private String carLineDesc;
    private int payChannel;
    private int lineType; //线路类型
}
