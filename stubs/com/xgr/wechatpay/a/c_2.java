// Replacement for EasyPay's WeChat pay (not served): WXPayInfoImpli under the callers' ProGuard name: the
// order WeChat is asked to pay.
package com.xgr.wechatpay.a;

public class c_2 {
    String sign, timestamp, partnerid, packageValue, appid, nonceStr, prepayId;

    public void a(String sign) { this.sign = sign; }
    public void b(String timestamp) { this.timestamp = timestamp; }
    public void c(String partnerid) { this.partnerid = partnerid; }
    public void d(String packageValue) { this.packageValue = packageValue; }
    public void e(String appid) { this.appid = appid; }
    public void f(String nonceStr) { this.nonceStr = nonceStr; }
    public void g(String prepayId) { this.prepayId = prepayId; }
}
