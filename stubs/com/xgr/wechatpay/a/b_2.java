// Replacement for EasyPay's WeChat pay (not served): WXPay under the callers' ProGuard name: WeChat is not
// installed here, so a payment fails with WeChat's "not supported" code 1000 and nothing is paid; only a
// test's own setTestAnswer may make it answer WeChat's code (0 paid, -2 cancelled, else failed).
package com.xgr.wechatpay.a;

import android.content.Context;

public class b_2 {
    public static final int CODE_UNSUPPORT = 1000;

    private static b_2 instance;
    private static Integer testAnswer;

    public static synchronized b_2 a() {
        if (instance == null) instance = new b_2();
        return instance;
    }

    /** Tests only: the WeChat result code every following payment gets (null: WeChat not installed). */
    public static void setTestAnswer(Integer errCode) {
        testAnswer = errCode;
    }

    public void a(Context context, c_2 payInfo, com.xgr.easypay.b.a_2 callback) {
        if (callback == null) return;
        if (testAnswer == null || payInfo == null || payInfo.prepayId == null) {
            callback.a(CODE_UNSUPPORT, "未安装微信或者微信版本过低");
        } else if (testAnswer == 0) {
            callback.a();
        } else if (testAnswer == -2) {
            callback.b();
        } else {
            callback.a(testAnswer, "支付失败");
        }
    }
}
