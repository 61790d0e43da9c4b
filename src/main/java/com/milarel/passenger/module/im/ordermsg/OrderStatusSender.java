/*
 * Builds an order-status message as JSON text by string appends and sends it to one driver as a
 * JPush transparent command through JMessageClient, only logging the reply. sendOrderStatus is the
 * plain-order entry point and passes empty same-trip values to sendSameTripOrderStatus. The
 * "order" object carries the given status, orderId and same-trip values, with amount fixed at 0
 * and bigType at 5. The "driver" object has latitude, longitude, rotate and waitTime all set to 0.
 */
package com.milarel.passenger.module.im.ordermsg;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dortanor.utils.util.LogUtils;

public class OrderStatusSender {
    /**
     * 发送订单状态到司机
     *
     * @param orderStatus 订单状态
     * @param orderId     订单号
     */
    public static void sendOrderStatus(final String driverid, int orderStatus, String orderId) {
        // The two empty strings still reach the JSON, so the receiver sees both same-trip keys
        // with empty values.
        sendSameTripOrderStatus(driverid, orderStatus, orderId, "", "");
    }

    /**
     * 发送同行订单状态到司机
     *
     * @param orderStatus         订单状态
     * @param orderId             订单号
     * @param sameTripOrderId     同程主订单ID
     * @param sameTripMemberPhone 同程主订单账号
     */
    public static void sendSameTripOrderStatus(final String driverid, int orderStatus, String orderId, String sameTripOrderId, String sameTripMemberPhone) {
        if (driverid == null || driverid.length() <= 3) return; // nobody to tell (no owner has taken the trip yet)
        StringBuilder content = new StringBuilder();
        content.append("{ \"order\" :");
        content.append("{");
        content.append("\"status\":");
        content.append(orderStatus);
        content.append(",\"amount\":");
        content.append(0);
        content.append(",\"orderId\":");
        // status is written as a bare number, while orderId and the same-trip values are wrapped
        // in double quotes.
        content.append("\"" + orderId + "\"");

        content.append(",\"bigType\":");
        content.append(5);

        content.append(",\"sameTripOrderId\":");
        content.append("\"" + sameTripOrderId + "\"");
        content.append(",\"sameTripMemberPhone\":");
        content.append("\"" + sameTripMemberPhone + "\"");

        content.append("}");

        content.append(",\"driver\":{ \"latitude\" :");
        content.append(0);
        content.append(",\"longitude\":");
        content.append(0);
        content.append(", \"rotate\" :");
        content.append(0);
        content.append(", \"waitTime\" : ");
        content.append(0);
        content.append("}");
        // For status 3 and orderId A1 through sendOrderStatus this gives
        // {"order":{"status":3,"amount":0,"orderId":"A1","bigType":5,"sameTripOrderId":"","sameTripMemberPhone":""},"driver":{"latitude":0,"longitude":0,"rotate":0,"waitTime":0}},
        // with spacing aside.
        content.append("}");

        // 司机的 IM 账号为 "user" 加上 ID 第 3 位之后的部分
        JMessageClient.sendSingleTransCommand("user" + driverid.substring(3), "YOUR_JPUSH_APP_KEY", content.toString(), new BasicCallback() {
            @Override
            public void gotResult(int code, String errorMsg) {
                // Runs for every result code, success or failure, and logs the target driver ID
                // together with the full sent text.
                LogUtils.e("send-msg, 目标：" + driverid + "，code: " + code + ",errorMsg: " + errorMsg + "\n,content: " + content.toString());
            }
        });
    }
}
