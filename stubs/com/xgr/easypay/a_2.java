// Replacement for EasyPay (not served): EasyPay under the callers' ProGuard name: a(payWay, context, payInfo,
// callback) = EasyPay.pay, handing the order to the pay way.
package com.xgr.easypay;

import android.content.Context;

import com.xgr.wechatpay.a.b_2;
import com.xgr.wechatpay.a.c_2;

public class a_2 {
    public static void a(b_2 payWay, Context context, c_2 payInfo, com.xgr.easypay.b.a_2 callback) {
        payWay.a(context, payInfo, callback);
    }
}
